package unnamed;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.CanvasUtils;
import androidx.core.os.HandlerCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.MediaType;

/**
 * An R8-merged holder of outlined static helpers from several libraries (Room, Compose, WorkManager,
 * okhttp, the Kotlin runtime), kept under its short name because hundreds of lines call it. Each
 * member hands on to the library function it stands for; the argument order is the outlined one.
 */
public final class wb7 {
    /** Compose animation: Float's TwoWayConverter (Float.VectorConverter). */
    public static final androidx.compose.animation.core.TwoWayConverter e =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    private wb7() {
    }

    /** Kotlin: throws the failure a coroutine body was resumed with (Result.throwOnFailure). */
    public static void a0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Room: run block on a connection, suspending (continuation first in this outlined form). */
    @SuppressWarnings("unchecked")
    public static Object U(Continuation continuation, RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    /** Room: run block on a connection, blocking. */
    @SuppressWarnings("unchecked")
    public static Object S(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }

    /** Room: run the suspending block in a transaction. */
    @SuppressWarnings("unchecked")
    public static Object T(Continuation continuation, Function1 block, RoomDatabase db) {
        return DBUtil.performInTransactionSuspending(db, block, continuation);
    }

    /** Compose: a Spacer with the modifier. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Compose: the StateFlow collected as State (collectAsState()). */
    @SuppressWarnings("unchecked")
    public static State q(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Compose: Modifier.drawWithCache(block). */
    @SuppressWarnings("unchecked")
    public static Modifier D(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithCache(modifier, block);
    }

    /** Compose: enables or disables Z ordering on an Android canvas. */
    public static void G(Canvas canvas, boolean enable) {
        CanvasUtils.INSTANCE.enableZ(canvas, enable);
    }

    /** okhttp: the MediaType for the text (MediaType.get). */
    public static MediaType I(String text) {
        return MediaType.get(text);
    }

    /** An asynchronous Handler on the looper. */
    public static Handler x(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    /** Kotlin: the check before a cast to a function type of the arity (arity first here). */
    public static Object h(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * WorkManager's default executor: a fixed pool of 2 to 4 threads (one fewer than the cores),
     * named "WM.task-N" for the task executor and "androidx.work-N" otherwise.
     */
    public static ExecutorService z(boolean isTaskExecutor) {
        ThreadFactory factory = new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
                return new Thread(runnable, prefix + threadCount.incrementAndGet());
            }
        };
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, factory);
    }
}
