/*
 * Runs a single-row integer UPDATE on a SQLite connection, choosing table and column by
 * updateKind. The mapping is: 0 channels.sortOrder, 1 movies.sortOrder, 2 profiles.avatarId, 3
 * series.sortOrder, 4 sources.maxConnections, and any other value sources.livePrerollSecs. Each
 * branch prepares the statement, binds value then rowId, steps once and closes the statement in a
 * finally block.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SqlIntUpdate implements Function1 {
    public final byte updateKind;
    public final long rowId;
    public final int value;

    /**
     * Arguments arrive as kind, value, rowId. For example, (4, 3, 42L) sets maxConnections to 3 on
     * the sources row with id 42. A rowId that matches no row updates nothing and raises no error.
     */
    public SqlIntUpdate(byte b, int value, long rowId) {
        this.updateKind = b;
        this.value = value;
        this.rowId = rowId;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        SQLiteStatement compileStatement;
        try {
            Unit unit = Unit.INSTANCE;
            long rowId = this.rowId;
            int value = this.value;
            // The connection arrives as the Function1 argument. getClass in each branch throws
            // NullPointerException on null before prepare is reached.
            SQLiteConnection connection = (SQLiteConnection) obj;
            switch (this.updateKind) {
                case 0:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE channels SET sortOrder = ? WHERE id = ?");
                    try {
                        // bindLong takes the 1-based parameter index first and the value second.
                        // The int value is widened to long.
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        // A single step is enough because an UPDATE yields no result rows.
                        compileStatement.step();
                        // break runs the finally block first, so the statement is closed before
                        // control leaves the switch.
                        break;
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // stepping throws.
                        compileStatement.close();
                    }
                case 1:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE movies SET sortOrder = ? WHERE id = ?");
                    try {
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        compileStatement.step();
                        break;
                    } finally {
                        compileStatement.close();
                    }
                case 2:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE profiles SET avatarId = ? WHERE id = ?");
                    try {
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        compileStatement.step();
                        break;
                    } finally {
                        compileStatement.close();
                    }
                case 3:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE series SET sortOrder = ? WHERE id = ?");
                    try {
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        compileStatement.step();
                        break;
                    } finally {
                        compileStatement.close();
                    }
                case 4:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE sources SET maxConnections = ? WHERE id = ?");
                    try {
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        compileStatement.step();
                        break;
                    } finally {
                        compileStatement.close();
                    }
                // Every kind above 4, and any negative byte, lands here.
                default:
                    connection.getClass();
                    compileStatement = connection.prepare("UPDATE sources SET livePrerollSecs = ? WHERE id = ?");
                    try {
                        compileStatement.bindLong(1, value);
                        compileStatement.bindLong(2, rowId);
                        compileStatement.step();
                        break;
                    } finally {
                        compileStatement.close();
                    }
            }
            // Returns Unit for every kind; failures from prepare, bind or step propagate
            // unchanged.
            return unit;
        } catch (Throwable th) {
            throw th;
        }
    }
}
