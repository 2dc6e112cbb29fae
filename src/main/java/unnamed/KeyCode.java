package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose key values (androidx.compose.ui.input.key.Key, an inline class: a long in Java) for the
 * keys the app handles, built from the platform key codes as Compose builds them; their
 * Key.Companion getters are name-mangled and cannot be called from Java. Key equality is
 * equality of the longs.
 */
public final class KeyCode {
    private KeyCode() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }

    public static boolean isSame(long key, long other) {
        return key == other;
    }

    public static final long BACK = Key_androidKt.Key(KeyEvent.KEYCODE_BACK);
    public static final long CHANNEL_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long CHANNEL_UP = Key_androidKt.Key(KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long DIRECTION_CENTER = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long DPAD_CENTER = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long DIRECTION_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long ESCAPE = Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE);
    public static final long TAB = Key_androidKt.Key(KeyEvent.KEYCODE_TAB);
    public static final long MENU = Key_androidKt.Key(KeyEvent.KEYCODE_MENU);
    public static final long PAGE_UP = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long NAVIGATE_NEXT = Key_androidKt.Key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long NAVIGATE_PREVIOUS = Key_androidKt.Key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long PLAY = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY);
    public static final long PAUSE = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PAUSE);
    public static final long PLAY_PAUSE = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    public static final long FAST_FORWARD = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    public static final long REWIND = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_REWIND);
    public static final long DIGIT_0 = Key_androidKt.Key(KeyEvent.KEYCODE_0);
    public static final long DIGIT_1 = Key_androidKt.Key(KeyEvent.KEYCODE_1);
    public static final long DIGIT_2 = Key_androidKt.Key(KeyEvent.KEYCODE_2);
    public static final long DIGIT_3 = Key_androidKt.Key(KeyEvent.KEYCODE_3);
    public static final long DIGIT_4 = Key_androidKt.Key(KeyEvent.KEYCODE_4);
    public static final long DIGIT_5 = Key_androidKt.Key(KeyEvent.KEYCODE_5);
    public static final long DIGIT_6 = Key_androidKt.Key(KeyEvent.KEYCODE_6);
    public static final long DIGIT_7 = Key_androidKt.Key(KeyEvent.KEYCODE_7);
    public static final long DIGIT_8 = Key_androidKt.Key(KeyEvent.KEYCODE_8);
    public static final long DIGIT_9 = Key_androidKt.Key(KeyEvent.KEYCODE_9);
    public static final long NUMPAD_0 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long NUMPAD_1 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_2 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_3 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_4 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_5 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_5);
    public static final long NUMPAD_6 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_7 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_8 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_9 = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_9);
    /*
     * Named by their use in the screens (no Compose Key has these names): a slider steps down
     * and up with D-pad left and right; CLOSE is Escape, the keyboard's close key beside BACK.
     */
    public static final long DECREASE = DIRECTION_LEFT;
    public static final long INCREASE = DIRECTION_RIGHT;
    public static final long CLOSE = ESCAPE;
}
