/*
 * A SupportSQLiteProgram with an extra release() method.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface Disposable4 extends SupportSQLiteProgram {
    void release();
}
