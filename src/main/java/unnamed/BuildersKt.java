package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builder the app's Java code calls as launch(scope, context, start, block) with
 * Kotlin's default-argument mask last (bit 1: context defaults to EmptyCoroutineContext, bit 2:
 * start defaults to CoroutineStart.DEFAULT); hands on to kotlinx.coroutines.BuildersKt.launch.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * combine's collect: kotlinx.coroutines.flow.internal.CombineKt.combineInternal with the
     * continuation first (completion, collector, arrayFactory, transform, flows).
     */
    public static Object r(kotlin.coroutines.Continuation completion, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.jvm.functions.Function0 arrayFactory, kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, completion);
    }

    /** Compose's LaunchedEffect(key, block) as the recording settings call it (block, composer, key). */
    public static void LaunchedEffect(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Compose foundation's rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state,
            boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** The same LaunchedEffect under the name the font and colour dialogs call it by (SettingsComponents5). */
    public static void launchedEffect(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        LaunchedEffect(block, composer, key);
    }
}
