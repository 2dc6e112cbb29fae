package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, picked by kind. Kind 29 is the callback OwnTVApp registers with
 * ScopeWriter at start; its body is not in the first commit, so it does nothing and returns Unit.
 */
public final class ComposableLambdaSlot implements Function1 {
    public final byte kind;

    public ComposableLambdaSlot(byte kind) {
        this.kind = kind;
    }

    /**
     * Compose's rememberComposableLambda (tracked) under the name the settings components call it
     * by: the composable lambda of [block] kept at [key] in the composition, typed as the
     * parameter it is passed to (a ComposableLambda is every FunctionN of a composable).
     */
    @SuppressWarnings("unchecked")
    public static <T> T P(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
