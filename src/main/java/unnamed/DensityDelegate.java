/*
 * Wraps a WindowViewState and forwards every density, font-scale, visibility and unit-conversion
 * query to it, but getLayoutDirection returns the pv2 given at construction instead.
 * createWithOptions builds a SourceHolder from a width and height it first clamps and
 * range-checks.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements dm3, WindowViewState {
    public final WindowViewState delegate;
    public final pv2 layoutDirection;

    public DensityDelegate(WindowViewState delegate, pv2 layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    @Override
    public final float toDp(int px) {
        return delegate.toDp(px);
    }

    @Override
    public final float toPx(float dp) {
        return delegate.toPx(dp);
    }

    @Override
    public final float toDpFloat(float px) {
        return delegate.toDpFloat(px);
    }

    @Override
    public final float spToPx(long sp) {
        return this.delegate.spToPx(sp);
    }

    @Override
    public final cm3 createWithOptions(int width, int height, Map alignmentLines, Action content, Action onPlaced) {
        // Negative sizes are clamped to 0 before the range check, so a width of -5 becomes 0 and
        // passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension must fit in 24 bits, so any bit set above the low 24 (a width of
        // 16777216, for example) sends a message to qo2.b. The SourceHolder is then built from
        // width, height, alignmentLines and content.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            qo2.b("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new SourceHolder(width, height, alignmentLines, content);
    }

    @Override
    public final int roundToPx(float dp) {
        return delegate.roundToPx(dp);
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final pv2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final long toPxSize(long size) {
        return this.delegate.toPxSize(size);
    }

    @Override
    public final float spToDp(long sp) {
        return this.delegate.spToDp(sp);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final long toSp(float px) {
        return delegate.toSp(px);
    }

    @Override
    public final boolean isVisible() {
        return delegate.isVisible();
    }

    @Override
    public final long toSpFloat(float dp) {
        return delegate.toSpFloat(dp);
    }
}
