/*
 * A single shared three-argument function reference to ContentChangeListener's
 * processResultSelectReceiveCatching, which turns a select outcome into a SelectResult.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveCatchingFunction extends FunctionRef implements Function3 {
    public static final SelectReceiveCatchingFunction INSTANCE = new SelectReceiveCatchingFunction(3, ContentChangeListener.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object channel, Object param, Object selectResult) {
        ContentChangeListener contentChangeListener = (ContentChangeListener) channel;
        AtomicLongFieldUpdater updater = ContentChangeListener.UPDATER;
        // The CLOSED sentinel is replaced by a ClosedToken carrying the listener's close cause, so
        // the wrapped value records why the channel ended; any other value is wrapped as it is,
        // and param is not read.
        if (selectResult == Sentinels.CLOSED) {
            selectResult = new ClosedToken(contentChangeListener.getCloseCause());
        }
        return new SelectResult(selectResult);
    }

    public SelectReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
