/*
 * Graphics-layer block that scales a layer uniformly. The stored value goes into both scaleX and
 * scaleY, so 0.9 draws the layer at 90% in each direction.
 */
package unnamed;

public final class PaddingApplier implements kotlin.jvm.functions.Function1 {
    public final float padding;

    public PaddingApplier(float f) {
        this.padding = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        scope.getClass();
        float padding = this.padding;
        scope.setScaleX(padding);
        scope.setScaleY(padding);
        return kotlin.Unit.INSTANCE;
    }
}
