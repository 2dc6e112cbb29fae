/*
 * Function0 that calls host.release(index) when invoked and returns Unit; every kind performs the
 * same release.
 */
package unnamed;

public final class ReleaseSlotAction implements Function0 {
    public final byte kind;
    public final int index;
    public final ActiveSlotTracker host;

    public ReleaseSlotAction(int index, ActiveSlotTracker host, byte kind) {
        this.kind = kind;
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ActiveSlotTracker host = this.host;
        // Every case ends with the same release call; the default case also reads
        // SettingsComponents.FontLocal first, which makes that class initialise if it has not been
        // already.
        switch (kind) {
            case 0:
                host.release(index);
                return unit;
            case 1:
                host.release(index);
                return unit;
            default:
                CompositionLocalKey fontLocal = tv.own.owntv.features.shell.components.SettingsComponents.FontLocal;
                host.release(index);
                return unit;
        }
    }
}
