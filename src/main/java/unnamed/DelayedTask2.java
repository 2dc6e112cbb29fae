/*
 * Task that hands its stored request to its stored handler when run; the time is passed to the
 * DelayedTask4 superclass.
 */
package unnamed;

public final class DelayedTask2 extends DelayedTask4 {
    public final PendingRequest request;
    public final RequestHandler handler;

    public DelayedTask2(PendingRequest request, long time, RequestHandler handler) {
        super(time);
        this.request = request;
        this.handler = handler;
    }

    @Override
    public final void run() {
        PendingRequest request = this.request;
        RequestHandler handler = this.handler;
        handler.handle(request);
    }

    @Override
    public final String toString() {
        // Appends the handler, not the request, to the superclass text.
        return super.toString() + this.handler;
    }
}
