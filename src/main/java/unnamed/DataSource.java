/*
 * Declares an execute that takes an operation and a continuation, plus a getter for a Flow3 of
 * data.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface DataSource {

    Object execute(Function2 operation, ContinuationImpl continuation);

    Flow3 getData();
}
