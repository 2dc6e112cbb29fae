// Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:sqlcipher-android), whose native library
// cannot load on the JVM: the hook type only, called before and after the key is applied.
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);

    /** Stand-in for SQLCipher's connection type, which the hook methods receive. */
    interface SQLiteConnection {
    }
}
