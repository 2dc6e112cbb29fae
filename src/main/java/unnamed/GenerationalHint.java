/*
 * Pairs a viewport hint with the generation id it belongs to, as a value object whose equality
 * needs both the same id and an equal hint.
 */
package unnamed;

import androidx.paging.ViewportHint;

public final class GenerationalHint {
   public final ViewportHint hint;
   public final int generationId;

   public GenerationalHint(int generationId, ViewportHint hint) {
      // Rejects a null hint with NullPointerException; hashCode calls hint.hashCode without a null
      // check.
      hint.getClass();
      this.generationId = generationId;
      this.hint = hint;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GenerationalHint)) {
         return false;
      }
      GenerationalHint that = (GenerationalHint) other;
      if (this.generationId != that.generationId) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hint, that.hint)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // For generation 2 the hash is 2 * 31 + hint.hashCode(), so equal hints in generations 2 and
      // 3 get hashes 31 apart.
      return Integer.hashCode(this.generationId) * 31 + this.hint.hashCode();
   }

   @Override
   public final String toString() {
      return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ")";
   }
}
