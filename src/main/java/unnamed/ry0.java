package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged holder of small library top-level functions as the app's callers use them:
 * s kotlinx delay(ms), O CoroutineContext plus, P rememberComposableLambda. (The name also stood for
 * Room's EntityDeleteOrUpdateAdapter as a base class; such subclasses name the Room class.)
 */
public final class ry0 {
    private ry0() {
    }

    /** kotlinx.coroutines.delay(timeMillis): suspends; the continuation comes last. */
    public static Object s(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** context + other. */
    public static CoroutineContext O(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda P(int key, Function2 block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
