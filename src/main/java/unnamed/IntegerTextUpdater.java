package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Commits a text field's content as an integer. The string in valueHolder is trimmed and parsed; a
 * number is clamped, written back as text and reported through callback, while unparsable text is
 * replaced by fallback and callback is not called.
 */
public final class IntegerTextUpdater implements Function0 {
    public final SoftwareKeyboardController listener;
    public final Function0 next;
    public final int fallback;
    public final MutableState valueHolder;
    public final boolean signed;
    public final short step;
    public final Function1 callback;

    public IntegerTextUpdater(SoftwareKeyboardController listener, Function0 next, int fallback, MutableState valueHolder, int signed, int step, Function1 callback) {
        this.listener = listener;
        this.next = next;
        this.fallback = fallback;
        this.valueHolder = valueHolder;
        // Any nonzero int counts as true.
        this.signed = signed != 0;
        // Narrowed to short, so values outside -32768..32767 wrap.
        this.step = (short) step;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        MutableState valueHolder = this.valueHolder;
        Integer parsed = NumberParser.parseIntOrNull(kotlin.text.StringsKt.trim((String) valueHolder.getValue()).toString());
        if (parsed != null) {
            // The range is 1..step when signed is set, else 0..step. Example: " 250 " with signed
            // true and step 99 parses to 250 and clamps to 99, and "99" is written back. If the
            // lower bound exceeds step, coerceIn throws IllegalArgumentException.
            int clamped = kotlin.ranges.RangesKt.coerceIn(parsed, this.signed ? 1 : 0, this.step);
            valueHolder.setValue(String.valueOf(clamped));
            Integer boxed = Integer.valueOf(clamped);
            this.callback.invoke(boxed);
        } else {
            valueHolder.setValue(String.valueOf(this.fallback));
        }
        // The soft keyboard (listener) is hidden and next runs on both paths.
        SoftwareKeyboardController stoppable = this.listener;
        if (stoppable != null) {
            stoppable.hide();
        }
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
