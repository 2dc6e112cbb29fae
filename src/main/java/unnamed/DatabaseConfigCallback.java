package unnamed;

import android.os.SystemClock;

import java.util.Locale;

public final class DatabaseConfigCallback extends DatabaseCallback {
    /**
     * Tunes each opened connection; every query catches its own failure instead of failing the
     * open.
     */
    @Override
    public final void onOpen(Database database) {
        Object journalMode;
        Object version;
        Object mode = "";
        try {
            ComposeUtilsKt.executeStatement(database, "PRAGMA synchronous=NORMAL");
            ComposeUtilsKt.executeStatement(database, "PRAGMA cache_size=-8000");
        } catch (Throwable ignored) {
        }
        // Switch the connection to WAL unless it already uses it.
        try {
            SqliteStatement statement = database.k0("PRAGMA journal_mode");
            try {
                // With no row or a failed query, mode keeps its default, so the WAL switch is
                // still tried.
                journalMode = statement.e0() ? statement.p(0) : "";
            } catch (Throwable e) {
                CloseUtils.B(statement, e);
                throw e;
            }
            CloseUtils.B(statement, null);
        } catch (Throwable e) {
            journalMode = kotlin.ResultKt.createFailure(e);
        }
        if (!(journalMode instanceof kotlin.Result.Failure)) {
            mode = journalMode;
        }
        // A failed WAL switch is ignored and the connection keeps its current mode.
        if (!NumberParser.s((String) mode, "wal")) {
            try {
                SqliteStatement statement = database.k0("PRAGMA journal_mode=WAL");
                try {
                    statement.e0();
                } catch (Throwable e) {
                    CloseUtils.B(statement, e);
                    throw e;
                }
                CloseUtils.B(statement, null);
            } catch (Throwable ignored) {
            }
        }
        try {
            SqliteStatement statement = database.k0("SELECT sqlite_version()");
            try {
                version = statement.e0() ? statement.p(0) : "?";
            } catch (Throwable e) {
                CloseUtils.B(statement, e);
                throw e;
            }
            CloseUtils.B(statement, null);
        } catch (Throwable e) {
            version = kotlin.ResultKt.createFailure(e);
        }
        // A failed version query falls back to "?", the same as an empty result.
        String str = (String) (version instanceof kotlin.Result.Failure ? "?" : version);
        Object probe;
        try {
            probe = DatabaseChecks.c(database);
        } catch (Throwable e) {
            probe = kotlin.ResultKt.createFailure(e);
        }
        if (probe instanceof kotlin.Result.Failure) {
            // A probe that throws is treated as false.
            probe = Boolean.FALSE;
        }
        Boolean bool = (Boolean) probe;
        ((String) mode).toLowerCase(Locale.ROOT);
        if (TvComposeUtilsKt.startRealtime >= 0) {
            SystemClock.elapsedRealtime();
        }
    }
}
