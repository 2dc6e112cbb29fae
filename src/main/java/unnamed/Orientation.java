/*
 * Two constants, Horizontal then Vertical, whose ordinals 0 and 1 follow declaration order.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
