package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The live-diagnostics provider OwnTVApp installs as CrashReportWriter.diagnosticsProvider (kind
 * 5, the only kind built). It returns the most recent AppLog lines, oldest first, one per line;
 * an empty log gives "", which the crash report leaves out.
 */
public final class DiagnosticsFactory implements Function0 {
    public final byte kind;

    public DiagnosticsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Joined while holding AppLog.lock, so a line logged meanwhile cannot change the list
        // mid-join.
        synchronized (AppLog.lock) {
            return ListUtils.joinToString(AppLog.recentLines, "\n", null, null, null, 62);
        }
    }
}
