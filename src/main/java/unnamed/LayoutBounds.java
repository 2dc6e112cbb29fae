/*
 * Immutable value holding four float edges, an Edge, a long duration, a count and an enabled flag,
 * plus a per-instance id drawn from a shared counter. equals and hashCode use every field except
 * id, so two instances built from the same arguments are equal even though their ids differ.
 */
package unnamed;

public final class LayoutBounds {

   public static final EditorKeyHandler lock = new EditorKeyHandler((byte) 3);
   public static int nextId;

   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final Edge edge;
   public final long duration;
   public final int count;
   public final boolean enabled;
   public final int id;

   public LayoutBounds(float left, float top, float right, float bottom, Edge edge, long duration, int count, boolean enabled) {
      int newId;
      // The lock makes reading and incrementing nextId one step across constructing threads, so
      // concurrent constructors do not take the same value.
      synchronized (lock) {
         newId = nextId++;
      }
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.edge = edge;
      this.duration = duration;
      this.count = count;
      this.enabled = enabled;
      this.id = newId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LayoutBounds) {
            LayoutBounds that = (LayoutBounds) other;
            // Only left and top go through ia1.b. Right and bottom use Float.compare, so NaN
            // equals itself there and 0.0f differs from -0.0f.
            if (!ia1.b(this.left, that.left) || !ia1.b(this.top, that.top) || Float.compare(this.right, that.right) != 0 || Float.compare(this.bottom, that.bottom) != 0 || !this.edge.equals(that.edge)) {
               return false;
            }
            int marker = ValueClassSupport.initMarker;
            // duration is compared through BrushFactory.sameValue, while count and enabled compare
            // directly; id is not compared.
            if (!BrushFactory.sameValue(this.duration, that.duration) || this.count != that.count || this.enabled != that.enabled) {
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
      // Fields are chained with a multiplier of 31 in the same order equals checks them, and id is
      // left out, as in equals.
      int result = Float.hashCode(this.left) * 31;
      int hash = BindingUtils.hashFloat(this.top, result, 31);
      hash = BindingUtils.hashFloat(this.right, hash, 31);
      hash = BindingUtils.hashFloat(this.bottom, hash, 31);
      hash = (hash + this.edge.hashCode()) * 31;
      int marker = ValueClassSupport.initMarker;
      hash = ComposeText.hashLong(this.duration, hash, 31);
      hash = MiscUtils.hashInt(this.count, hash, 31);
      return Boolean.hashCode(this.enabled) + hash;
   }
}
