package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that receives a continuation; its result is returned as a plain Object.
 */
public interface SuspendHandler {
    Object handle(Continuation continuation);
}
