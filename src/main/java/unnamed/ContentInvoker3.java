/*
 * Captures every argument of one CursorQuery.render call so the same call can be made again later.
 * When l is invoked with an r52 composer and an Integer, it recomputes both change masks through
 * Bits.updateFlags and calls render with the stored values, then returns id7.a.
 */
package unnamed;

public final class ContentInvoker3 implements x42 {
    public final Message2 message;
    public final Action action;
    public final Modifier3 modifier;
    public final l07 textStyle;
    public final Transform lookup;
    public final Action secondaryAction;
    public final ProviderRef provider;
    public final boolean firstFlag;
    public final int count;
    public final boolean secondFlag;
    public final Layout layout;
    public final Holder holder;
    public final boolean thirdFlag;
    public final y42 content;
    public final int changed;
    public final int changed1;

    public ContentInvoker3(Message2 message, Action action, Modifier3 modifier, l07 textStyle, Transform lookup, Action secondaryAction, ProviderRef provider, boolean firstFlag, int count, int secondFlag, Layout layout, Holder holder, boolean thirdFlag, y42 content, int changed, int changed1) {
        this.message = message;
        this.action = action;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.lookup = lookup;
        this.secondaryAction = secondaryAction;
        this.provider = provider;
        this.firstFlag = firstFlag;
        this.count = count;
        // The int argument is kept only as a boolean, with any nonzero value becoming true, and l
        // passes it back as 1 or 0, so a value such as 2 reaches render as 1.
        this.secondFlag = (secondFlag != 0);
        this.layout = layout;
        this.holder = holder;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object l(Object o, Object o2) {
        r52 composer = (r52) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on changed before Bits.updateFlags; changed1 is passed through without it.
        int updated = Bits.updateFlags(this.changed | 1);
        int updated1 = Bits.updateFlags(this.changed1);
        CursorQuery.render(this.message, this.action, this.modifier, this.textStyle, this.lookup, this.secondaryAction, this.provider, this.firstFlag, this.count, this.secondFlag ? 1 : 0, this.layout, this.holder, this.thirdFlag, this.content, composer, updated, updated1);
        return id7.a;
    }
}
