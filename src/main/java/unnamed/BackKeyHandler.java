/*
 * Key-event callback for a panel. When a BACK key event arrives and KeyEvents.type reports 1 for
 * it, the callback sets the visible state to false, hides the keyboard through onBack if one was
 * given, and then asks onDismiss for focus. Every BACK event, whatever its type, is reported as
 * consumed by returning true. Other keys return false, so they pass on to other handlers. The mode
 * byte picks a switch branch, but both branches run the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;

/**
 * Handles BACK on a panel by hiding it, hiding the soft keyboard (onBack), then requesting focus.
 */
public final class BackKeyHandler implements Function1 {
    public final MutableState visible;
    public final androidx.compose.ui.focus.FocusRequester onDismiss;
    public final byte mode;
    public final SoftwareKeyboardController onBack;

    /**
     * The parameters are stored under different names: stop becomes onBack, panelVisibleState
     * becomes visible, and focus becomes onDismiss.
     */
    public BackKeyHandler(SoftwareKeyboardController stop, MutableState panelVisibleState, androidx.compose.ui.focus.FocusRequester focus, byte mode) {
        this.mode = mode;
        this.onBack = stop;
        this.visible = panelVisibleState;
        this.onDismiss = focus;
    }

    @Override
    public final Object invoke(Object event) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.input.key.KeyEvent keyEventHolder = (androidx.compose.ui.input.key.KeyEvent) event;
                KeyEvent mappedEvent = keyEventHolder.getNativeKeyEvent();
                // getClass() throws NullPointerException here if the event carries no native
                // Android key event.
                mappedEvent.getClass();
                KeyEvent keyEvent = mappedEvent;
                boolean consumeKeyEvent = false;
                // The Android key code is first mapped through CursorColumns.fromAndroid and then
                // compared with KeyCode.BACK.
                if (KeyCode.matches(CursorColumns.fromAndroid(keyEvent.getKeyCode()), KeyCode.BACK)) {
                    if (KeyEvents.type(keyEvent) == 1) {
                        this.visible.setValue(Boolean.FALSE);
                        // onBack is the soft keyboard's controller: the keyboard is hidden.
                        if (this.onBack != null) {
                            SoftwareKeyboardController stoppable = this.onBack;
                            stoppable.hide();
                        }
                        // A throw from requestFocus is swallowed, so the panel stays hidden and
                        // the event still counts as consumed.
                        try {
                            androidx.compose.ui.focus.FocusRequester focusRequester = this.onDismiss;
                            focusRequester.requestFocus();
                        } catch (Throwable ignored) {
                        }
                    }
                    // This is set for every BACK event, including those whose type is not 1, so
                    // none of them reach later handlers.
                    consumeKeyEvent = true;
                }
                return consumeKeyEvent;
            }
            default: {
                androidx.compose.ui.input.key.KeyEvent keyEventHolder = (androidx.compose.ui.input.key.KeyEvent) event;
                KeyEvent mappedEvent = keyEventHolder.getNativeKeyEvent();
                mappedEvent.getClass();
                KeyEvent keyEvent = mappedEvent;
                boolean consumeKeyEvent = false;
                if (KeyCode.matches(CursorColumns.fromAndroid(keyEvent.getKeyCode()), KeyCode.BACK)) {
                    if (KeyEvents.type(keyEvent) == 1) {
                        this.visible.setValue(Boolean.FALSE);
                        if (this.onBack != null) {
                            SoftwareKeyboardController stoppable = this.onBack;
                            stoppable.hide();
                        }
                        try {
                            androidx.compose.ui.focus.FocusRequester focusRequester = this.onDismiss;
                            focusRequester.requestFocus();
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
