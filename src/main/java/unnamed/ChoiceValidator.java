/*
 * Declares a test that accepts or rejects a coil3 Size, plus an emptiness check.
 */
package unnamed;

public interface ChoiceValidator {
    boolean accept(coil3.size.Size choice);

    boolean isEmpty();
}
