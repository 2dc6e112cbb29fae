/*
 * Wraps a RoutingListener by passing it to the vn3 constructor; it adds no behaviour of its own.
 */
package unnamed;

public final class RoutingListenerWrapper extends vn3 {
    public RoutingListenerWrapper(RoutingListener routingListener) {
        super(routingListener);
    }
}
