// Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:sqlcipher-android), whose native library
// cannot load on the JVM. It hands on to the platform SQLite (android.database.sqlite): a
// password, cursor factory, error handler and hook are accepted but not applied, so files are
// opened and written as plain SQLite. SQLCipher's own SQL of a conversion is done in plain SQLite:
// ATTACH ... KEY attaches without the key, and sqlcipher_export('db') copies the main database
// into the attached file (VACUUM INTO). Only the members the app calls are here.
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

    private final java.util.Map<String, String> attached = new java.util.HashMap<>();

    public void execSQL(String sql) {
        java.util.regex.Matcher attach = java.util.regex.Pattern
                .compile("(?is)ATTACH\\s+DATABASE\\s+'([^']*)'\\s+AS\\s+(\\w+)\\s+KEY\\s+.*").matcher(sql.trim());
        java.util.regex.Matcher export = java.util.regex.Pattern
                .compile("(?is)SELECT\\s+sqlcipher_export\\s*\\(\\s*'(\\w+)'\\s*\\)").matcher(sql.trim());
        if (attach.matches()) {
            attached.put(attach.group(2), attach.group(1));
            database.execSQL("ATTACH DATABASE ? AS " + attach.group(2), new Object[]{attach.group(1)});
        } else if (export.matches()) {
            String alias = export.group(1);
            String path = attached.get(alias);
            database.execSQL("DETACH DATABASE " + alias);
            new java.io.File(path).delete();
            database.execSQL("VACUUM INTO ?", new Object[]{path});
            database.execSQL("ATTACH DATABASE ? AS " + alias, new Object[]{path});
        } else if (sql.trim().regionMatches(true, 0, "PRAGMA", 0, 6) || sql.trim().regionMatches(true, 0, "SELECT", 0, 6)) {
            // Statements that answer rows run as queries; their rows are read and dropped.
            try (android.database.Cursor rows = database.rawQuery(sql, null)) {
                while (rows.moveToNext()) {
                    // nothing to keep
                }
            }
        } else {
            database.execSQL(sql);
        }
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
