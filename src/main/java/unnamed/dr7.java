package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * An R8-merged holder of outlined static helpers (coroutine launch, Compose effects and vertical
 * scrolling, Room's observing flow), kept under its short name because many lines call it; each
 * member hands on to the library. The argument order is the outlined one.
 */
public final class dr7 {
    private dr7() {
    }

    /** scope.launch(context, start, block); mask marks defaults (1 context, 2 start). */
    public static Job N(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return JobStarter.startJob(scope, context, start, block, mask);
    }

    /** Room: a Flow that re-runs block whenever one of the tables changes. */
    @SuppressWarnings("unchecked")
    public static Flow t(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, inTransaction, tableNames, block);
    }

    /** rememberScrollState() */
    public static ScrollState V(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static Modifier Y(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings("unchecked")
    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    @SuppressWarnings("unchecked")
    public static void b(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** DisposableEffect(*keys, effect) */
    @SuppressWarnings("unchecked")
    public static void c(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    /** LaunchedEffect(key, block) (block first in this outlined form) */
    @SuppressWarnings("unchecked")
    public static void d(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings("unchecked")
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    @SuppressWarnings("unchecked")
    public static void f(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block) */
    @SuppressWarnings("unchecked")
    public static void g(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The composition's coroutine scope (rememberCoroutineScope's body; the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope s(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
