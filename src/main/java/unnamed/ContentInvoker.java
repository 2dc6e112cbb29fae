/*
 * Replays a captured render call: the constructor stores the text, slot contents, color, styling,
 * decoration and flag values, and invoke passes them with the incoming composer to
 * ColorCache.render.
 */
package unnamed;

public final class ContentInvoker implements TwoArgFunction {
    public final String text;
    public final SlotContent leading;
    public final SlotContent trailing;
    public final long color;
    public final Styling styling;
    public final Decoration decoration;
    public final int changed;
    public final byte defaults;

    public ContentInvoker(String text, SlotContent leading, SlotContent trailing, long color, Styling styling, Decoration decoration, int changed, int defaults) {
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.color = color;
        this.styling = styling;
        this.decoration = decoration;
        this.changed = changed;
        // Only the low eight bits are kept, so 300 is stored as 44.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        // The lowest bit is forced on before ContextChecks.updateFlags, so a changed value of 6
        // becomes 7.
        int flags = ContextChecks.updateFlags(this.changed | 1);
        ColorCache.render(text, leading, trailing, this.color, styling, decoration, composer, flags, defaults);
        return UnitResult.INSTANCE;
    }
}
