/*
 * A single-method interface whose provide() returns a Database.
 */
package unnamed;

public interface Provider2 {
    Database provide();
}
