/*
 * Supplier of a primitive long, read through get without boxing.
 */
package unnamed;

public interface LongSource {
    long get();
}
