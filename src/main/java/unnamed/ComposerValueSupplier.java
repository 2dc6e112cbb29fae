/*
 * Acts as a callback whose behaviour is fixed by the constructor that built it. The two-argument
 * form resets the composer with nulls and returns Unit. The one-argument form returns the
 * composer's current value.
 */
package unnamed;

public final class ComposerValueSupplier implements Callback {
    public final byte kind;
    public final Composer composer;

    /**
     * The ActionMarker argument only selects kind 0 and is not stored.
     */
    public ComposerValueSupplier(Composer composer, ActionMarker axis) {
        this.kind = (byte) 0;
        this.composer = composer;
    }

    public ComposerValueSupplier(Composer composer) {
        this.kind = (byte) 1;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                composer.reset(null, null);
                return Unit.INSTANCE;
            default:
                return composer.getValue();
        }
    }
}
