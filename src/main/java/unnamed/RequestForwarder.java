/*
 * Hands each request to one OpSequence owned by this instance, passing the source, scope, receiver
 * and continuation through unchanged.
 */
package unnamed;

public final class RequestForwarder extends FlowUtils {
    public final OpSequence forwarder = new OpSequence();

    public final void forwardRequest(ValueSink source, RequestScope scope, RequestReceiver receiver, RequestContinuation continuation) {
        this.forwarder.execute(source, scope, receiver, continuation);
    }
}
