/*
 * An abstract drawing base whose g caches alpha, colour filter and layout direction between calls.
 * Subclasses can absorb alpha and filter changes themselves through c and e. Otherwise the changes
 * go into a lazily created paint, and drawing then happens in a layer using that paint. Around the
 * subclass draw i, g calls k with the size-derived insets and then with their negations.
 */
package unnamed;

public abstract class mj4 {
    /**
     * Created on first need by l8.m() and reused on later calls.
     */
    public la l;
    /**
     * Set by whichever of the alpha or filter steps last touched the paint. When true, i runs
     * inside a layer that uses the paint.
     */
    public boolean m;
    /**
     * The last filter seen, compared with wq2.h so that an unchanged filter skips the paint
     * update.
     */
    public fu n;
    /**
     * The last alpha seen. It starts at 1, so a first call with alpha 1 changes nothing.
     */
    public float o = 1.0f;
    public pv2 p = pv2.Ltr;

    /**
     * Returning true means the subclass applied the alpha itself, and the paint is left alone. The
     * base returns false.
     */
    public boolean c(float alpha) {
        return false;
    }

    /**
     * Same contract as c, but for the colour filter.
     */
    public boolean e(fu colorFilter) {
        return false;
    }

    /**
     * Called only when the draw scope's direction differs from the cached one.
     */
    public void f(pv2 layoutDirection) {
    }

    public final void g(hw2 drawScope, long size, float alpha, fu colorFilter) {
        w10 canvasScope = drawScope.l;
        if (this.o != alpha) {
            if (!c(alpha)) {
                la paint = this.l;
                // Full opacity resets the alpha of any existing paint and drops the layer. No
                // paint is created just to hold 1.
                if (alpha == 1.0f) {
                    if (paint != null) {
                        paint.d(alpha);
                    }
                    this.m = false;
                } else {
                    if (paint == null) {
                        paint = l8.m();
                        this.l = paint;
                    }
                    paint.d(alpha);
                    this.m = true;
                }
            }
            // Cached even when c handled it, so a repeat call with the same alpha skips this
            // block.
            this.o = alpha;
        }
        if (!wq2.h(this.n, colorFilter)) {
            if (!e(colorFilter)) {
                la paint2 = this.l;
                if (colorFilter == null) {
                    if (paint2 != null) {
                        paint2.g(null);
                    }
                    this.m = false;
                } else {
                    if (paint2 == null) {
                        paint2 = l8.m();
                        this.l = paint2;
                    }
                    paint2.g(colorFilter);
                    this.m = true;
                }
            }
            // Cached even when e handled it. A later null filter then clears the paint's filter,
            // provided e declines.
            this.n = colorFilter;
        }
        pv2 layoutDirection = drawScope.getLayoutDirection();
        if (this.p != layoutDirection) {
            f(layoutDirection);
            this.p = layoutDirection;
        }
        // In a size long, the high 32 bits hold the width's float bits and the low 32 the
        // height's. A canvas 200 wide with a size 120 wide gives insetX 80.
        float insetX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float insetY = Float.intBitsToFloat((int) (canvasScope.d() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((i4) canvasScope.m.l).k(0.0f, 0.0f, insetX, insetY);
        if (alpha > 0.0f) {
            try {
                // Nothing is drawn when alpha is 0 or below, or when either dimension is not
                // positive.
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (4294967295L & size)) > 0.0f) {
                    if (this.m) {
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        float height = Float.intBitsToFloat((int) (size & 4294967295L));
                        long widthBits = Float.floatToRawIntBits(width);
                        // Repacks width and height into one long so the bounds start at origin 0.
                        u85 bounds = ComposeUtilsKt.rectFromPosAndSize(0L, (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32));
                        u10 canvas = canvasScope.m.u();
                        la layerPaint = this.l;
                        if (layerPaint == null) {
                            layerPaint = l8.m();
                            this.l = layerPaint;
                        }
                        try {
                            canvas.p(bounds, layerPaint);
                            i(drawScope);
                        } finally {
                            // Runs in finally, so it always follows p even if i throws.
                            canvas.j();
                        }
                    } else {
                        i(drawScope);
                    }
                }
            } catch (Throwable th) {
                ((i4) canvasScope.m.l).k(-0.0f, -0.0f, -insetX, -insetY);
                throw th;
            }
        }
        ((i4) canvasScope.m.l).k(-0.0f, -0.0f, -insetX, -insetY);
    }

    public abstract long h();

    /**
     * Subclass drawing, called from g only with positive alpha and a positive size.
     */
    public abstract void i(hw2 drawScope);
}
