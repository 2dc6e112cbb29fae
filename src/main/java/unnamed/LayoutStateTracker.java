/*
 * Keeps per-owner alignment-line values in a cache and tracks whether they need recomputing.
 * recalculate fills the cache from the children and the owner's inner coordinator; propagateValue
 * carries one value through the chain of wrapped coordinators down to the inner one and merges it
 * in; apply pushes dirty width and height up through the ancestors; updateParent picks which
 * ancestor should recalculate. Subclasses may override how bounds are transformed and how line
 * values are read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LayoutStateTracker {
   /**
    * Maps an alignment key to its rounded integer position; cleared and rebuilt by recalculate.
    */
   public final HashMap cache;
   public boolean dirtyHeight;
   public boolean dirtyWidth;
   public final AlignmentOwner owner;
   public AlignmentOwner parent;
   /**
    * Set true by the constructor and by apply, false by recalculate.
    */
   public boolean valid;

   public LayoutStateTracker(AlignmentOwner owner) {
      this.owner = owner;
      this.valid = true;
      this.cache = new HashMap<>();
   }

   /**
    * value is placed in both 32-bit halves as float bits, so the same number is tracked on both
    * axes, e.g. 10 gives 10.0f high and low.
    */
   public final void propagateValue(AlignmentKey key, int value, LayoutCoordinator coordinator) {
      float start = value;
      long startX = Float.floatToRawIntBits(start);
      long startY = Float.floatToRawIntBits(start);
      long high = startX << 32;
      long low = startY & 0xffffffffL;
      while (true) {
         long position = high | low;
         while (true) {
            // Transforms by the current coordinator before moving to the wrapped one, so the inner
            // coordinator's own transform is never applied.
            position = this.transformBounds(coordinator, position);
            coordinator = coordinator.wrapped;
            // Throws NullPointerException if the chain ends before the owner's inner coordinator
            // is reached.
            coordinator.getClass();
            if (!coordinator.equals(this.owner.getInnerCoordinator())) {
               // A coordinator that defines the line itself restarts the position from its own value.
               if (this.getValuesMap(coordinator).containsKey(key)) {
                  float lineValue = this.getPropertyValue(coordinator, key);
                  long lineX = Float.floatToRawIntBits(lineValue);
                  long lineY = Float.floatToRawIntBits(lineValue);
                  high = lineX << 32;
                  low = lineY & 0xffffffffL;
                  // Breaking here returns to the outer loop, which rebuilds position from the new
                  // halves and transforms it by this same coordinator.
                  break;
               }
               continue;
            }

            // A HorizontalAlignmentKey reads the low 32 bits, any other key the high 32;
            // Math.round takes 12.5f to 13.
            int rounded = Math.round(key instanceof HorizontalAlignmentKey ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                  : Float.intBitsToFloat((int) (position >> 32)));
            HashMap cache = this.cache;
            if (cache.containsKey(key)) {
               int previous = ((Number) MapLookup.require(key, cache)).intValue();
               AlignmentKey defaultKey = AlignmentKeys.DEFAULT;
               // A key already cached is merged, not overwritten: the previous and new values both
               // go through the key's merger.
               rounded = ((Number) key.merger.l(previous, rounded)).intValue();
            }

            cache.put(key, rounded);
            return;
         }
      }
   }

   /**
    * Applies the layer's matrix only when it is not identity, then always shifts by the
    * coordinator's position.
    */
   public long transformBounds(LayoutCoordinator coordinator, long position) {
      LayerHolder layer = coordinator.layer;
      if (layer != null) {
         RenderLayer renderLayer = (RenderLayer) layer;
         float[] matrix = renderLayer.calculateMatrix();
         if (!renderLayer.isIdentity) {
            position = MatrixMath.mapOffset(position, matrix);
         }
      }

      return CursorColumns.offsetBy(position, coordinator.position);
   }

   public Map getValuesMap(LayoutCoordinator coordinator) {
      return coordinator.getMeasureResult().getAlignmentLines();
   }

   public int getPropertyValue(LayoutCoordinator coordinator, AlignmentKey key) {
      return coordinator.get(key);
   }

   public final boolean getRecalculateQuery() {
      return this.dirtyWidth || this.dirtyHeight;
   }

   public final boolean hasParent() {
      // Refreshes parent first, so the answer reflects the current dirty flags.
      this.updateParent();
      return this.parent != null;
   }

   /**
    * Recursion stops at an owner without a parent, whose dirty flags are not acted on here; the
    * depth of the walk equals the owner's depth in the tree.
    */
   public final void apply() {
      this.valid = true;
      AlignmentOwner owner = this.owner;
      AlignmentOwner parentOwner = owner.getParent();
      if (parentOwner == null) {
         return;
      }

      if (this.dirtyWidth) {
         owner.remeasure();
      }

      if (this.dirtyHeight) {
         owner.requestLayout();
      }

      parentOwner.getLayoutState().apply();
   }

   public final void recalculate() {
      HashMap cache = this.cache;
      // Cleared first so keys no longer reported by any child do not survive.
      cache.clear();
      ChildVisitor visitor = new ChildVisitor(this, (byte) 3);
      AlignmentOwner owner = this.owner;
      owner.forEachChild(visitor);
      // Added after the children, so the inner coordinator's own lines replace child values with
      // the same key.
      cache.putAll(this.getValuesMap(owner.getInnerCoordinator()));
      this.valid = false;
   }

   public final void updateParent() {
      // A dirty tracker makes its own owner the parent; otherwise the choice of the owner's parent
      // is inherited if that candidate is still dirty.
      boolean dirty = this.getRecalculateQuery();
      AlignmentOwner candidate = this.owner;
      if (!dirty) {
         AlignmentOwner parentOwner = candidate.getParent();
         if (parentOwner == null) {
            return;
         }

         candidate = parentOwner.getLayoutState().parent;
         // Fallback: leave the field as is when the current parent is absent or still dirty;
         // otherwise refresh its parent's tracker and take that tracker's parent, or null.
         if (candidate == null || !candidate.getLayoutState().getRecalculateQuery()) {
            AlignmentOwner current = this.parent;
            if (current == null || current.getLayoutState().getRecalculateQuery()) {
               return;
            }

            AlignmentOwner currentParent = current.getParent();
            if (currentParent != null) {
               LayoutStateTracker tracker = currentParent.getLayoutState();
               if (tracker != null) {
                  tracker.updateParent();
               }
            }

            AlignmentOwner refreshedParent = current.getParent();
            if (refreshedParent != null) {
               LayoutStateTracker tracker = refreshedParent.getLayoutState();
               if (tracker != null) {
                  candidate = tracker.parent;
               } else {
                  candidate = null;
               }
            } else {
               candidate = null;
            }
         }
      }

      this.parent = candidate;
   }
}
