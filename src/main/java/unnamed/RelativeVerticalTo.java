/*
 * Path command carrying one float offset dy, compared by value. Float.compare makes NaN equal to
 * NaN and 0.0f different from -0.0f, which matches Float.hashCode.
 */
package unnamed;

public final class RelativeVerticalTo extends PathCommand {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo that = (RelativeVerticalTo)other;
         return Float.compare(this.dy, that.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return "RelativeVerticalTo(dy=" + this.dy + ')';
   }
}
