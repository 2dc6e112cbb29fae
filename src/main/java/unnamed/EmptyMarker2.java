/*
 * Marker that always reports itself empty and inactive; copy returns this same instance, and
 * toString defers to the parent class.
 */
package unnamed;

public final class EmptyMarker2 extends AbstractMarker implements MarkerInterface {
   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final EmptyMarker2 copy() {
      return this;
   }

   @Override
   public final boolean isActive() {
      return false;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
