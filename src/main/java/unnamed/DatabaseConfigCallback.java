package unnamed;

import android.os.SystemClock;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Locale;

import kotlin.jdk7.AutoCloseableKt;

public final class DatabaseConfigCallback extends RoomDatabase.Callback {
    @Override
    public final void onOpen(SQLiteConnection database) {
        Object journalMode;
        Object version;
        Object mode = "";
        try {
            SQLite.execSQL(database, "PRAGMA synchronous=NORMAL");
            SQLite.execSQL(database, "PRAGMA cache_size=-8000");
        } catch (Throwable ignored) {
        }
        // Switch the connection to WAL unless it already uses it.
        try {
            SQLiteStatement statement = database.prepare("PRAGMA journal_mode");
            try {
                // step returns false when no row comes back. closeFinally closes the statement on
                // both paths before any rethrow reaches the outer catch, which wraps the error
                // with createFailure.
                journalMode = statement.step() ? statement.getText(0) : "";
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(statement, e);
                throw e;
            }
            AutoCloseableKt.closeFinally(statement, null);
        } catch (Throwable e) {
            journalMode = kotlin.ResultKt.createFailure(e);
        }
        // A failed read leaves mode at its initial value, which does not match wal, so the WAL
        // switch below is still tried.
        if (!(journalMode instanceof kotlin.Result.Failure)) {
            mode = journalMode;
        }
        if (!NumberParser.sameText((String) mode, "wal", true)) {
            try {
                SQLiteStatement statement = database.prepare("PRAGMA journal_mode=WAL");
                try {
                    statement.step();
                } catch (Throwable e) {
                    AutoCloseableKt.closeFinally(statement, e);
                    throw e;
                }
                AutoCloseableKt.closeFinally(statement, null);
            } catch (Throwable ignored) {
            }
        }
        try {
            SQLiteStatement statement = database.prepare("SELECT sqlite_version()");
            try {
                version = statement.step() ? statement.getText(0) : "?";
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(statement, e);
                throw e;
            }
            AutoCloseableKt.closeFinally(statement, null);
        } catch (Throwable e) {
            version = kotlin.ResultKt.createFailure(e);
        }
        String str = (String) (version instanceof kotlin.Result.Failure ? "?" : version);
        Object probe;
        try {
            probe = DatabaseSchemaValidator.validateSchema(database);
        } catch (Throwable e) {
            probe = kotlin.ResultKt.createFailure(e);
        }
        if (probe instanceof kotlin.Result.Failure) {
            probe = Boolean.FALSE;
        }
        Boolean bool = (Boolean) probe;
        ((String) mode).toLowerCase(Locale.ROOT);
        if (TvComposeUtilsKt.startRealtime >= 0) {
            SystemClock.elapsedRealtime();
        }
    }
}
