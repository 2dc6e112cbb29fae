/*
 * Collects pairs of longs posted to a Handler built around this callback. For each second value it
 * records the smallest first value seen, in a TreeMap sorted by second. Messages arrive through
 * handleMessage on the handler's thread. Once disposed is set, every message is consumed and
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class LatestTimestampHandler implements Handler.Callback {
    public boolean disposed;
    public ProfileSource listener;
    public final ClockSource clock;
    public boolean released;
    public boolean pending;
    public final StoreHolder store;
    public final TreeMap timestamps;
    public final Handler handler;
    public final LockHolder lock;

    public LatestTimestampHandler(ProfileSource listener, StoreHolder store, ClockSource clock) {
        this.listener = listener;
        this.store = store;
        this.clock = clock;
        this.timestamps = new TreeMap();
        this.handler = AudioUtil.createHandler(this);
        this.lock = new LockHolder((byte) 1);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (this.disposed) {
            return true;
        }
        // Any other message code returns false, which lets the Handler fall back to its own
        // handleMessage.
        if (message.what != 1) {
            return false;
        }
        // Keeps the smallest first value recorded for each second value.
        LongPair longPair = (LongPair) message.obj;
        long first = longPair.first;
        long second = longPair.second;
        Long l = second;
        TreeMap treeMap = this.timestamps;
        Object obj = (Long) treeMap.get(l);
        if (obj == null) {
            treeMap.put(second, Long.valueOf(first));
            return true;
        } else if (((Long) obj).longValue() <= first) {
            return true;
        } else {
            treeMap.put(second, Long.valueOf(first));
            return true;
        }
    }
}
