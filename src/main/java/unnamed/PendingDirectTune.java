/*
 * Holds an immutable value made of a target channel id, a previous list and a previous index.
 * equals, hashCode and toString all cover those three fields, in that same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PendingDirectTune {
   public final long targetChannelId;
   public final List previousList;
   public final int previousIndex;

   /**
    * A null previousList throws NullPointerException at once through getClass. The list is stored
    * by reference, so later changes to it show through this object and through its equals and
    * hashCode.
    */
   public PendingDirectTune(long targetChannelId, List previousList, int previousIndex) {
      previousList.getClass();
      this.targetChannelId = targetChannelId;
      this.previousList = previousList;
      this.previousIndex = previousIndex;
   }

   // Copy that keeps the previous list of the source
   public static PendingDirectTune copyWith(PendingDirectTune src, long targetChannelId, int previousIndex) {
      // The source's list is read before the null check on src, so a null src throws here too. The
      // new object shares the same list instance.
      List previousList = src.previousList;
      src.getClass();
      previousList.getClass();
      return new PendingDirectTune(targetChannelId, previousList, previousIndex);
   }

   public final int getPreviousIndex() {
      return this.previousIndex;
   }

   public final List getPreviousList() {
      return this.previousList;
   }

   public final long getTargetChannelId() {
      return this.targetChannelId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PendingDirectTune)) {
         return false;
      } else {
         PendingDirectTune other = (PendingDirectTune)o;
         if (this.targetChannelId != other.targetChannelId) {
            return false;
         } else if (!Intrinsics.areEqual(this.previousList, other.previousList)) {
            return false;
         } else {
            return this.previousIndex == other.previousIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (list hash + id hash × 31) × 31 + index. For example, list hash 1, id 2 and index
      // 3 give (1 + 62) × 31 + 3 = 1956.
      int result = (this.previousList.hashCode() + Long.hashCode(this.targetChannelId) * 31) * 31;
      return Integer.hashCode(this.previousIndex) + result;
   }

   @Override
   public final String toString() {
      return "PendingDirectTune(targetChannelId=" + this.targetChannelId + ", previousList=" + this.previousList + ", previousIndex=" + this.previousIndex + ")";
   }
}
