/*
 * Lazily splits a CharSequence into trimmed String tokens, doing one search per hasNext call. Mode
 * 0 ends a token at the next character the x80 matcher accepts; any other mode ends it at the next
 * occurrence of the l81 delimiter string. hasNext finds and caches a token, and next hands it out
 * and resets the state so the following hasNext searches on from position.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSplitIterator implements Iterator {
    public String nextToken;
    /**
     * 0 selects the single-character matcher; every other value selects the literal delimiter. The
     * same choice is made again when stepping past a match.
     */
    public final byte mode;
    public final qf6 matcherSource;
    /**
     * 4 while a token is being computed, 3 once the input is exhausted, 1 when a token is cached,
     * and 2 (the starting value) after next has taken one.
     */
    public int state;
    /**
     * Index where the next search starts, just past the previous separator. -1 means no input is
     * left.
     */
    public int position;
    public final a90 trimChars;
    /**
     * Counts down by one per token. When it reaches 1, the next token takes the whole rest of the
     * input. Integer.MAX_VALUE leaves splitting effectively unbounded.
     */
    public int limit;
    public final CharSequence input;

    public DelimitedSplitIterator(qf6 matcherSource, y12 splitter, CharSequence input, byte mode) {
        this.mode = mode;
        this.matcherSource = matcherSource;
        this.state = 2;
        this.position = 0;
        this.trimChars = (a90) splitter.m;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // The condition passed to by4.P is false only while a search below is still running.
        by4.P(this.state != 4);
        int phase = ComposeText.ordinalOf(this.state);
        if (phase != 0) {
            if (phase != 2) {
                this.state = 4;
                int start = this.position;
                String token;
                while (true) {
                    int searchPos = this.position;
                    if (searchPos != -1) {
                        byte mode = this.mode;
                        qf6 source = this.matcherSource;
                        CharSequence input = this.input;
                        l2:
                        switch (mode) {
                            case 0: {
                                x80 matcher = (x80) ((yk3) source).m;
                                int length = input.length();
                                by4.M(searchPos, length);
                                for (int k = searchPos; k < length; k++) {
                                    if (matcher.b(input.charAt(k))) {
                                        searchPos = k;
                                        break l2;
                                    }
                                }
                                searchPos = -1;
                                break;
                            }
                            default: {
                                String delimiter = ((l81) source).l;
                                int length = delimiter.length();
                                // maxStart is the last index at which the whole delimiter still
                                // fits. With a delimiter longer than the remaining input, the loop
                                // never runs and searchPos becomes -1.
                                int maxStart = input.length() - length;
                                l4:
                                for (int k = searchPos; k <= maxStart; k++) {
                                    for (int n = 0; n < length; n++) {
                                        if (input.charAt(n + k) != delimiter.charAt(n)) {
                                            continue l4;
                                        }
                                    }
                                    searchPos = k;
                                    break l2;
                                }
                                searchPos = -1;
                                break;
                            }
                        }
                        int nextPos;
                        if (searchPos != -1) {
                            switch (mode) {
                                case 0:
                                    nextPos = searchPos + 1;
                                    break;
                                default:
                                    nextPos = ((l81) source).l.length() + searchPos;
                                    break;
                            }
                            this.position = nextPos;
                        } else {
                            // With no separator left, the token runs to the end of the input, and
                            // position -1 makes the next call report exhaustion.
                            searchPos = input.length();
                            nextPos = -1;
                            this.position = -1;
                        }
                        // nextPos equals start only when a zero-length delimiter matches exactly
                        // where the search began. That case goes to the step below, which moves
                        // one character on; so 'ab' split on an empty delimiter yields a, then b.
                        if (nextPos != start) {
                            a90 trim = this.trimChars;
                            // Trims trimChars from both ends. For example, ' a , b' split on ','
                            // with spaces trimmed gives start 1 and end 2, the token a.
                            for (; start < searchPos; start++) {
                                trim = this.trimChars;
                                if (!trim.b(input.charAt(start))) {
                                    break;
                                }
                            }
                            for (; searchPos > start && trim.b(input.charAt(searchPos - 1)); searchPos--) {
                            }
                            int remaining = this.limit;
                            if (remaining == 1) {
                                searchPos = input.length();
                                this.position = -1;
                                for (; searchPos > start && trim.b(input.charAt(searchPos - 1)); searchPos--) {
                                }
                            } else {
                                this.limit = remaining - 1;
                            }
                            // Empty tokens are returned: 'a,,b' split on ',' gives a, then the
                            // empty string from subSequence(2, 2), then b.
                            token = input.subSequence(start, searchPos).toString();
                            break;
                        }
                        // An empty token between adjacent separators is skipped.
                        nextPos++;
                        this.position = nextPos;
                        if (nextPos > input.length()) {
                            this.position = -1;
                        }
                    } else {
                        this.state = 3;
                        token = null;
                        break;
                    }
                }
                this.nextToken = token;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // With nothing left, Logger2.noSuchElement is called; if that call returns, null comes
        // back instead of a token.
        if (!hasNext()) {
            Logger2.noSuchElement();
            return null;
        }
        // Restoring state 2, the starting value, makes the following hasNext run a fresh search.
        // Clearing nextToken drops the reference to the handed-out string.
        this.state = 2;
        String token = this.nextToken;
        this.nextToken = null;
        return token;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
