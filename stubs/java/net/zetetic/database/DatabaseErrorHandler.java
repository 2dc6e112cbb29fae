// Stand-in for SQLCipher's DatabaseErrorHandler (net.zetetic:sqlcipher-android), whose native
// library cannot load on the JVM: the handler type only.
package net.zetetic.database;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase db, Exception exception);
}
