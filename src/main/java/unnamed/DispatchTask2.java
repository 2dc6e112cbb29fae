/*
 * Holds arguments for a later call to Engine.launch. invoke casts its first argument to
 * ComposerHandle, ignores the second, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchTask2 implements TwoArgCallback {

    /**
     * Chooses the switch branch in invoke. Both branches make the same call with the same
     * arguments, so the value does not change what happens.
     */
    public final byte kind;
    public final EpisodeEntity first;
    public final MetadataCacheEntity scope;
    public final boolean enabled;
    public final EpisodeEntity second;
    public final long timeout;
    public final ValueSupplier2 listener;
    public final Listener3 modifier;

    /**
     * The int argument is accepted but not stored. Only kindValue and the seven captured values
     * are kept.
     */
    public DispatchTask2(
            final EpisodeEntity first,
            final MetadataCacheEntity scope,
            final boolean enabled,
            final EpisodeEntity second,
            final long timeout,
            final ValueSupplier2 listener,
            final Listener3 modifier,
            final int unused,
            final byte kindValue) {
        this.kind = kindValue;
        this.first = first;
        this.scope = scope;
        this.enabled = enabled;
        this.second = second;
        this.timeout = timeout;
        this.listener = listener;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(final Object a, final Object b) {
        switch (kind) {
            case 0:
                // The composer comes from the first callback argument. The change mask is always
                // changedBits(1); it is not taken from the second argument.
                Engine.launch(
                    this.first,
                    this.scope,
                    this.enabled,
                    this.second,
                    this.timeout,
                    this.listener,
                    this.modifier,
                    (ComposerHandle) a,
                    ContextChecks.changedBits(1));
                return UnitValue.INSTANCE;
            default:
                Engine.launch(
                    this.first,
                    this.scope,
                    this.enabled,
                    this.second,
                    this.timeout,
                    this.listener,
                    this.modifier,
                    (ComposerHandle) a,
                    ContextChecks.changedBits(1));
                return UnitValue.INSTANCE;
        }
    }
}
