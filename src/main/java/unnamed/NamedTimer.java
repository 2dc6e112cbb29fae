/*
 * Abstract base giving subclasses a non-null name, an enabled flag, a TaskQueue slot and a
 * lastUpdate that starts at -1. A null name fails at name.getClass(), and toString returns the
 * name.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class NamedTimer {
   public final String name;
   public final boolean enabled;
   public TaskQueue listener;
   public long lastUpdate;

   public NamedTimer(String name, boolean enabled) {
      name.getClass();
      this.name = name;
      this.enabled = enabled;
      this.lastUpdate = -1L;
   }

   public abstract long computeDuration();

   @Override
   public final String toString() {
      return this.name;
   }
}
