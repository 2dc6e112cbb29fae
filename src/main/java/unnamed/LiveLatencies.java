/*
 * Resolves LiveLatency settings. fromName walks the enum entries and returns the first one whose
 * name equals the given string, otherwise DEFAULT.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import tv.own.owntv.core.settings.LiveLatency;

public final class LiveLatencies {
    public static LiveLatency defaultLatency() {
        return LiveLatency.DEFAULT;
    }

    public static LiveLatency fromName(String str) {
        Object obj;
        Iterator iterator = LiveLatency.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            // The comparison is case-sensitive, and a null or unmatched string falls through to
            // DEFAULT instead of returning null.
            if (Intrinsics.areEqual(((LiveLatency) obj).name(), str)) {
                break;
            }
        }
        LiveLatency latency = (LiveLatency) obj;
        return latency == null ? LiveLatency.DEFAULT : latency;
    }
}
