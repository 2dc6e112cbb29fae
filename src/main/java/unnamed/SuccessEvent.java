/*
 * Coil AsyncImagePainter success state that pairs a painter with its SuccessResult and compares by
 * value over both fields.
 */
package unnamed;

import coil3.compose.AsyncImagePainter.State;
import androidx.compose.ui.graphics.painter.Painter;
import coil3.request.SuccessResult;

/** Successful load state holding the painter and its result. */
public final class SuccessEvent implements State {
   public final Painter painter;
   public final SuccessResult result;

   public SuccessEvent(Painter painter, SuccessResult result) {
      super();
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final Painter getPainter() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessEvent)) {
         return false;
      } else {
         SuccessEvent that = (SuccessEvent)other;
         // Both fields must be equal; because the class is final and instanceof is checked, only
         // another SuccessEvent can match.
         return this.painter.equals(that.painter) && this.result.equals(that.result);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal states hash alike; overflow in the multiply
      // simply wraps.
      return this.painter.hashCode() * 31 + this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(painter=" + this.painter + ", result=" + this.result + ')';
   }
}
