/*
 * Declares a suspending fetch keyed by a string that takes a one-argument action.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface KeyedFetcher {
    Object fetch(String key, Function1 action, Continuation continuation);
}
