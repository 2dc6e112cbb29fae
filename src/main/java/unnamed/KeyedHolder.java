/*
 * Mutable holder identified only by its key. equals and hashCode ignore the started and finished
 * flags and the FlagSet.Builder, so those can change without affecting hash lookups. The key must
 * be non-null, because both methods call it directly.
 */
package unnamed;

import androidx.media3.common.FlagSet;

public final class KeyedHolder {
   public final Object key;
   public boolean started;
   public FlagSet.Builder listeners;
   public boolean finished;

   public KeyedHolder(Object key) {
      this.key = key;
      this.listeners = new FlagSet.Builder();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (other != null && KeyedHolder.class == other.getClass()) {
            if (!this.key.equals(((KeyedHolder)other).key)) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
