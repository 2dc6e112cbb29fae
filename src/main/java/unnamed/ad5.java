package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * An R8-merged holder of outlined static helpers (Room's column lookup, Compose's rectangle shape
 * and key codes), kept under its short name because many lines call it; each member hands on to
 * the library.
 */
public final class ad5 {
    /** Compose's RectangleShape. */
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    private ad5() {
    }

    /** Room: the index of the named result column; throws when the statement has none. */
    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Compose: the modifier made a focus group (its children are searched as one group). */
    public static Modifier q(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /** Compose: the Key (packed) for an Android key code. */
    public static long e(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
