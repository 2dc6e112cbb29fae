/*
 * Single-method callback that takes an EventKey and an Event.
 */
package unnamed;

public interface EventConsumer {
    void onEvent(EventKey key, Event event);
}
