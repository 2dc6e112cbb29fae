/*
 * Static wrappers over android.os.Trace that take the int first. The int is passed as the async
 * section cookie, so begin and end must use the same int and label.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginAsyncSection(int opCount, String label) {
        Trace.beginAsyncSection(label, opCount);
    }

    public static void endAsyncSection(int opCount, String label) {
        Trace.endAsyncSection(label, opCount);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
