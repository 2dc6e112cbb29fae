/*
 * One-method test that decides whether an arbitrary item matches.
 */
package unnamed;

public interface ItemPredicate {
    boolean apply(Object item);
}
