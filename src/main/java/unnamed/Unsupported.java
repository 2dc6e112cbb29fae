/*
 * A CanvasHandle in which every drawing, path, transform and state call throws
 * UnsupportedOperationException. A caller that uses it fails at once rather than drawing nothing.
 * The class holds no state, so a single shared instance is enough.
 */
package unnamed;

public final class Unsupported implements CanvasHandle {
    /**
     * One shared object serves all callers, because no method reads or writes any state.
     */
    public static final Unsupported INSTANCE = new Unsupported();

    @Override
    public void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(float radius, long color, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean closed, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(float x1, float y1, float x2, float y2, int mode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawGradient(Gradient gradient, long size, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(ua path, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawGradientRoundRect(Gradient gradient, long topLeftOffset, long size, long cornerRadius, long cornerRadius1, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save() {
        // save throws like every other method, so a save and restore pair can never begin on this
        // handle.
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(long topLeftOffset, long size, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPoint(u85 point, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRectF(float left, float top, float right, float bottom, la drawStyle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTransform(float[] matrix) {
        // The matrix is neither read nor kept; the call throws before it touches the array.
        throw new UnsupportedOperationException();
    }

    @Override
    public void end() {
        // end and flush throw as well, so no sequence of calls on this handle finishes normally.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(ua path) {
        throw new UnsupportedOperationException();
    }
}
