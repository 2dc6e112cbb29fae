/*
 * Holds arguments for a later call to Collections3.render. invoke casts its first argument to
 * ComposerHandle, ignores the second, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StartupTask implements TwoArgCallback {

    public final String first;
    public final String second;
    public final boolean enabled;
    public final ValueSupplier2 controller;
    public final Modifier3 request;
    public final byte kind;
    public final byte mode;

    public StartupTask(final String first, final String second, final boolean enabled, final ValueSupplier2 controller, final Modifier3 request, final int index, final int mode) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.controller = controller;
        this.request = request;
        // index and mode are narrowed to bytes, so only their low eight bits are kept. For
        // example, 257 is stored as 1.
        this.kind = (byte) index;
        this.mode = (byte) mode;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // The change mask is kind | 1, which always sets the lowest bit. With kind 4 the mask is
        // 5; with kind 1 it stays 1.
        Collections3.render(first,
                second,
                enabled,
                controller,
                request,
                (ComposerHandle) composer,
                ContextChecks.changedBits(kind | 1),
                mode);
        return UnitValue.INSTANCE;
    }
}
