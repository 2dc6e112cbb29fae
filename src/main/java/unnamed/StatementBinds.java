package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The step of the DAO queries that binds the ids of an IN (...) list one by one, which the
 * shrinker had moved out into helper methods on unrelated classes.
 */
public final class StatementBinds {
    private StatementBinds() {
    }

    /**
     * Binds number (a Number) as a long at index and returns next + step, the index of the
     * following placeholder when next is index.
     */
    public static int bindNumber(Object number, SQLiteStatement statement, int index, int next, int step) {
        statement.bindLong(index, ((Number) number).longValue());
        return next + step;
    }
}
