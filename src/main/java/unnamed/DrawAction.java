/*
 * Holds one set of drawing parameters, and its kind byte chooses between two actions on them. Kind
 * 0 draws a rectangle with a brush built from the key and a glass alpha value, then flushes the
 * scope. Any other kind hands the layout target a new kind-0 copy to apply, so the drawing itself
 * happens later on a drawing scope.
 */
package unnamed;

public final class DrawAction implements Action {
   public final byte kind;
   public final long key;
   public final boolean flag;
   public final GlassConfig style;
   public final SurfaceStyle modifier;
   public final float scaleX;
   public final float scaleY;

   public DrawAction(long key, boolean flag, GlassConfig style, SurfaceStyle modifier, float scaleX, float scaleY, byte kind) {
      this.kind = kind;
      this.key = key;
      this.flag = flag;
      this.style = style;
      this.modifier = modifier;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   @Override
   public final Object dispatch(Object target) {
      switch(this.kind) {
         case 0:
            DrawingScope scope = (DrawingScope)target;
            boolean flag = this.flag;
            GlassConfig style = this.style;
            long key = this.key;
            // The alpha comes from flag, style, key, modifier and both scales; the remaining
            // drawRect arguments are passed as fixed values.
            DrawScope3.drawRect(scope, BrushFactory.create(key, GlassStyles.glassAlpha(flag, style, key, this.modifier, this.scaleX, this.scaleY, null)), 0L, 0L, 0.0F, 126);
            scope.flush();
            return UnitValue.INSTANCE;
         default:
            Layout2 layout = (Layout2)target;
            return layout.apply(new DrawAction(this.key, this.flag, this.style, this.modifier, this.scaleX, this.scaleY, (byte)0));
      }
   }
}
