/*
 * Captures the arguments of AppUtils.renderImage. When invoked with a composer, it calls
 * renderImage again with them and with two flag words derived from the stored values.
 */
package unnamed;

public final class TextFieldInvoker implements x42 {
    public final CacheKey3 state;
    public final String label;
    public final Modifier3 textStyle;
    public final Action onValueChange;
    public final Action onImeAction;
    public final Density2 colors;
    public final nm0 decorationBox;
    public final float density;
    public final int changedFlags;
    public final int changedMask;

    public TextFieldInvoker(
            CacheKey3 state, String label, Modifier3 textStyle, Action onValueChange, Action onImeAction,
            Density2 colors, nm0 decorationBox, float density,
            int changedFlags, int changedMask) {
        this.state = state;
        this.label = label;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.colors = colors;
        this.decorationBox = decorationBox;
        this.density = density;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, and its value is ignored.
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the first word before Bits.j0. The mask goes through Bits.j0
        // without being changed first.
        int flags = Bits.j0(this.changedFlags | 1);
        int mask = Bits.j0(this.changedMask);
        AppUtils.renderImage(this.state, this.label, this.textStyle, this.onValueChange, this.onImeAction, this.colors, this.decorationBox, this.density, composer, flags, mask);
        // Returns id7.a however renderImage returns.
        return id7.a;
    }
}
