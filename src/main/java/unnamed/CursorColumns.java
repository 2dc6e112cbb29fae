package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Outlined Room column lookups for hand-read query results (R8 merged them, with unrelated
 * helpers, under this name); each hands on to androidx.room.util.SQLiteStatementUtil.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named result column; throws IllegalArgumentException when absent. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The index of the named result column, or -1 when absent. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
    /*
     * Also merged here: the Compose key (androidx.compose.ui.input.key.Key, a long in Java) for a
     * platform key code, as Key_androidKt.Key builds it; compare with KeyCode's values.
     */
    public static long keyOf(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    public static long toKeyCode(int nativeKeyCode) {
        return keyOf(nativeKeyCode);
    }

    public static long fromKeyCode(int nativeKeyCode) {
        return keyOf(nativeKeyCode);
    }

    public static long fromAndroid(int nativeKeyCode) {
        return keyOf(nativeKeyCode);
    }

    /** Same key as keyOf (the shrinker's short name for it, as EditorKeyHandler and MiscUtils call it). */
    public static long e(int nativeKeyCode) {
        return keyOf(nativeKeyCode);
    }

    /** The rectangle shape (RectangleShapeKt.getRectangleShape()), the plain background shape. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The rectangle shape (a background with no rounding), as CustomizeUi's rows use it. */
    public static final androidx.compose.ui.graphics.Shape b = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Modifier.focusGroup(): a row's buttons form one focus group (CustomizeUi's channel rows). */
    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }

    /** Modifier.focusGroup() under the name the recording settings call it by. */
    public static androidx.compose.ui.Modifier focusable(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }
}
