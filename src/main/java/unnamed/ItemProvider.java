/*
 * Supplies a float animation spec for a given index.
 */
package unnamed;

public interface ItemProvider {
    androidx.compose.animation.core.FloatAnimationSpec get(int index);
}
