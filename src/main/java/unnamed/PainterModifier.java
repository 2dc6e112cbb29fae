/*
 * A layout and draw node that sizes its content from a painter and paints it. computeConstraints
 * derives new constraints from the painter's packed intrinsic size and scaleStrategy. The measure
 * method e and the four intrinsic-size overrides all go through it. S draws the painter scaled by
 * the same strategy and offset by alignment. Sizes travel as longs, with the width's float bits in
 * the high 32 bits and the height's in the low 32.
 */
package unnamed;

public final class PainterModifier extends DisplayNode implements xv2, DisappearingItemsListener {
   public mj4 painter;
   public boolean sizeToIntrinsics;
   public Density2 alignment;
   public nm0 scaleStrategy;
   public float alpha;
   public BlendModeColorFilter2 colorFilter;

   @Override
   public final boolean K0() {
      return false;
   }

   // 9205357640488583168L packs two NaN halves: the size is unspecified
   public static boolean hasFiniteWidth(long size) {
      return !v96.a(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & 0x7fffffff) < 2139095040;
   }

   public static boolean hasFiniteHeight(long size) {
      // The same test as hasFiniteWidth, applied to the low 32 bits, which hold the height.
      return !v96.a(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 4294967295L))) & 0x7fffffff) < 2139095040;
   }

   public final boolean usesIntrinsicSize() {
      // Returns false when sizeToIntrinsics is off or the painter reports the unspecified size. In
      // that case measurement takes no size from the painter.
      return this.sizeToIntrinsics && this.painter.h() != 9205357640488583168L;
   }

   public final long computeConstraints(long constraints) {
      boolean hasSpecifiedAndFiniteWidth = vk0.d(constraints) && vk0.c(constraints);
      boolean hasSpecifiedAndFiniteHeight = vk0.f(constraints) && vk0.e(constraints);
      if (!this.usesIntrinsicSize() && hasSpecifiedAndFiniteWidth || hasSpecifiedAndFiniteHeight) {
         // On this branch vk0.a rebuilds the constraints from their maxima, and the painter's size
         // plays no part.
         int maxWidth = vk0.h(constraints);
         int maxHeight = vk0.g(constraints);
         return vk0.a(constraints, maxWidth, 0, maxHeight, 0, 10);
      } else {
         long intrinsicSize = this.painter.h();
         // Each axis takes the painter's rounded intrinsic value when it is finite and otherwise
         // falls back to a value read from the constraints. wk0.g or wk0.f then fits the value to
         // the constraints.
         int width = hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32))) : vk0.j(constraints);
         int height = hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 4294967295L))) : vk0.i(constraints);
         width = wk0.g(constraints, width);
         height = wk0.f(constraints, height);
         // Packs the ints back as floats. Width 120 and height 80 give floatBits(120f) << 32 |
         // floatBits(80f). The mask stops a negative low int from sign-extending over the width
         // half.
         long constrainedIntrinsicSize = (long)Float.floatToRawIntBits((float)width) << 32 | (long)Float.floatToRawIntBits((float)height) & 4294967295L;
         if (this.usesIntrinsicSize()) {
            // Any axis the painter leaves unbounded borrows the constrained size, so scaleStrategy
            // receives a value for both dimensions.
            float srcWidth = !hasFiniteWidth(this.painter.h()) ? Float.intBitsToFloat((int)(constrainedIntrinsicSize >> 32)) : Float.intBitsToFloat((int)(this.painter.h() >> 32));
            float srcHeight = !hasFiniteHeight(this.painter.h()) ? Float.intBitsToFloat((int)(constrainedIntrinsicSize & 4294967295L)) : Float.intBitsToFloat((int)(this.painter.h() & 4294967295L));
            long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | (long)Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // A zero constrained width or height short-circuits to size 0L instead of asking
            // scaleStrategy to fit into an empty box.
            if (Float.intBitsToFloat((int)(constrainedIntrinsicSize >> 32)) == 0.0F || Float.intBitsToFloat((int)(constrainedIntrinsicSize & 4294967295L)) == 0.0F) {
               constrainedIntrinsicSize = 0L;
            } else {
               constrainedIntrinsicSize = SourceFactory.M(srcSize, this.scaleStrategy.e(srcSize, constrainedIntrinsicSize));
            }
         }

         // The scaled size is rounded and fitted to the constraints again before vk0.a rebuilds
         // them.
         width = wk0.g(constraints, Math.round(Float.intBitsToFloat((int)(constrainedIntrinsicSize >> 32))));
         height = wk0.f(constraints, Math.round(Float.intBitsToFloat((int)(constrainedIntrinsicSize & 4294967295L))));
         long modified = vk0.a(constraints, width, 0, height, 0, 10);
         return modified;
      }
   }

   @Override
   public final int f(LayoutNodeBase intrinsicScope, wl3 measurable, int height) {
      // Each intrinsic override returns the larger of the painter-derived size and the child's own
      // measurement for the given height or width. Without intrinsic sizing it defers entirely to
      // the child.
      if (this.usesIntrinsicSize()) {
         long constraints = this.computeConstraints(wk0.b(0, 0, 0, height, 7));
         int minIntrinsicWidth = measurable.b0(height);
         return Math.max(vk0.j(constraints), minIntrinsicWidth);
      } else {
         return measurable.b0(height);
      }
   }

   @Override
   public final int s(LayoutNodeBase intrinsicScope, wl3 measurable, int width) {
      if (this.usesIntrinsicSize()) {
         long constraints = this.computeConstraints(wk0.b(0, width, 0, 0, 13));
         int minIntrinsicHeight = measurable.f(width);
         return Math.max(vk0.i(constraints), minIntrinsicHeight);
      } else {
         return measurable.f(width);
      }
   }

   @Override
   public final int K(LayoutNodeBase intrinsicScope, wl3 measurable, int width) {
      if (this.usesIntrinsicSize()) {
         long constraints = this.computeConstraints(wk0.b(0, width, 0, 0, 13));
         int intrinsicHeight = measurable.d0(width);
         return Math.max(vk0.i(constraints), intrinsicHeight);
      } else {
         return measurable.d0(width);
      }
   }

   @Override
   public final int Z(LayoutNodeBase intrinsicScope, wl3 measurable, int height) {
      if (this.usesIntrinsicSize()) {
         long constraints = this.computeConstraints(wk0.b(0, 0, 0, height, 7));
         int intrinsicWidth = measurable.S(height);
         return Math.max(vk0.j(constraints), intrinsicWidth);
      } else {
         return measurable.S(height);
      }
   }

   @Override
   public final cm3 e(dm3 measureScope, wl3 measurable, long constraints) {
      // The child is measured under the adjusted constraints, and this node reports the child's
      // resulting width and height.
      bo4 placeable = measurable.e(this.computeConstraints(constraints));
      int width = placeable.l;
      int height = placeable.m;
      return measureScope.t0(width, height, EmptyList2.l, new PlacementBlock(placeable, (byte)5));
   }

   @Override
   public final void S(hw2 drawScope) {
      Layer layer = drawScope.l;
      long srcSize = this.painter.h();
      long srcSizeNew;
      float width;
      // Each axis uses the painter's intrinsic value when it is finite and otherwise the layer's
      // draw size on that axis.
      if (hasFiniteWidth(srcSize)) {
         width = Float.intBitsToFloat((int)(srcSize >> 32));
      } else {
         width = Float.intBitsToFloat((int)(layer.d() >> 32));
      }

      float height;
      if (hasFiniteHeight(srcSize)) {
         height = Float.intBitsToFloat((int)(srcSize & 4294967295L));
      } else {
         height = Float.intBitsToFloat((int)(layer.d() & 4294967295L));
      }

      srcSizeNew = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
      long scaledSize;
      // A draw area with zero width or height yields a scaled size of 0L rather than calling
      // scaleStrategy.
      if (Float.intBitsToFloat((int)(layer.d() >> 32)) != 0.0F && Float.intBitsToFloat((int)(layer.d() & 4294967295L)) != 0.0F) {
         long scaleFactor = this.scaleStrategy.e(srcSizeNew, layer.d());
         scaledSize = SourceFactory.M(srcSizeNew, scaleFactor);
      } else {
         scaledSize = 0L;
      }

      // alignment receives its sizes packed as rounded ints rather than float bits. Its result is
      // read back the same way, as an int x and y offset.
      long alignedPosition = this.alignment.a((long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(scaledSize & 4294967295L))) & 4294967295L, (long)Math.round(Float.intBitsToFloat((int)(layer.d() >> 32))) << 32 | (long)Math.round(Float.intBitsToFloat((int)(layer.d() & 4294967295L))) & 4294967295L, drawScope.getLayoutDirection());
      width = (float)((int)(alignedPosition >> 32));
      height = (float)((int)(alignedPosition & 4294967295L));
      ((TypedDelegate)layer.m.l).s(width, height);

      // The translation is undone in finally, so a throw from painter.g does not leave the layer
      // shifted for later drawing.
      try {
         this.painter.g(drawScope, scaledSize, this.alpha, this.colorFilter);
      } finally {
         ((TypedDelegate)layer.m.l).s(-width, -height);
      }

      drawScope.a();
   }

   @Override
   public final String toString() {
      mj4 painter = this.painter;
      boolean sizeToIntrinsics = this.sizeToIntrinsics;
      Density2 alignment = this.alignment;
      float alpha = this.alpha;
      BlendModeColorFilter2 colorFilter = this.colorFilter;
      return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
   }
}
