/*
 * Declares one boolean test over four int edge coordinates and an int padding.
 */
package unnamed;

public interface BoundsPredicate {
    boolean matchesBounds(int left, int top, int right, int bottom, int padding);
}
