/*
 * Thread factory that names each thread with a prefix fixed by the constructor flag, followed by a
 * per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names worker threads `WM.task-N` or `androidx.work-N`. */
public final class WorkThreadFactory implements ThreadFactory {
   public final boolean isSuspend;
   public final AtomicInteger counter;

   public WorkThreadFactory(boolean isSuspend) {
      super();
      this.isSuspend = isSuspend;
      this.counter = new AtomicInteger(0);
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      String prefix;
      if (this.isSuspend) {
         prefix = "WM.task-";
      } else {
         prefix = "androidx.work-";
      }

      StringBuilder sb = new StringBuilder(prefix);
      // incrementAndGet is atomic, so concurrent calls get distinct numbers starting at 1; the
      // first thread is WM.task-1 or androidx.work-1.
      sb.append(this.counter.incrementAndGet());
      return new Thread(runnable, sb.toString());
   }
}
