/*
 * Finds grapheme cluster boundaries in a text using a JDK character BreakIterator; next and
 * previous return the boundary after or before an offset.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreaker extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        this.iterator = characterInstance;
        characterInstance.setText(text.toString());
    }

    @Override
    public final int next(int offset) {
        // BreakIterator.following returns BreakIterator.DONE (-1) when no boundary follows the
        // offset.
        return this.iterator.following(offset);
    }

    @Override
    public final int previous(int offset) {
        return this.iterator.preceding(offset);
    }
}
