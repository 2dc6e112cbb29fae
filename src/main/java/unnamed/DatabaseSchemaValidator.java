/*
 * Checks an open SQLite connection against the schema objects that OwnTVDatabase expects, and
 * rebuilds absent full-text tables and indexes. validateSchema counts how many expected names
 * appear in sqlite_master. Only when fewer are found does it call ensureFtsAndIndexes, which
 * creates each absent FTS table and runs every expected non-unique index statement whose target
 * columns exist. hasColumn supplies that per-column check. Each prepared statement is closed on
 * both the normal path and the throwing path, so the connection is left with no open statements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.database.OwnTVDatabase;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class DatabaseSchemaValidator {
    public static boolean hasColumn(SQLiteConnection connection, String table, String column) {
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        boolean found = false;
        try {
            int nameIndex = statement.getColumnNames().indexOf("name");
            if (nameIndex >= 0) {
                while (statement.step()) {
                    if (Intrinsics.areEqual(statement.getText(nameIndex), column)) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Closes the statement with the original error attached, then rethrows that same
            // error.
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(statement, null);
        return found;
    }

    public static void ensureFtsAndIndexes(SQLiteConnection connection) {
        connection.getClass();
        // For each expected FTS table, an absent sqlite_master entry leads to running its create
        // statement followed by the FTS 'rebuild' command. An existing table is left untouched.
        for (Map.Entry entry : OwnTVDatabase.EXPECTED_FTS_TABLES.entrySet()) {
            String table = (String) entry.getKey();
            String createSql = (String) entry.getValue();
            SQLiteStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type='table' AND name='" + table + "'");
            boolean exists;
            try {
                exists = statement.step();
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(statement, e);
                throw e;
            }
            // The lookup statement is closed before any execSQL runs on the same connection.
            AutoCloseableKt.closeFinally(statement, null);
            if (!exists) {
                SQLite.execSQL(connection, createSql);
                SQLite.execSQL(connection, "INSERT INTO `" + table + "`(`" + table + "`) VALUES('rebuild')");
            }
        }
        Iterator indexLists = ((Iterable) OwnTVDatabase.EXPECTED_NON_UNIQUE_INDEXES.values()).iterator();
        while (indexLists.hasNext()) {
            nextIndex:
            for (String indexSql : (List<String>) indexLists.next()) {
                // When the pattern matches, group 1 is taken as the table and group 2 as the
                // comma-separated column list. A statement the pattern does not match goes
                // straight to execSQL without checks.
                MatchResult match = OwnTVDatabase.INDEX_TARGET.find(indexSql, 0);
                if (match != null) {
                    String indexTable = match.getGroupValues().get(1);
                    CharSequence columnList = match.getGroupValues().get(2);
                    char[] delimiters = new char[1];
                    delimiters[0] = ',';
                    Iterable parts = StringUtils.a0(columnList, delimiters, 0, 6);
                    ArrayList columns = new ArrayList<>(CollectionUtils.Y(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        columns.add(StringUtils.m0(StringUtils.l0(part).toString(), '`'));
                    }
                    if (!columns.isEmpty()) {
                        int size = columns.size();
                        int index = 0;
                        while (index < size) {
                            String column = (String) columns.get(index);
                            index++;
                            // Blank entries, such as the part after a trailing comma, are not
                            // checked against the table.
                            if (column.length() == 0) {
                                continue;
                            }
                            // The index is skipped while one of its columns is missing
                            if (!hasColumn(connection, indexTable, column)) {
                                continue nextIndex;
                            }
                        }
                    }
                }
                // Reached only when the pattern did not match or every non-blank column was found.
                SQLite.execSQL(connection, indexSql);
            }
        }
    }

    /**
     * Returns false when sqlite_master already holds at least as many matching names as there are
     * expected names. Otherwise it repairs the FTS tables and indexes and returns true.
     */
    public static boolean validateSchema(SQLiteConnection connection) {
        connection.getClass();
        List expected = (List) OwnTVDatabase.EXPECTED_SCHEMA_OBJECTS$delegate.getValue();
        // The IN clause gets one entry per expected name. The loop below binds the names in list
        // order at 1-based positions, so three names bind at positions 1, 2 and 3.
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM sqlite_master WHERE name IN ("
                + ListUtils.u0(expected, ",", null, null, new SchemaQueryLambda((byte) 0), 30) + ")");
        int count;
        try {
            Iterator iterator = expected.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object name = iterator.next();
                int position = index + 1;
                // Guards the running index against int overflow before it is used as a bind
                // position.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                statement.bindText(position, (String) name);
                index = position;
            }
            // A step that returns no row counts as zero matches.
            count = statement.step() ? (int) statement.getLong(0) : 0;
        } catch (Throwable e) {
            AutoCloseableKt.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(statement, null);
        // With three distinct expected names, a count of 3 means nothing needs doing, while a
        // count of 2 leads to the repair pass.
        if (count >= expected.size()) {
            return false;
        }
        ensureFtsAndIndexes(connection);
        return true;
    }
}
