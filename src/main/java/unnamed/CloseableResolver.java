/*
 * An AutoCloseable resolver with one continuation-taking resolve call that takes a refresh flag
 * and a two-argument block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface CloseableResolver extends AutoCloseable {
    Object resolve(boolean refresh, Function2 block, Continuation continuation);
}
