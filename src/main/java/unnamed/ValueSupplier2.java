/*
 * Kotlin function type with one no-argument get() method that returns an Object.
 */
package unnamed;

public interface ValueSupplier2 extends kotlin.Function {
    Object get();
}
