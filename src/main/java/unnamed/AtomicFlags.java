/*
 * Keeps bit flags in an AtomicInteger for a snapshot state object, and addFlag sets them through a
 * compareAndSet retry loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements androidx.compose.runtime.snapshots.StateObject {
   public final AtomicInteger flags = new AtomicInteger(0);

   public final boolean hasFlag(int flag) {
      return (this.flags.get() & flag) != 0;
   }

   // sets the bits unless they are already present
   public final void addFlag(int flag) {
      AtomicInteger flags;
      int current;
      // The loop retries when another thread changed the value between get and compareAndSet, and
      // it also ends when any bit of a multi-bit mask is already set.
      do {
         flags = this.flags;
         current = flags.get();
      } while((current & flag) == 0 && !flags.compareAndSet(current, current | flag));

   }
}
