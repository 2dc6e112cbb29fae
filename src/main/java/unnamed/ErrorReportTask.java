/*
 * Deferred error report that, when run, posts an error to a PlayerCore carrying the stored index
 * and start and end positions. kind picks the target type and the route. Kind 0 expects an
 * ObserverHolder and posts code 1011 with an ErrorReportRunnable. Any other value expects a
 * PlayerHolder and posts code 1006 with a TrackErrorRunnable. A target of the wrong type for its
 * kind fails with ClassCastException.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {

    public final byte kind;
    public final Object target;

    public final int index;
    public final long startPos;
    public final long endPos;

    public ErrorReportTask(Object target, int index, long startPos, long endPos, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    @Override
    public final void run() {
        Object target;
        int index;
        long startPos, endPos;
        byte kind = this.kind;
        target = this.target;
        index = this.index;
        startPos = this.startPos;
        endPos = this.endPos;
        switch (kind) {
            case 0: {
                PlayerCore player = ((ObserverHolder) target).adapter.owner.session;

                String tag = AudioUtil.TAG;
                Session session = player.newSession();
                player.postError(session, 1011, new ErrorReportRunnable(session, index, startPos, endPos));

                return;
            }
            default: {
                PlayerCore playerCore = ((PlayerHolder) target).player;
                EventQueue eventQueue = playerCore.queue;
                ImmutableList items = (ImmutableList) eventQueue.items;
                Event3 item = null;
                // The token is made for the first queued item, or for null when the queue is
                // empty.
                if (!items.isEmpty()) {
                    item = (Event3) ObjectUtils.firstOf((ImmutableList) eventQueue.items);
                }

                Session session = playerCore.newTokenFor(item);
                playerCore.postError(session, 1006, new TrackErrorRunnable(session, index, startPos, endPos));
                return;
            }
        }
    }
}
