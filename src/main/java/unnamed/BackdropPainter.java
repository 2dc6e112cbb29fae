/*
 * Paints a backdrop by handing each draw to a BackdropRenderer, together with the alpha and color
 * filter last applied to this painter. When no filter was applied, the renderer's default filter
 * is used. Its intrinsic size is read from the size state. When mirrorRtl is true under a
 * right-to-left layout, the drawing is flipped horizontally inside a saved canvas state. After
 * every draw the trigger state is read, so the draw also reads that state.
 */
package unnamed;

public final class BackdropPainter extends CanvasPainter {
   public BlendModeColorFilter2 colorFilter;
   public final ContentState size = AppHelpersKt.createMutableState(new PackedSize(0L));
   public final ContentState mirrorRtl = AppHelpersKt.createMutableState(Boolean.FALSE);
   public final BackdropRenderer painter;
   public final ContentState trigger;
   public float alpha;

   public BackdropPainter(RenderSource source) {
      BackdropRenderer renderer = new BackdropRenderer(source);
      renderer.supplier = new TaskDispatcher2(this, (byte)21);
      this.painter = renderer;
      StateEqualityPolicy policy = StateEqualityPolicy.instance;
      this.trigger = new ContentState(UnitValue.INSTANCE, policy);
      this.alpha = 1.0F;
   }

   /**
    * Stores the alpha for use by drawContent and returns true.
    */
   @Override
   public final boolean applyAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean applyColorFilter(BlendModeColorFilter2 colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((PackedSize)this.size.getValue()).packedValue;
   }

   @Override
   public final void drawContent(PaintScope scope) {
      Layer layer = scope.layer;
      BlendModeColorFilter2 filter = this.colorFilter;
      BackdropRenderer renderer = this.painter;
      // A filter set through applyColorFilter takes precedence; the renderer's default filter is
      // read only while that field is null.
      if (filter == null) {
         filter = (BlendModeColorFilter2)renderer.defaultColorFilter.getValue();
      }

      if ((Boolean)this.mirrorRtl.getValue() && scope.getLayoutDirection() == LayoutDir.Rtl) {
         long layerSize = layer.getSize();
         LayerState state = layer.state;
         // The token returned by save() is handed to restore in the finally block, so the mirror
         // scale is undone even if drawing throws.
         long saved = state.save();
         state.getCanvas().begin();

         try {
            // Mirror horizontally for right-to-left layouts.
            ((TypedDelegate)state.renderer).scale(-1.0F, 1.0F, layerSize);
            renderer.drawWith(scope, this.alpha, filter);
         } finally {
            ComposeText.restore(state, saved);
         }
      } else {
         renderer.drawWith(scope, this.alpha, filter);
      }

      // The value is discarded; only the read itself is needed, and it happens after drawing in
      // both branches.
      this.trigger.getValue();
   }
}
