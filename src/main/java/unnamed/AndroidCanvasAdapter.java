/*
 * Forwards drawing calls onto an android.graphics.Canvas kept in a public field, which starts as
 * CanvasFactory.a and can be reassigned by its owner. Points and sizes arrive packed into one
 * long, x or width in the high 32 bits and y or height in the low 32 bits. For the float drawing
 * calls those halves are float bit patterns; in drawImageRect they are plain ints. Paint comes
 * from the style's b field cast to Paint, or from PaintUtils.T for paths and rectangles.
 * drawImageRect reuses two Rect objects across calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasAdapter implements CanvasHandle {
    public Canvas canvas = CanvasFactory.a;
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public void rotate() {
        // The angle is fixed at 45 degrees about the current origin, because the method takes no
        // argument.
        canvas.rotate(45f);
    }

    @Override
    public void scale(float x, float y) {
        canvas.scale(x, y);
    }

    @Override
    public void drawCircle(float radius, long tl, la style) {
        // The shift takes the high half and the mask keeps the low half; each half's bits are then
        // read back as a float. Example: floatToIntBits(10f) shifted left 32, OR
        // floatToIntBits(20f) masked to 32 bits, gives the centre (10, 20).
        canvas.drawCircle(Float.intBitsToFloat((int) (tl >> 32)),
                Float.intBitsToFloat((int) (tl & 4294967295L)),
                radius, (Paint)style.b);
    }

    @Override
    public void drawLine(long p1, long p2, la style) {
        canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)),
                Float.intBitsToFloat((int) (p1 & 4294967295L)),
                Float.intBitsToFloat((int) (p2 >> 32)),
                Float.intBitsToFloat((int) (p2 & 4294967295L)), (Paint)style.b);
    }

    @Override
    public void drawArc(float leftX, float topY, float rightX, float bottomY, float startAngle,
                        float sweepAngle, boolean useCenter, la style) {
        canvas.drawArc(leftX, topY, rightX, bottomY, startAngle, sweepAngle, useCenter, (Paint)style.b);
    }

    @Override
    public void drawImage(Gradient architecture, long srcOffsetSize, la style) {
        // The bitmap comes from Collections3.u, and its top-left corner is drawn at the unpacked
        // float pair.
        canvas.drawBitmap(Collections3.u(architecture),
                Float.intBitsToFloat((int) (srcOffsetSize >> 32)),
                Float.intBitsToFloat((int) (srcOffsetSize & 4294967295L)), (Paint)style.b);
    }

    @Override
    public void drawImageRect(Gradient image, long srcOffset, long srcSize, long dstOffset,
                              long dstSize, la style) {
        // Both Rects are created together on the first call and then reused, so a null srcRect
        // means dstRect is null too, and later calls allocate nothing.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Bitmap bitmap = Collections3.u(image);
        // offsets and sizes are packed as two 32-bit ints (x/width high, y/height low)
        Rect src = srcRect;
        // Right and bottom are the offset plus the size. Example: srcOffset (5L << 32) | 7 and
        // srcSize (100L << 32) | 50 give left 5, top 7, right 105, bottom 57.
        src.left = (int) (srcOffset >> 32);
        src.top = (int) (srcOffset & 4294967295L);
        src.right = src.left + (int) (srcSize >> 32);
        src.bottom = src.top + (int) (srcSize & 4294967295L);
        Rect dst = dstRect;
        dst.left = (int) (dstOffset >> 32);
        dst.top = (int) (dstOffset & 4294967295L);
        dst.right = dst.left + (int) (dstSize >> 32);
        dst.bottom = dst.top + (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, src, dst, (Paint)style.b);
    }

    @Override
    public void drawPath(ua p, la style) {
        // p is already declared as ua, so this check fails only for null, which then throws
        // UnsupportedOperationException rather than a NullPointerException.
        if (!(p instanceof ua)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(p.a, PaintUtils.T(style));
    }

    @Override
    public void enableZ() {
        // Both Z toggles go through wb7.G on the current canvas, with true here and false in
        // disableZ.
        wb7.G(canvas, true);
    }

    @Override
    public void disableZ() {
        wb7.G(canvas, false);
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void saveLayer(u85 bounds, la style) {
        // The bounds fields a, b, c and d are passed as left, top, right and bottom, in that
        // order.
        canvas.saveLayer(bounds.a, bounds.b, bounds.c,
                bounds.d, (Paint)style.b, 31);
    }

    @Override
    public void clipPath(ua p) {
        if (!(p instanceof ua)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // The clip op comes from ClipOpChecks.S(1), a constant argument, so it never depends on
        // the caller; clipRect passes the caller's clipOp instead.
        canvas.clipPath(p.a, ClipOpChecks.S(1) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // DIFFERENCE is used when ClipOpChecks.S accepts clipOp, and INTERSECT in every other
        // case.
        canvas.clipRect(left, top, right, bottom, ClipOpChecks.S(clipOp) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX,
                              float radiusY, la style) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, PaintUtils.T(style));
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, la style) {
        canvas.drawRect(left, top, right, bottom, PaintUtils.T(style));
    }

    @Override
    public void concat(float[] matrix) {
        // When CursorColumns.B accepts the array, nothing is concatenated. Otherwise a fresh
        // Matrix is filled by dr7.b0 on each call and then applied.
        if (!CursorColumns.B(matrix)) {
            Matrix m = new Matrix();
            dr7.b0(m, matrix);
            canvas.concat(m);
        }
    }
}
