/*
 * Runs one of a numbered set of database operations; kind chooses the branch, and id, text and
 * args feed the binds. Connection kinds prepare text as SQL, bind, step and close the statement in
 * a finally block. They return Unit for writes, the text of column 0 for every row (kinds 1, 12
 * and 17), a count read from column 0 of the first row (kinds 2, 3, 11, 14, 15 and 16), or
 * TrendingCatalogRow objects (kind 13 and every unmatched kind). Kinds 4 to 7 only bind values
 * into a statement the caller prepared and do not step or close it.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one statement per kind. Kinds 4 to 7 get a SQLiteStatement that is already prepared; every
 * other kind gets a SQLiteConnection and prepares text itself.
 */
public final class IdListQuery implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 18 falls to the default branch.
     */
    public final byte kind;
    public final long id;
    /**
     * SQL text for the connection kinds, but a value bound at indexes 2 and 4 for kinds 4 to 7.
     */
    public final String text;
    /**
     * Holds strings or numbers depending on kind; the casts inside invoke are unchecked, so an
     * element of the wrong type throws ClassCastException only when it is reached.
     */
    public final List args;

    /**
     * Both constructors set the same four fields and differ only in the order of parameters.
     */
    public IdListQuery(String text, long id, List args, byte kind) {
        this.kind = kind;
        this.text = text;
        this.id = id;
        this.args = args;
    }

    public IdListQuery(long id, String text, List args, byte kind) {
        this.kind = kind;
        this.id = id;
        this.text = text;
        this.args = args;
    }

    // Each kind runs its own statement: the id is bound at index 1, the arguments follow it.
    @Override
    public final Object invoke(Object obj) {
        // First free index in kinds 4 to 7, after the four fixed binds at 1 to 4.
        int bindIndex = 5;
        // Returned for the count kinds and stays 0 when the query yields no row.
        int count = 0;
        // Arguments are bound from index 2 on, because index 1 holds the id.
        int argIndex = 2;
        switch (kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    // bindLong takes the index first and the value second, as
                    // bindText does.
                    statement.bindLong(1, id);
                    for (String arg : (List<String>) args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    // A single step runs the write; any rows it might produce are not read.
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws, and the exception still propagates.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                ArrayList result;
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    // The list is built only after every bind succeeds; a query with no rows
                    // returns an empty list.
                    result = new ArrayList<>();
                    while (statement.step()) {
                        // Only column 0 of each row is read, as text.
                        result.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    // Only the first row is read; its column 0 is cast to int, so a value outside
                    // the int range is truncated.
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                // Breaks out instead of returning, so the shared count is returned at the end of
                // invoke.
                break;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 4: {
                // The caller supplied this statement and keeps ownership: it is neither stepped
                // nor closed here.
                SQLiteStatement statement = (SQLiteStatement) obj;
                // The id and text are bound twice: with id 7 and text "x", indexes 1 to 4 get 7,
                // "x", 7 and "x".
                statement.bindLong(1, id);
                statement.bindText(2, text);
                statement.bindLong(3, id);
                statement.bindText(4, text);
                for (Number arg : (List<Number>) args) {
                    // Each call returns the index for the next argument, so the numbers fill
                    // consecutive indexes starting at 5.
                    bindIndex = StatementBinds.bindNumber(arg, statement, bindIndex, bindIndex, 1);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteStatement statement = (SQLiteStatement) obj;
                statement.bindLong(1, id);
                statement.bindText(2, text);
                statement.bindLong(3, id);
                statement.bindText(4, text);
                for (Number arg : (List<Number>) args) {
                    // Same binding as kind 4: id and text at 1 to 4, then the numbers via
                    // bindNumber from 5.
                    bindIndex = StatementBinds.bindNumber(arg, statement, bindIndex, bindIndex, 1);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SQLiteStatement statement = (SQLiteStatement) obj;
                statement.bindLong(1, id);
                statement.bindText(2, text);
                statement.bindLong(3, id);
                statement.bindText(4, text);
                for (Number arg : (List<Number>) args) {
                    // Same binding as kind 4.
                    bindIndex = StatementBinds.bindNumber(arg, statement, bindIndex, bindIndex, 1);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SQLiteStatement statement = (SQLiteStatement) obj;
                statement.bindLong(1, id);
                statement.bindText(2, text);
                statement.bindLong(3, id);
                statement.bindText(4, text);
                for (Number arg : (List<Number>) args) {
                    // Same binding as kind 4.
                    bindIndex = StatementBinds.bindNumber(arg, statement, bindIndex, bindIndex, 1);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    // Kinds 8, 9, 10 and 18 run the same string-bound write as kind 0, each with
                    // its own text.
                    for (String arg : (List<String>) args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (String arg : (List<String>) args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (String arg : (List<String>) args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    // Same count pattern as kinds 2 and 3: numeric args from index 2, first row's
                    // column 0 cast to int.
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                ArrayList result;
                try {
                    statement.bindLong(1, id);
                    // Same list pattern as kind 1: numeric args, then the text of column 0 for
                    // each row.
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                ArrayList result;
                try {
                    statement.bindLong(1, id);
                    Iterator iterator = args.iterator();
                    // Plays the same part as argIndex: the string arguments fill indexes 2, 3 and
                    // on.
                    int textIndex = 2;
                    while (iterator.hasNext()) {
                        statement.bindText(textIndex, (String) iterator.next());
                        textIndex++;
                    }
                    result = new ArrayList<>();
                    while (statement.step()) {
                        // Reads columns 0 to 12 in order; columns 2, 4, 5, 9, 10 and 12 are
                        // checked with isNull and become null, the others are read directly, and
                        // the int columns are cast from long.
                        result.add(new TrendingCatalogRow(statement.getLong(0), statement.getLong(1), statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), statement.getText(3), statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)), statement.isNull(5) ? null : statement.getText(5), (int) statement.getLong(6), statement.getText(7), statement.getText(8), statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9)), statement.isNull(10) ? null : statement.getText(10), (int) statement.getLong(11), statement.isNull(12) ? null : statement.getText(12)));
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    if (statement.step()) {
                        // Kinds 14, 15 and 16 repeat the count pattern, each with its own SQL
                        // text.
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                ArrayList result;
                try {
                    statement.bindLong(1, id);
                    for (Number arg : (List<Number>) args) {
                        statement.bindLong(argIndex, arg.longValue());
                        argIndex++;
                    }
                    result = new ArrayList<>();
                    while (statement.step()) {
                        // Kind 17 repeats the text-list pattern of kinds 1 and 12.
                        result.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindLong(1, id);
                    for (String arg : (List<String>) args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any kind not listed above, for example 19 or a negative byte; it runs
                // the same catalog-row read as kind 13.
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(text);
                ArrayList result;
                try {
                    statement.bindLong(1, id);
                    Iterator iterator = args.iterator();
                    int textIndex = 2;
                    while (iterator.hasNext()) {
                        statement.bindText(textIndex, (String) iterator.next());
                        textIndex++;
                    }
                    result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(new TrendingCatalogRow(statement.getLong(0), statement.getLong(1), statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), statement.getText(3), statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)), statement.isNull(5) ? null : statement.getText(5), (int) statement.getLong(6), statement.getText(7), statement.getText(8), statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9)), statement.isNull(10) ? null : statement.getText(10), (int) statement.getLong(11), statement.isNull(12) ? null : statement.getText(12)));
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
        }
        // Only the count kinds reach this line, and count is returned boxed as an Integer.
        return count;
    }
}
