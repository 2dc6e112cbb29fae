package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * An R8-merged holder of outlined static helpers (coroutine contexts, Compose lambdas, Koin's
 * Android context, coroutine debug strings), in the app's package under the name its callers use;
 * each member hands on to the library function it stands for.
 */
public final class DelayKt {
    private DelayKt() {
    }

    /** Compose: the remembered composable lambda with the key (rememberComposableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Composes content in the app's UI language (AppLocaleProvider.provideLocale). */
    public static void provideLocale(AppLocaleManager manager, ComposableLambda content, Composer composer, int changed) {
        AppLocaleProvider.provideLocale(manager, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda P(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** Coroutines: context + context. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Coroutines: a scope over job + context. */
    public static CoroutineScope scopeOf(Job job, CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(job.plus(context));
    }

    /** A context element's default get(key). */
    public static CoroutineContext.Element x(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** A context element's default minusKey(key). */
    public static CoroutineContext L(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** A context element's default plus(context). */
    public static CoroutineContext O(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Koin: the Android context registered in the scope (androidContext()). */
    public static Context androidContext(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** kotlinx.coroutines' debug text of a continuation. */
    public static String debugString(Continuation continuation) {
        return DebugStringsKt.toDebugString(continuation);
    }

    /** kotlinx.coroutines' hex identity of an object. */
    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    /** Compose: TileMode.toAndroidTileMode (0 clamp, 1 repeated, 2 mirror, 3 decal from API 31). */
    public static android.graphics.Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? android.graphics.Shader.TileMode.DECAL : android.graphics.Shader.TileMode.CLAMP;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }
}
