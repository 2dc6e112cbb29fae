package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** A remembered, tracked composable lambda over block under the group key (Compose's rememberComposableLambda). */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static Function3 create(int key, Object block, Composer composer) {
        return (Function3) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
