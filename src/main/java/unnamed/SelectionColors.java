/*
 * Immutable pair of colours, the selection handle and the selection background, stored as longs,
 * with value equality.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        final SelectionColors selectionColors = (SelectionColors) other;
        return selectionHandleColor == selectionColors.selectionHandleColor
                && selectionBackgroundColor ==
                        selectionColors.selectionBackgroundColor;
    }

    @Override
    public final int hashCode() {
        // Combines as background + 31*handle of their Long hashes; a handle of 1 and a background
        // of 2 give 2 + 31 = 33.
        return Long.hashCode(selectionBackgroundColor)
                + Long.hashCode(selectionHandleColor) * 31;
    }

    @Override
    public final String toString() {
        // Prints each colour through ColorValuesKt.colorToString rather than as a raw long.
        return "SelectionColors(selectionHandleColor="
                + ColorValuesKt.colorToString(selectionHandleColor)
                + ", selectionBackgroundColor="
                + ColorValuesKt.colorToString(selectionBackgroundColor)
                + ")";
    }
}
