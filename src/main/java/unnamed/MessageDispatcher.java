/*
 * Wraps an Android Handler for posting, sending and removing work, and hands out PooledMessage
 * objects that each carry a Message obtained from that handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageDispatcher {
    /**
     * Shared by every dispatcher; 50 sets only the starting capacity, not a limit.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    public MessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooled() {
        PooledMessage message;
        ArrayList<PooledMessage> pool = messagePool;
        // Locked on the list so threads can take entries at the same time; an empty pool yields a
        // new object, otherwise the last entry is removed.
        synchronized (pool) {
            message = pool.isEmpty() ? new PooledMessage() : pool.remove(pool.size() - 1);
        }
        return message;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeAll() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int what) {
        Dispatch.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage pooled = obtainPooled();
        pooled.message = this.handler.obtainMessage(what);
        return pooled;
    }

    public final PooledMessage obtainMessageWithObject(int what, Object obj) {
        PooledMessage pooled = obtainPooled();
        pooled.message = this.handler.obtainMessage(what, obj);
        return pooled;
    }
}
