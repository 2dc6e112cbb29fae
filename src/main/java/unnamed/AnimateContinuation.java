package unnamed;

public final class AnimateContinuation extends BaseContinuation {

    public final Animatable2 owner;

    public int label;
    public Object result;
    public Action2 animation;
    public ValueSupplier2 owner2;
    public float value;

    public AnimateContinuation(Animatable2 animatable2, BaseContinuation continuation) {
        super(continuation);
        this.owner = animatable2;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so animateToZero continues from the saved label.
        // The fields above hold the locals saved across suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
