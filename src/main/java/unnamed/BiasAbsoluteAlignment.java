package unnamed;

/**
 * Places content by bias without regard to layout direction. The direction argument is never read.
 */
public final class BiasAbsoluteAlignment implements PackedAlignment
{
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAbsoluteAlignment(float horizontalBias, float verticalBias)
    {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection)
    {
        // The content's size and the space each pack width in the high 32 bits and height in the
        // low 32 bits. The result is packed the same way as x and y.
        int width = (int)(size >> 32);
        int height = (int)(size & 0xFFFFFFFFL);
        int spaceWidth = (int)(space >> 32);
        int spaceHeight = (int)(space & 0xFFFFFFFFL);
        long encoded = (((long)(spaceWidth - width)) << 32) | ((long)(spaceHeight - height) & 0xFFFFFFFFL);
        float widthRatio = (int)(encoded >> 32) / 2.0f;
        // With a width difference d (space minus size), bias -1 gives 0, bias 0 gives d/2 and
        // bias 1 gives d. For example, d=60 at bias 0.5 gives 45.
        float x = ((float)(this.horizontalBias + 1.0f)) * widthRatio;
        float heightRatio = (int)(encoded & 0xFFFFFFFFL) / 2.0f;
        float y = ((float)(1.0f + this.verticalBias)) * heightRatio;
        // Math.round rounds halves up, so 22.5 becomes 23 and -22.5 becomes -22.
        int xInt = Math.round(x);
        int yInt = Math.round(y);
        return ((long)xInt << 32) | ((long)yInt & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) return true;
        if (!(object instanceof BiasAbsoluteAlignment)) return false;
        BiasAbsoluteAlignment other = (BiasAbsoluteAlignment)object;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.horizontalBias, other.horizontalBias) != 0) return false;
        return Float.compare(this.verticalBias, other.verticalBias) == 0;
    }

    @Override
    public final int hashCode()
    {
        int ha = Float.hashCode(this.horizontalBias);
        int hb = Float.hashCode(this.verticalBias);
        return ha * 31 + hb;
    }

    @Override
    public final String toString()
    {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
