package unnamed;

public final class LineBoundaryFinder extends TextSelection3 {
    public static LineBoundaryFinder instance;

    /**
     * Returns the span of the line that starts at or after {@code newPosition}, or null if there
     * is none.
     */
    @Override
    public int[] spanStart(final int newPosition) {
        final int length = this.getText().length();

        // Returns null for empty text or a position at or past the end. A negative position is
        // treated as 0.
        if (length <= 0 || newPosition >= length) {
            return null;
        }

        int start = (newPosition < 0 ? 0 : newPosition);

        // Skip newline characters that do not start a line
        while (start < length && this.getText().charAt(start) == '\n' &&
                (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
            start++;
        }

        if (start >= length) {
            return null;
        }

        // The span holds at least one character and runs up to the next line boundary or the text
        // end.
        int end = start + 1;

        while (end < length && !this.isLineBoundary(end)) {
            end++;
        }

        final int[] selection = selectionOf(start, end);
        return selection;
    }

    /**
     * Returns the span of the line that ends at or before {@code newPosition}, or null if there
     * is none.
     */
    @Override
    public int[] spanEnd(final int newPosition) {
        final int length = this.getText().length();

        if (length <= 0 || newPosition <= 0) {
            return null;
        }

        int end = (newPosition > length ? length : newPosition);

        // Skip newline characters that do not end a line
        while (end > 0 && this.getText().charAt(end - 1) == '\n' && !this.isLineBoundary(end)) {
            end--;
        }

        if (end <= 0) {
            return null;
        }
        int start = end - 1;

        // Walk back to the start of the line
        while (start > 0 &&
                (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
            start--;
        }

        final int[] selection = selectionOf(start, end);
        return selection;
    }

    /**
     * For "ab\ncd", the boundaries are at 2 and 5. Index 3 is not a boundary, because it follows a
     * newline.
     */
    public final boolean isLineBoundary(final int index) {
        if (index <= 0) {
            return false;
        }

        // This boundary is only valid if the previous character was not a newline char
        return this.getText().charAt(index - 1) != '\n' && (index == this.getText().length() || this.getText().charAt(index) == '\n');
    }
}
