package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.unit.LayoutDirection;
import tv.own.owntv.core.i18n.HorizontalDirection;

/**
 * The two key helpers RemoteKeyHandler calls, copied unchanged out of merged classes that cannot
 * compile whole: keyEventType out of AppHelpersKt, toHorizontalDirection out of DelayUtils.
 */
public final class RemoteKeyEvents {
    private RemoteKeyEvents() {
    }

    /** Maps ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; anything else is 0. */
    public static int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public static HorizontalDirection toHorizontalDirection(long key, LayoutDirection direction) {
        HorizontalDirection result;
        if (KeyCode.isSame(key, KeyCode.DIRECTION_LEFT)) {
            result = direction == LayoutDirection.Ltr ? HorizontalDirection.START : HorizontalDirection.END;
        } else if (KeyCode.isSame(key, KeyCode.DIRECTION_RIGHT)) {
            result = direction == LayoutDirection.Ltr ? HorizontalDirection.END : HorizontalDirection.START;
        } else {
            result = null;
        }
        return result;
    }
}
