/*
 * An EventCallback whose onEvent ignores every event.
 */
package unnamed;

public final class NoOpListener implements EventCallback {
    @Override
    public final void onEvent(CallbackEvent callbackEvent) {
    }
}
