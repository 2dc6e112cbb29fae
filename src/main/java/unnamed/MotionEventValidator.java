/*
 * Checks, through a single shared instance, whether the raw screen coordinates of a pointer pass a
 * bit-level magnitude test.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator instance = new MotionEventValidator();

    public final boolean isValidPointer(MotionEvent motionEvent, int i) {
        // Clearing the sign bit leaves the magnitude bits, and for non-NaN floats the int order of
        // those bits matches the order of magnitudes. So this compares the absolute value of rawX
        // with the float whose bits equal the constant. rawY is checked only when rawX passes.
        int floatToRawIntBits = Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE;
        if (floatToRawIntBits < 2139095040) {
            int floatToRawIntBits2 = Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE;
            if (floatToRawIntBits2 < 2139095040) {
                return true;
            }
        }
        return false;
    }
}
