/*
 * Value type for two packed text-unit lengths, one for the first line and one for the rest. None
 * uses zero for both. equals and hashCode work on the raw longs, and toString formats each length.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class TextIndent {
    public static final TextIndent None;
    public final long firstLine;
    public final long restLine;

    static {
        None = new TextIndent(TextUnits.of(0), TextUnits.of(0));
    }

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        long j = ((TextIndent) obj).firstLine;
        return TextUnit.rawEquals(this.firstLine, j) && TextUnit.rawEquals(this.restLine, ((TextIndent) obj).restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] unitTypes = TextUnit.UNIT_TYPES;
        // The hash is 31 * hash(firstLine) + hash(restLine), so swapping the two lengths usually
        // changes it.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return ComposeText.concat("TextIndent(firstLine=", TextUnit.format(this.firstLine), ", restLine=", TextUnit.format(this.restLine), ")");
    }
}
