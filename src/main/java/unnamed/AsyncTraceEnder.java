/*
 * Ends work tracking for a Throwable passed to invoke. A StatusException's code is stored into the
 * shared status state only while that state still holds -256, so the first code recorded stays.
 * When tracing is on and a name is set, an async trace section is ended with the workSpec's hash
 * as its cookie. From API 29 this is a direct call, and before that it goes through a cached
 * reflective Method.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class AsyncTraceEnder implements Action {
    public final StatusHolder status;
    public final boolean traceEnabled;
    public final String traceName;
    public final WorkerLauncher traceCookie;

    public AsyncTraceEnder(StatusHolder statusHolder, boolean traceEnabled, String str, WorkerLauncher workerLauncher) {
        this.status = statusHolder;
        this.traceEnabled = traceEnabled;
        this.traceName = str;
        this.traceCookie = workerLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast and fails instanceof, so nothing is recorded for it.
        Throwable th = (Throwable) obj;
        if (th instanceof StatusException) {
            int i = ((StatusException) th).code;
            this.status.state.compareAndSet(-256, i);
        }
        if (this.traceEnabled) {
            String str = this.traceName;
            if (str != null) {
                int hashCode = this.traceCookie.workSpec.hashCode();
                if (Build.VERSION.SDK_INT >= 29) {
                    TraceSections.endAsyncSection(hashCode, SyncUiUtils.truncateTo127(str));
                } else {
                    // Trace.asyncTraceEnd is hidden before API 29, so it is called via reflection
                    String truncateTo127 = SyncUiUtils.truncateTo127(str);
                    try {
                        Method method = SyncUiUtils.traceMethodD;
                        if (method == null) {
                            method = Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                            // Cached in a static field, so the lookup runs once for all instances.
                            SyncUiUtils.traceMethodD = method;
                        }
                        method.invoke(null, new Object[]{Long.valueOf(SyncUiUtils.traceTagApp), truncateTo127, Integer.valueOf(hashCode)});
                    } catch (Exception e) {
                        SyncUiUtils.rethrowInvocationCause(e);
                    }
                }
            }
        }
        return id7.a;
    }
}
