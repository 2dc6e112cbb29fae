/*
 * Runnable that delivers one int to a target chosen by kind. Kind 0 treats the target as an
 * IntConsumer and passes it the value. Any other kind treats the target as an AdapterHolder and
 * pushes the value into the adapter owner's secondary SampleQueue.
 */
package unnamed;

import android.os.Looper;

import java.util.function.IntConsumer;

public final class TaskRunnable3 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public TaskRunnable3(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(value);
                return;
            default:
                SurfaceCallbackAdapter adapter = ((AdapterHolder) target).adapter;
                String info = AudioUtil.INFO;
                SampleQueue sampleQueue = adapter.owner.secondaryListener;
                IndexedAction action = new IndexedAction(value, (byte) 2);
                sampleQueue.getClass();
                // checkState requires the current thread's looper to be the looper of the queue's
                // slow handler, so this branch must run on that handler's thread.
                CoreUtils.checkState(Looper.myLooper() == ((HandlerRef) sampleQueue.slowHandler).handler.getLooper());
                // On that thread, maxSize is incremented, a DeferredAction3 wrapping the indexed
                // action is posted, and only then is the value stored through setValue.
                sampleQueue.maxSize++;
                sampleQueue.post(new DeferredAction3(sampleQueue, action, (byte) 6));
                Integer queued = (Integer) sampleQueue.queue;
                sampleQueue.setValue(value);
                return;
        }
    }
}
