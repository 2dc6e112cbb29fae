/*
 * Wraps SystemClock.elapsedRealtime() as a zero-argument function that returns the boxed long; the
 * shared ELAPSED_REALTIME instance carries that static method's owner class, name and JVM
 * signature as reference metadata.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
