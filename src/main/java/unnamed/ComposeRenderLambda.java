package unnamed;

/** Recomposes one of two player settings composables, chosen by {@code kind}. */
public final class ComposeRenderLambda implements Function2 {

    public final byte kind;

    public final MediaPlayerControls controls;

    public final ValueSupplier2 callback;

    /**
     * Flags from the original call, with bit 0 set before they are passed on.
     */
    public final int changed;

    public ComposeRenderLambda(MediaPlayerControls controls,
                               ValueSupplier2 callback,
                               int changed, byte discriminator) {
        this.kind = discriminator;
        this.controls = controls;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        int changed = this.changed;
        ValueSupplier2 callback = this.callback;
        MediaPlayerControls controls = this.controls;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                PlayerSettingsKt.VolumeControl(controls, callback, composer, ContextChecks.j0(changed | 1));
                return unit;
            default:
                PlayerSettingsKt.PlayerTrackRow(controls, callback, composer, ContextChecks.j0(changed | 1));
                return unit;
        }
    }
}
