/*
 * Immutable path command that holds one x value and passes command code 3 to PathCommand. Equality
 * and hashing use only that float. Because Float.compare is used, NaN equals NaN, while 0.0 and
 * -0.0 differ.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {
   public final float offsetX;

   public HorizontalTo(float x) {
      super(3);
      this.offsetX = x;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HorizontalTo)) {
         return false;
      } else {
         HorizontalTo that = (HorizontalTo)other;
         return Float.compare(this.offsetX, that.offsetX) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.offsetX);
   }

   @Override
   public final String toString() {
      return "HorizontalTo(x=" + this.offsetX + ')';
   }
}
