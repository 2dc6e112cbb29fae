/*
 * FlowCollector that fails on every emit by throwing the throwable it was built with, unchanged
 * and whether checked or not. Collecting any value into it therefore ends that collection with
 * this error, and the emitted value is ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowableRethrower implements FlowCollector {

    public final Throwable error;

    public ThrowableRethrower(Throwable th) {
        this.error = th;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
