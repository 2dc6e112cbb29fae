/*
 * Holds the mutable properties of a graphics layer and records which ones changed in the
 * dirtyFlags bitmask. Each setter compares the new value with the current one, and only on a
 * change writes the field and sets its own bit. reset restores the defaults, partly through the
 * setters and partly inline, and then clears all bits. Density and font scale come from
 * densityDelegate.
 */
package unnamed;

public final class LayerProperties implements DensityProvider {
    public CursorColumns outline;
    public byte compositingStrategy;

    /**
     * One bit per property: scaleX 1, scaleY 2, alpha 4, translationX 32, pivot 64, origin 128,
     * shadowElevation 1024, cameraDistance 2048, size 4096, shape 8192, clip 16384, clipToBounds
     * 32768, colorFilter 131072, compositingStrategy 524288, blendMode 1048576.
     */
    public int dirtyFlags;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public float translationX;
    public float cameraDistance = 8f;
    public long packedPivot;
    public long packedOrigin;
    public long size;
    public Brush2 shape;
    public boolean clipToBounds;
    public boolean clip;
    public long shadowColor;
    public BlendSetting blendMode;
    public LayerColorFilter colorFilter;
    public DensityProvider densityDelegate;
    public Environment2 layoutDirection;

    /**
     * Starts with the same values that reset restores, with dirtyFlags at 0.
     */
    public LayerProperties() {
        long durationMillis = ThemeConstants.durationMillis;
        this.packedPivot = durationMillis;
        this.packedOrigin = durationMillis;
        this.size = PackedSize.defaultValue;
        this.shape = CursorColumns.defaultShape;
        this.clipToBounds = false;
        this.shadowColor = 9205357640488583168L;
        this.blendMode = BlendSetting.DEFAULT;
        this.densityDelegate = Objects2.defaultDensity();
        this.layoutDirection = Environment2.Ltr;
        this.compositingStrategy = 3;
    }

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        long durationMillis = ThemeConstants.durationMillis;
        setPivot(durationMillis);
        setOrigin(durationMillis);
        // These properties have no setter here, so reset does the change check and sets the bit
        // inline.
        if (this.shadowElevation != 0.0f) {
            this.dirtyFlags |= 1024;
            this.shadowElevation = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setSize(PackedSize.defaultValue);
        setShape(CursorColumns.defaultShape);
        setClip(false);
        setColorFilter(null);
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = 3;
        }
        setClipToBounds(0);
        BlendSetting defaultBlend = BlendSetting.DEFAULT;
        if (!Objects2.areEqual(this.blendMode, defaultBlend)) {
            this.dirtyFlags |= 1048576;
            this.blendMode = defaultBlend;
        }
        // shadowColor and outline are overwritten without setting any bit.
        this.shadowColor = 9205357640488583168L;
        this.outline = null;
        // Clears every bit set during the reset, so readers must take dirtyFlags before calling
        // reset or those changes are lost.
        this.dirtyFlags = 0;
    }

    @Override
    public final float getDensity() {
        return this.densityDelegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityDelegate.getFontScale();
    }

    public final void setAlpha(float f) {
        // Because NaN != NaN, setting alpha to NaN marks it dirty on every call.
        if (this.alpha != f) {
            this.dirtyFlags |= 4;
            this.alpha = f;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 16384;
            this.clip = z;
        }
    }

    public final void setClipToBounds(int i) {
        // The current value is compared as 1 or 0, but any nonzero argument means true. Passing 2
        // while clipToBounds is true therefore still sets bit 32768, and the value stays true.
        if ((this.clipToBounds ? 1 : 0) != i) {
            this.dirtyFlags |= 32768;
            this.clipToBounds = i != 0;
        }
    }

    public final void setColorFilter(LayerColorFilter filter) {
        if (!Objects2.areEqual(this.colorFilter, filter)) {
            this.dirtyFlags |= 131072;
            this.colorFilter = filter;
        }
    }

    public final void setOrigin(long j) {
        long j2 = this.packedOrigin;
        int i = ColorSpaceUtils.marker;
        // Color2.matches decides whether the packed values are equal; only a mismatch stores the
        // new origin.
        if (!Color2.matches(j2, j)) {
            this.dirtyFlags |= 128;
            this.packedOrigin = j;
        }
    }

    public final void setPivot(long j) {
        long j2 = this.packedPivot;
        int i = ColorSpaceUtils.marker;
        if (!Color2.matches(j2, j)) {
            this.dirtyFlags |= 64;
            this.packedPivot = j;
        }
    }

    public final void setScaleX(float f) {
        if (this.scaleX != f) {
            this.dirtyFlags |= 1;
            this.scaleX = f;
        }
    }

    public final void setScaleY(float f) {
        if (this.scaleY != f) {
            this.dirtyFlags |= 2;
            this.scaleY = f;
        }
    }

    public final void setShape(Brush2 newShape) {
        if (!Objects2.areEqual(this.shape, newShape)) {
            this.dirtyFlags |= 8192;
            this.shape = newShape;
        }
    }

    public final void setSize(long j) {
        long j2 = this.size;
        int i = PackedSize.marker;
        // Sizes are compared as raw packed longs.
        if (j2 != j) {
            this.dirtyFlags |= 4096;
            this.size = j;
        }
    }

    public final void setTranslationX(float f) {
        if (this.translationX != f) {
            this.dirtyFlags |= 32;
            this.translationX = f;
        }
    }
}
