/*
 * Shared EventCallbacks instance that overrides nothing, so every call uses the interface
 * defaults.
 */
package unnamed;

public final class NoOpCallbacks implements EventCallbacks {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();
}
