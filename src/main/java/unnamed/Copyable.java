/*
 * Declares one operation, copy, that returns another Copyable.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
