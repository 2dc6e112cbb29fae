/*
 * Immutable pair holding an animation's final state and the reason it ended; toString prints the
 * reason before the state.
 */
package unnamed;

public final class AnimationResult {
    public final androidx.compose.animation.core.AnimationState endState;
    public final androidx.compose.animation.core.AnimationEndReason endReason;

    public AnimationResult(androidx.compose.animation.core.AnimationState animationSnapshot, androidx.compose.animation.core.AnimationEndReason reason) {
        this.endState = animationSnapshot;
        this.endReason = reason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
