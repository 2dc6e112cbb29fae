package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row's key handler (CustomizeUi.ChannelActionRow, kind 2): the remote's Menu key, pressed
 * down, runs the row's action (the customise list starts or ends moving the row with it) and is
 * consumed; other keys go on.
 */
public final class KeyEventCallback implements Function1 {
    public final Function0 action;
    public final byte kind;

    public KeyEventCallback(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent native_ = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (native_.getKeyCode() == KeyEvent.KEYCODE_MENU && native_.getAction() == KeyEvent.ACTION_DOWN) {
            action.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
