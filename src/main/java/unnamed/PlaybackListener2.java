package unnamed;

/**
 * Adds no members to AnimationSpec (the copy of Compose's FiniteAnimationSpec).
 */
public interface PlaybackListener2 extends androidx.compose.animation.core.AnimationSpec {
}
