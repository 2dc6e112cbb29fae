/*
 * Runs one of two player-mode actions, chosen by the constructor. The first constructor stores a
 * callback, a Boolean state and the mode state; invoke runs the callback, calls setPending with
 * false and sets FULLSCREEN. The second reads the current mode and moves focus to first for MINI
 * or to second for AUDIO, doing nothing for other modes. first and second hold different types in
 * each mode, and playerState changes role too: it is the Boolean state in mode 0 and the mode
 * state in mode 1.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerModeAction implements Function0 {
    public final byte mode;
    public final Object first;
    public final MutableState playerState;
    public final Object second;

    public PlayerModeAction(Function0 function0, MutableState<Boolean> mutableState, MutableState<PlayerMode> mutableState2) {
        this.mode = (byte) 0;
        this.first = function0;
        this.playerState = mutableState;
        this.second = mutableState2;
    }

    public PlayerModeAction(MutableState<PlayerMode> mutableState, FocusRequester focusRequester, FocusRequester focusRequester2) {
        this.mode = (byte) 1;
        this.playerState = mutableState;
        this.first = focusRequester;
        this.second = focusRequester2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        MutableState mutableState = this.playerState;
        switch (b) {
            // The callback runs before the mode is written, so FULLSCREEN is the last value set
            // even if the callback changed the mode.
            case 0:
                Function0 function0 = (Function0) obj2;
                MutableState mutableState2 = (MutableState) obj;
                function0.invoke();
                ShellLayoutHelper.setPending(mutableState, false);
                mutableState2.setValue(PlayerMode.FULLSCREEN);
                return unit;
            default:
                // FULLSCREEN and NONE fall through to the default branch and request no focus.
                switch ((PlayerMode) mutableState.getValue()) {
                    case MINI:
                        try {
                            // Throwables from requestFocus are swallowed, so this action
                            // always returns Unit.
                            ((FocusRequester) obj2).requestFocus();
                        } catch (Throwable unused) {
                        }
                        break;
                    case AUDIO:
                        try {
                            ((FocusRequester) obj).requestFocus();
                        } catch (Throwable unused) {
                        }
                        break;
                    default:
                        break;
                }
                return unit;
        }
    }
}
