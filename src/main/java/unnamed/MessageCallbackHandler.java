/*
 * Routes Android Handler messages to one of two targets, chosen by the variant byte given at
 * construction. A nonzero variant treats the target as a SyncController and runs one of its four
 * callbacks by message code. Variant zero treats it as a ThreadBoundDispatcher and flushes each
 * started, unfinished observer's collected listeners to the dispatcher's callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageCallbackHandler implements Handler.Callback {
    public final byte variant;
    public final Object target;

    public MessageCallbackHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false for unknown codes leaves the message to the Handler's own handleMessage,
        // as the Handler.Callback contract specifies.
        if (this.variant != 0) {
            SyncController syncController = (SyncController) this.target;
            switch (message.what) {
                case 1:
                    ((Callback1) syncController.spanState).run();
                    return true;
                case 2:
                    ((Callback2) syncController.flowState).run();
                    return true;
                case 3:
                    ((Callback3) syncController.flowEnd).run();
                    return true;
                case 4:
                    ((Callback4) syncController.stateFlow).run();
                    return true;
                default:
                    return false;
            }
        } else {
            ThreadBoundDispatcher threadBoundDispatcher = (ThreadBoundDispatcher) this.target;
            EventDispatcher eventDispatcher = threadBoundDispatcher.callback;
            // getClass() throws NullPointerException here if callback is null, before any holder
            // has been reset.
            eventDispatcher.getClass();
            // The copy-on-write set is iterated over a snapshot, so observers added or removed
            // during delivery do not break the loop.
            for (KeyedHolder keyedHolder : (CopyOnWriteArraySet<KeyedHolder>) threadBoundDispatcher.observers) {
                if (!keyedHolder.finished && keyedHolder.started) {
                    EventPayload build = keyedHolder.listeners.build();
                    // The builder is replaced and started cleared before delivery, so a holder is
                    // delivered again only after it is started anew.
                    keyedHolder.listeners = new TsPacketWriter();
                    keyedHolder.started = false;
                    eventDispatcher.deliver(keyedHolder.key, build);
                }
                // Stops early once another message with code 1 is queued; holders not yet visited
                // are flushed when that message runs.
                if (threadBoundDispatcher.handler.handler.hasMessages(1)) {
                    break;
                }
            }
            return true;
        }
    }
}
