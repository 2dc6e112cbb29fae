/*
 * Stores the ten arguments of one Buttons.button call so the call can be run again through l. The
 * fields are set once in the constructor and are passed on unchanged, next to the composer and the
 * recomputed flags.
 */
package unnamed;

public final class ContentRenderer implements x42 {
    /**
     * Flag bits captured at construction; l ORs in bit 1 before handing them to
     * ContextChecks.updateChangedFlags.
     */
    public final int changed;
    public final ValueSupplier2 valueSupplier;
    public final Modifier3 modifier;
    public final ButtonScaling scaling;
    public final dz glow;
    public final ButtonShapes shapes;
    public final ButtonColorSet colors;
    public final ButtonBorders borders;
    public final OverscrollConfig overscrollConfig;
    public final ag0 content;

    public ContentRenderer(ValueSupplier2 valueSupplier2, Modifier3 modifier3, ButtonScaling scaling, dz buttonGlow, ButtonShapes buttonShapes, ButtonColorSet colors, ButtonBorders borders, OverscrollConfig overscrollConfig, ag0 content, int changed) {
        this.valueSupplier = valueSupplier2;
        this.modifier = modifier3;
        this.scaling = scaling;
        this.glow = buttonGlow;
        this.shapes = buttonShapes;
        this.colors = colors;
        this.borders = borders;
        this.overscrollConfig = overscrollConfig;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.x42
    public final Object l(Object composer, Object changedFlags) {
        r52 c = (r52) composer;
        ((Integer) changedFlags).getClass();
        // Bit 1 is forced on before the update, so a stored value of 6 reaches
        // ContextChecks.updateChangedFlags as 7, and 7 stays 7.
        int updatedFlags = ContextChecks.updateChangedFlags(this.changed | 1);
        ValueSupplier2 sec = this.valueSupplier;
        Modifier3 uiMode = this.modifier;
        ButtonScaling col = this.scaling;
        dz lay = this.glow;
        ButtonShapes axis = this.shapes;
        ButtonColorSet alpha = this.colors;
        ButtonBorders cat = this.borders;
        OverscrollConfig menu = this.overscrollConfig;
        ag0 trackIndex = this.content;
        // The stored values go out in constructor order, with the composer (cast to r52) and the
        // updated flags as the last two arguments.
        Buttons.button(sec, uiMode, col, lay, axis, alpha, cat, menu, trackIndex, c, updatedFlags);
        return id7.a;
    }
}
