/*
 * Gives each thread its own frame-timing coroutine context, built on first get from the thread's
 * Choreographer, a Handler on the thread's Looper and that clock's dispatcher; a thread without a
 * Looper gets null after a warning.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class ChoreographerHolder extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        Object element = FrameClock.CONTEXT;
        Choreographer choreographer = Choreographer.getInstance();
        Looper mainLooper = Looper.myLooper();
        if (mainLooper != null) {
            Handler handler = CoreHelpers.handlerFor(mainLooper);
            FrameClock frameClock = new FrameClock(choreographer, handler);
            return ContextHelpers.withFrame(frameClock, frameClock.dispatcher);
        }
        Logger2.warn("no Looper on this thread");
        return null;
    }
}
