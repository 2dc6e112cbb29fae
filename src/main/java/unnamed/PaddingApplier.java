package unnamed;

public final class PaddingApplier implements Action {
    public final float padding;

    public PaddingApplier(float f) {
        this.padding = f;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        LayerScope scope = (LayerScope) obj;
        scope.getClass();
        float padding = this.padding;
        scope.setScaleX(padding);
        scope.setScaleY(padding);
        return UnitValue.INSTANCE;
    }
}
