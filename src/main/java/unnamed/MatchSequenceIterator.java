/*
 * Lazily splits input.input into index ranges separated by the matches that input.matches finds.
 * nextState drives the iterator protocol: -1 means not yet computed, 1 means nextRange holds the
 * next item, and 0 means exhausted. hasNext and next call computeNext only when the state is -1,
 * and next resets it to -1 after handing out the range.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceIterator implements Iterator, IterableMarker {
    public IntRange2 nextRange;
    public int matchCount;
    public final RegexMatcher input;
    public int nextState;
    public int nextItem;
    /**
     * nextItem is where the next range starts, just past the previous match. nextSearchIndex is
     * where the next search begins, and -1 there marks that the final range was already produced.
     */
    public int nextSearchIndex;

    public MatchSequenceIterator(RegexMatcher input) {
        this.input = input;
        this.nextState = -1;
        this.nextSearchIndex = this.nextItem = MathUtils.coerceIn(0, 0, input.input.length());
    }

    public final void computeNext() {
        MatchResult nextMatch;
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextRange = null;
            return;
        }
        // With a positive limit, each call counts one range, and once matchCount reaches limit the
        // rest of the input becomes the last range. For example, limit 2 on "a,b,c" split at
        // commas gives [0] and then [2..4].
        boolean limited = input.limit > 0;
        boolean tooMany = ((limited && ++matchCount >= input.limit) || this.nextSearchIndex > input.input.length());
        if (tooMany) {
            this.nextRange = new IntRange2(nextItem, input.input.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            nextMatch = (MatchResult) input.matches.invoke(input.input, this.nextSearchIndex);
            if (nextMatch == null) {
                this.nextRange = new IntRange2(nextItem, input.input.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                // first is used as the match start and second as its length. So the range before
                // the match stops just before first, and the next range starts at first + second.
                int intValue = ((Number) nextMatch.first).intValue();
                int intValue2 = ((Number) nextMatch.second).intValue();
                this.nextRange = MathUtils.until(this.nextItem, intValue);
                this.nextItem = intValue + intValue2;
                // An empty match advances the search by one to avoid looping in place.
                this.nextSearchIndex = this.nextItem + (intValue2 == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            computeNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            computeNext();
        }
        if (this.nextState == 0) {
            Logger2.throwNoSuchElement();
            return null;
        }
        IntRange2 range = this.nextRange;
        this.nextRange = null;
        this.nextState = -1;
        return range;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
