/*
 * Single-method contract that yields a value from transform, given a Kotlin coroutine
 * Continuation.
 */
package unnamed;

public interface ValueTransformer {

    Object transform(kotlin.coroutines.Continuation context);
}
