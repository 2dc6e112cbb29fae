package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * The focus highlight dialog's hex field: keeps at most six characters of the typed text (the
 * field holds the digits without "#") and clears the error flag.
 */
public final class HexChangeHandler implements Function1 {
    public final MutableState hexInput;
    public final MutableState hexError;
    public final byte kind;

    public HexChangeHandler(MutableState hexInput, MutableState hexError, byte kind) {
        this.hexInput = hexInput;
        this.hexError = hexError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        hexInput.setValue(kotlin.text.StringsKt.take((String) text, 6));
        hexError.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
