/*
 * Registers a StartupTask of variant 4 with Dispatch when this class is first initialized.
 */
package unnamed;

public final class StartupInitializer {
    static {
        Dispatch.register(new StartupTask((byte) 4));
    }
}
