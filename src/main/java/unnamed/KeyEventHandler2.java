/*
 * One Action class with two roles chosen by kind. Kind 0 attaches the FocusRequester to a
 * Focusable and returns Unit. Any other kind handles a key event and returns whether it consumed
 * it.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements Action {
    public final byte kind;
    public final FocusRequester handler;

    public KeyEventHandler2(FocusRequester focusRequester, byte b) {
        this.kind = b;
        this.handler = focusRequester;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.kind;
        FocusRequester focusRequester = this.handler;
        switch (b) {
            case 0:
                Focusable focusable = (Focusable) p0;
                focusable.getClass();
                focusable.attach(focusRequester);
                return Unit.INSTANCE;
            default:
                KeyEvent event = ((KeyEventHolder) p0).event;
                event.getClass();
                boolean handled;
                // Only a key state of 2 whose key code matches KeyCode.CONFIRM is considered;
                // every other event returns false without touching focus.
                if (AppHelpersKt.toKeyState(event) == 2 && KeyCode.matches(CursorColumns.fromKeyCode(event.getKeyCode()), KeyCode.CONFIRM)) {
                    Object result;
                    try {
                        // The returned value itself is ignored; only whether the call threw
                        // decides the outcome.
                        result = FocusRequester.hasFocusedChild(focusRequester);
                    } catch (Throwable th) {
                        result = new Failure3(th);
                    }
                    // Handled when the call completed without throwing
                    handled = !(result instanceof Failure3);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
