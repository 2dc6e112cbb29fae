/*
 * Adapts a NoOpCallback to CallbackSource by holding it in a final field.
 */
package unnamed;

public final class NoOpCallbackWrapper implements CallbackSource {
    public final NoOpCallback callback;

    public NoOpCallbackWrapper(NoOpCallback callback) {
        super();
        this.callback = callback;
    }
}
