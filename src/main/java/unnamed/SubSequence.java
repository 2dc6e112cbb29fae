/*
 * A view of positions startIndex (inclusive) to endIndex (exclusive) of another sequence, with
 * head and tail cuts relative to that window. Cuts build new windows over the same underlying
 * sequence instead of nesting, and construction never completes with a negative bound or an end
 * below the start.
 */
package unnamed;

import java.util.Iterator;

public final class SubSequence implements SequenceSource, IndexedSourceFactory {
    public final int endIndex;
    public final SequenceSource sequence;
    public final int startIndex;

    public SubSequence(SequenceSource sequence2, int startIndex2, int endIndex2) {
        sequence2.getClass();
        this.sequence = sequence2;
        this.startIndex = startIndex2;
        this.endIndex = endIndex2;
        if (startIndex2 < 0) {
            Logger2.fail(ComposeText.appendInt(startIndex2, "startIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex2 < 0) {
            Logger2.fail(ComposeText.appendInt(endIndex2, "endIndex should be non-negative, but is "));
            throw null;
        } else if (endIndex2 < startIndex2) {
            Logger2.fail(ComposeText.concat("endIndex should be not less than startIndex, but was ", endIndex2, " < ", startIndex2));
            throw null;
        }
    }

    @Override
    public SequenceSource headAt(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        // For start 2, end 7 (length 5), headAt(3) gives the window 2 to 5; any i of 5 or more
        // returns this unchanged.
        return i >= i2 - i3 ? this : new SubSequence(this.sequence, i3, i + i3);
    }

    @Override
    public Iterator iterator() {
        return new SubSequenceIterator(this);
    }

    @Override
    public SequenceSource tailAt(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        // Likewise tailAt(3) on that window gives 5 to 7, and 5 or more yields the empty sequence.
        if (i >= i2 - i3) {
            return EmptySequence.INSTANCE;
        }
        return new SubSequence(this.sequence, i3 + i, i2);
    }
}
