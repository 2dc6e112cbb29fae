/*
 * Adapts a platform WindowInsets for display-cutout queries: both bounding-rect lookups convert
 * the library type mask with TypeMapping.toPlatformTypes and then ask platformInsets, while
 * consuming the cutout changes nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class CutoutInsetsApi28
extends WindowInsetsApi302 {
    public CutoutInsetsApi28(InsetsHolder insetsHolder, CutoutInsetsApi28 cutoutInsetsApi28) {
        super(insetsHolder, cutoutInsetsApi28);
    }

    public CutoutInsetsApi28(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    /**
     * Leaves these insets unchanged, so the cutout is not consumed here.
     */
    @Override
    public void consumeDisplayCutout() {
    }

    @Override
    public List<Rect> getBoundingRects(int n) {
        return this.platformInsets.getBoundingRects(TypeMapping.toPlatformTypes(n));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int n) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(TypeMapping.toPlatformTypes(n));
    }
}
