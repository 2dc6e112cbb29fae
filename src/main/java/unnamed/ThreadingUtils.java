/*
 * Decides whether to measure text on a background executor read from the composer through
 * threadPool. If it does, it queues a TextMeasurementTask with the style, spans, layout direction
 * and density. When no executor is present or shouldRunParallel says no, nothing is queued.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ThreadingUtils {
    // Cached result of the processor-count check.
    public static Boolean parallelSupported;
    public static final kd1 threadPool;

    static {
        CompositionLocalDefaults defaults = new CompositionLocalDefaults((byte) 7);
        {
            threadPool = new kd1(defaults, (byte) 1);
        }
    }

    public static final void runInBackground(Failure text, l07 style, i02 fontFamilyResolver, List spanStyles, boolean spanDirtyChanged, r52 composer) {
        Executor executor = (Executor) composer.j(ThreadingUtils.threadPool);
        if(executor != null) {
            int len = text.text.length();
            if(ThreadingUtils.shouldRunParallel(len)) {
                composer.a0(315439796);
                pv2 layoutDirection = (pv2) composer.j(ServiceKey.layoutDirectionKey);
                DensityScope density = (DensityScope) composer.j(ServiceKey.densityKey);
                try {
                    // A rejected task is dropped silently, and the method finishes as though it
                    // had been queued.
                    executor.execute(new TextMeasurementTask(style, layoutDirection, spanStyles, text, density, fontFamilyResolver, spanDirtyChanged));
                } catch(RejectedExecutionException e) {
                }

                composer.p(false);
                return;
            }
        }

        // Both branches make an a0 call with their own number, followed by p(false).
        composer.a0(317137883);
        composer.p(false);
    }

    /**
     * Returns true only on SDK 28 or later, for lengths 8 through 999, with at least four
     * processors. Example: a length of 7 or 1000 gives false, and 500 on an eight-core SDK 30
     * device gives true.
     */
    public static final boolean shouldRunParallel(int textLength) {
        if(Build.VERSION.SDK_INT >= 28) {
            if(textLength >= 8) {
                if(textLength < 1000) {
                    if(ThreadingUtils.parallelSupported == null) {
                        ThreadingUtils.parallelSupported = Runtime.getRuntime().availableProcessors() >= 4;
                    }
                    if(((boolean) ThreadingUtils.parallelSupported)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
