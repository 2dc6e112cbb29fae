// Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:sqlcipher-android), whose native library
// cannot load on the JVM. It hands on to the platform SQLite (android.database.sqlite): a
// password, cursor factory, error handler and hook are accepted but not applied, so files are
// opened as plain SQLite and SQLCipher's own SQL (ATTACH ... KEY, sqlcipher_export()) fails
// there as in any plain SQLite. Only the members the app calls are here.
package net.zetetic.database.sqlcipher;

import net.zetetic.database.DatabaseErrorHandler;

public final class SQLiteDatabase implements AutoCloseable {
    /** Same value as the platform's and SQLCipher's flag. */
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
                                              DatabaseErrorHandler errorHandler, SQLiteDatabaseHook databaseHook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void close() {
        database.close();
    }

    /** Stand-in for SQLCipher's cursor factory type; the app passes none. */
    public interface CursorFactory {
    }
}
