/*
 * Acts as a Kotlin two-argument lambda that is true only when both EnterExitState arguments are
 * the same state and that state is PostExit. exitCheck is one shared instance built with arity 2.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PostExitMatcher extends Lambda implements Function2 {
    public static final PostExitMatcher exitCheck = new PostExitMatcher(2);

    public PostExitMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnterExitState current = (EnterExitState) obj;
        EnterExitState target = (EnterExitState) obj2;
        // Arguments that are not EnterExitState fail the casts with ClassCastException. The
        // boolean result is returned boxed as Object.
        return current == target && target == EnterExitState.PostExit;
    }
}
