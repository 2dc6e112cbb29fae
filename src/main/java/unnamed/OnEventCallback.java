/*
 * Callback that receives a coroutine Segment together with an int for each event.
 */
package unnamed;

public interface OnEventCallback {
    void onEvent(kotlinx.coroutines.internal.Segment eventData, int i);
}
