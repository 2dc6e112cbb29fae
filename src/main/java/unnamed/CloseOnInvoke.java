/*
 * Adapts a FocusRequester to a Function0 whose invoke requests focus and returns Unit, so it can
 * go wherever a no-argument callback is expected.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls cz1.a on the requester and discards any Throwable, so invoking never throws. All modes do
 * the same. Mode 2, the one of() builds, first reads SettingsComponents3.FontLocal.
 */
public final class CloseOnInvoke implements Function0 {
    /**
     * Fixed at construction. 0, 1, 2 and any other value each end in the same requestFocus call
     * inside a try.
     */
    public final byte mode;
    public final androidx.compose.ui.focus.FocusRequester requester;

    /**
     * The only factory shown, so every instance it makes also reads FontLocal on each invoke.
     */
    public static CloseOnInvoke of(androidx.compose.ui.focus.FocusRequester requester) {
        return new CloseOnInvoke(requester, (byte) 2);
    }

    /**
     * Stores the requester without a null check. With null, the requestFocus call throws
     * NullPointerException inside the try, which is caught, so invoke quietly returns Unit.
     */
    public CloseOnInvoke(androidx.compose.ui.focus.FocusRequester requester, byte b) {
        this.mode = b;
        this.requester = requester;
    }

    @Override
    public final Object invoke() {
        // The same Unit is returned on every path, whether requestFocus returned normally or
        // threw.
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester requester = this.requester;
        // The requester was copied to a local above, so each branch reads the field only once per
        // call.
        switch (this.mode) {
            case 0:
                try {
                    requester.requestFocus();
                } catch (Throwable e) {
                }
                // Callers get Unit either way and cannot tell a failed focus request from a
                // completed one.
                return unit;
            case 1:
                try {
                    requester.requestFocus();
                } catch (Throwable e) {
                }
                return unit;
            // FontLocal is read before the focus request, so its holder class is initialized even
            // when requestFocus then throws.
            case 2: {
                // Static read that only initializes the holder class.
                ProvidableCompositionLocal fontLocal = tv.own.owntv.features.shell.components.SettingsComponents3.FontLocal;
                try {
                    requester.requestFocus();
                } catch (Throwable e) {
                }
                return unit;
            }
            default:
                try {
                    requester.requestFocus();
                } catch (Throwable e) {
                }
                return unit;
        }
    }
}
