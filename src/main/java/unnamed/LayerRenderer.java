/*
 * Holds every argument of one TextVisibility.renderText call so the call can be replayed later
 * with a fresh Composer. invoke uses its second argument only for the cast and null check,
 * recomputes the two change-flag words and passes the stored values back unchanged, returning
 * Unit.
 */
package unnamed;

public final class LayerRenderer implements Function2 {

    public final String $text;
    public final Modifier3 $modifier;
    public final long $fontSize;
    public final long $textColor;
    public final FontFamilySpec $fontFamily;
    public final FontWeightSpec $fontWeight;
    public final long $letterSpacing;
    public final TextDecorationSpec $textDecoration;
    public final long $lineHeight;
    public final byte $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final byte $minLines;
    public final Action $onTextLayout;
    public final SharedDefaults2 $style;
    public final int $changed;
    public final short $changed1;
    public final int $default;

    public LayerRenderer(String str, Modifier3 modifier3, long j, long j2, FontFamilySpec fontFamily, FontWeightSpec fontWeight, long j3, TextDecorationSpec textDecoration, long j4, int overflow, boolean z, int maxLines, int minLines, Action onTextLayout, SharedDefaults2 style, int i, int i1, int i2) {
        this.$text = str;
        this.$modifier = modifier3;
        this.$fontSize = j;
        this.$textColor = j2;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontWeight;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecoration;
        this.$lineHeight = j4;
        // Narrowed to a byte, so only values in -128..127 survive unchanged; 200 would be stored
        // as -56. The same holds for minLines.
        this.$overflow = (byte) overflow;
        this.$softWrap = z;
        this.$maxLines = maxLines;
        this.$minLines = (byte) minLines;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$changed = i;
        // Kept as a short and read back with & 0xFFFF, so only the low 16 bits of i1 reach
        // renderText: 0x12345 arrives as 0x2345.
        this.$changed1 = (short) i1;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in the first change word before it is transformed; the second word gets no
        // such bit.
        int changedFlags = ContextChecks.updateChangedFlags(this.$changed | 1);
        int changedFlags2 = ContextChecks.updateChangedFlags(this.$changed1 & 0xFFFF);
        TextVisibility.renderText(this.$text, this.$modifier, this.$fontSize, this.$textColor, this.$fontFamily, this.$fontWeight, this.$letterSpacing, this.$textDecoration, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$onTextLayout, this.$style, composer, changedFlags, changedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
