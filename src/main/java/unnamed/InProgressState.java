/*
 * Immutable wb7 state holding the latest ProgressEvent, compared by exact class and by event;
 * toString always reports direction as the constant -1.
 */
package unnamed;

public final class InProgressState extends wb7 {
   public final ProgressEvent latestEvent;

   public InProgressState(ProgressEvent progressEvent) {
      this.latestEvent = progressEvent;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj != null && InProgressState.class == obj.getClass()) {
            if (!Objects2.areEqual(this.latestEvent, ((InProgressState)obj).latestEvent)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // This dereferences latestEvent, so hashing needs a non-null event; equal events give equal
      // hashes.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final String toString() {
      return "InProgress(" + "latestEvent=" + this.latestEvent + ", direction=-1)";
   }
}
