/*
 * Declares a two-argument test that reports whether a pair of objects matches.
 */
package unnamed;

public interface PairMatcher {
    boolean matches(Object left, Object right);
}
