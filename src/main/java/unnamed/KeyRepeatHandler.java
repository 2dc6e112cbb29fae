/*
 * Key listener that acts only on events whose type is 2. On DECREASE it passes value minus step to
 * the delegate, raised to at least maxStep. On INCREASE it passes value plus step, capped at 100.
 * It returns true for those two keys and false otherwise.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyRepeatHandler implements Function1 {
    public final Function1 delegate;
    public final int value;
    public final byte step;
    public final byte maxStep;

    public KeyRepeatHandler(Function1 delegate, int value, int step, int maxStep) {
        this.delegate = delegate;
        this.value = value;
        // Both values are narrowed to byte, so an input outside -128 to 127 wraps around.
        this.step = (byte) step;
        this.maxStep = (byte) maxStep;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (KeyEvents.type(nativeEvent) == 2) {
            long key = CursorColumns.keyOf(nativeEvent.getKeyCode());
            boolean handled = true;
            if (KeyCode.same(key, KeyCode.DECREASE)) {
                // Example: value 10, step 5 and maxStep 10 give 5, which is below 10, so 10 is
                // sent.
                int updatedValue = value - step;
                delegate.invoke(updatedValue < maxStep ? (int) maxStep : updatedValue);
            } else if (KeyCode.same(key, KeyCode.INCREASE)) {
                int updatedValue = value + step;
                delegate.invoke(updatedValue > 100 ? 100 : updatedValue);
            } else {
                handled = false;
            }
            return handled;
        }
        // Events of any other type are left unhandled.
        return Boolean.FALSE;
    }
}
