/*
 * An immutable four-edge inset value that converts to and from android.graphics.Insets and merges
 * two values edge by edge. Its factories return the single shared EMPTY instance whenever all four
 * edges are zero.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    static {
        EMPTY = new EdgeInsets(0, 0, 0, 0);
    }

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each edge. For example, (10,0,0,5) and (0,20,0,3) give
     * (10,20,0,5).
     */
    public static EdgeInsets union(EdgeInsets first, EdgeInsets second) {
        return EdgeInsets.of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    /**
     * Four zeros return EMPTY, so the factories never allocate in that case. The public
     * constructor can still create a distinct zero value, so compare with equals, not by
     * reference.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? EdgeInsets.EMPTY : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // An exact class match is used instead of instanceof. Because the class is final, the two
        // checks behave the same.
        if(other != null && EdgeInsets.class == other.getClass()) {
            if(this.bottom != ((EdgeInsets)other).bottom) {
                return false;
            }

            if(this.left != ((EdgeInsets)other).left) {
                return false;
            }

            if(this.right != ((EdgeInsets)other).right) {
                return false;
            }

            return this.top == ((EdgeInsets)other).top;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the edges in constructor order with multiplier 31. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override
    public final String toString() {
        // The text starts with "Insets{" rather than the class name.
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
