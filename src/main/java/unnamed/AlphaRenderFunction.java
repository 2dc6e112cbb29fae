/*
 * Function2 callback that calls MotionSpecs.ProvideLocals with the stored renderer, using the
 * stored byte with its lowest bit forced on as the changed flags.
 */
package unnamed;

public final class AlphaRenderFunction implements Function2 {
    public final Modifier3 renderer;
    public final byte alpha;

    public AlphaRenderFunction(Modifier3 lazyItemRenderer, int i) {
        this.renderer = lazyItemRenderer;
        // Only the low 8 bits of i survive the cast; for example, 300 becomes 44.
        this.alpha = (byte) i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Example: an alpha of 6 gives 6 | 1 = 7 before updateChangedFlags runs.
        int changed = ContextChecks.updateChangedFlags(this.alpha | 1);
        MotionSpecs.ProvideLocals(this.renderer, composer, changed);
        return Unit.INSTANCE;
    }
}
