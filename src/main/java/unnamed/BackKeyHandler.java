package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * Handles BACK on a panel by hiding it, stopping onBack, then touching focus.
 */
public final class BackKeyHandler implements Function1 {
    public final MutableState visible;
    public final FocusRequester onDismiss;
    public final byte mode;
    public final Stoppable onBack;

    public BackKeyHandler(Stoppable stop, MutableState panelVisibleState, FocusRequester focus, byte mode) {
        this.mode = mode;
        this.onBack = stop;
        this.visible = panelVisibleState;
        this.onDismiss = focus;
    }

    @Override
    public final Object invoke(Object event) {
        // Both modes run identical code. Editing one branch leaves the other unchanged.
        switch (mode) {
            case 0: {
                KeyEventHolder keyEventHolder = (KeyEventHolder) event;
                KeyEvent mappedEvent = keyEventHolder.event;
                mappedEvent.getClass();
                KeyEvent keyEvent = mappedEvent;
                boolean consumeKeyEvent = false;
                // Every BACK event is consumed. Only key state 1 hides the panel and triggers the
                // stop.
                if (KeyCode.matches(CursorColumns.fromAndroid(keyEvent.getKeyCode()), KeyCode.BACK)) {
                    if (AppHelpersKt.toKeyState(keyEvent) == 1) {
                        // The panel is hidden before onBack is stopped.
                        this.visible.setValue(Boolean.FALSE);
                        // onBack must be a StopHolder. Any other Stoppable makes the cast fail.
                        if (this.onBack != null) {
                            Stoppable stoppable = this.onBack;
                            ((StopHolder) stoppable).stop();
                        }
                        // Errors from the focus call are swallowed, so the event is still
                        // consumed.
                        try {
                            FocusRequester focusRequester = this.onDismiss;
                            FocusRequester.hasFocusedChild(focusRequester);
                        } catch (Throwable ignored) {
                        }
                    }
                    consumeKeyEvent = true;
                }
                return consumeKeyEvent;
            }
            default: {
                KeyEventHolder keyEventHolder = (KeyEventHolder) event;
                KeyEvent mappedEvent = keyEventHolder.event;
                mappedEvent.getClass();
                KeyEvent keyEvent = mappedEvent;
                boolean consumeKeyEvent = false;
                if (KeyCode.matches(CursorColumns.fromAndroid(keyEvent.getKeyCode()), KeyCode.BACK)) {
                    if (AppHelpersKt.toKeyState(keyEvent) == 1) {
                        this.visible.setValue(Boolean.FALSE);
                        if (this.onBack != null) {
                            Stoppable stoppable = this.onBack;
                            ((StopHolder) stoppable).stop();
                        }
                        try {
                            FocusRequester focusRequester = this.onDismiss;
                            FocusRequester.hasFocusedChild(focusRequester);
                        } catch (Throwable ignored) {
                        }
                    }
                    consumeKeyEvent = true;
                }
                return consumeKeyEvent;
            }
        }
    }
}
