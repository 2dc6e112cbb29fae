/*
 * Tests a character span of a sequence against a MatchInfo and exposes its state.
 */
package unnamed;

public interface CharSpanMatcher {
    boolean eval(CharSequence charSequence, int i, int i2, MatchInfo match);

    Object getState();
}
