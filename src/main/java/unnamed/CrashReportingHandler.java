/*
 * Uncaught-exception handler that first writes a crash report through CrashReportWriter. It then
 * passes the failure to the previously installed handler, or ends the process with exit status 2
 * when there is none.
 */
package unnamed;

import android.content.Context;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Context context) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.context = context;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while writing the report, including a null context, thread or throwable, is
        // swallowed so that the chained handler still runs.
        try {
            Context context = this.context;
            context.getClass();
            thread.getClass();
            throwable.getClass();
            CrashReportWriter.writeCrashReport(context, thread, throwable);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(2);
            // Reached only if System.exit returns; the throw tells the compiler this branch never
            // completes normally.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
