/*
 * Closeable interface for a SQLite-style database handle, covering compiled statements, raw SQL,
 * queries with or without a CancellationSignal, row updates and transaction control.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface WritableDatabase extends Closeable {
    Disposable4 compileStatement(String str);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void closeDatabase();

    /**
     * Delegates straight to closeDatabase without catching anything, so an exception from it still
     * reaches the caller.
     */
    default void closeQuietly() {
        closeDatabase();
    }

    void endTransaction();

    void execSql(String str);

    void execSqlWithArgs(Object[] objArr);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(NamedSink namedSink);

    Cursor queryWithSignal(NamedSink namedSink, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    int updateRows(ContentValues contentValues, Object[] objArr);
}
