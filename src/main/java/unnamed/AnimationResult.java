package unnamed;

/**
 * Pairs the final snapshot with the reason the animation ended.
 */
public final class AnimationResult {
    public final AnimationSnapshot endState;
    public final EndReason endReason;

    public AnimationResult(AnimationSnapshot animationSnapshot, EndReason reason) {
        this.endState = animationSnapshot;
        this.endReason = reason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
