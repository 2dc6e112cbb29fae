package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * The focus highlight dialog's Apply beside the hex field: "#" + the field's text, when it parses
 * as a colour, goes to the colour callback (upper case); otherwise the error flag is set and
 * nothing is stored.
 */
public final class ApplyHandler implements Function0 {
    public final Function1 onColorChange;
    public final MutableState hexInput;
    public final MutableState hexError;
    public final byte kind;

    public ApplyHandler(Function1 onColorChange, MutableState hexInput, MutableState hexError, byte kind) {
        this.onColorChange = onColorChange;
        this.hexInput = hexInput;
        this.hexError = hexError;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String hex = "#" + kotlin.text.StringsKt.trim((String) hexInput.getValue()).toString().toUpperCase(Locale.ROOT);
        if (ThemeColors2.parseHexColor(hex) == null) {
            hexError.setValue(Boolean.TRUE);
        } else {
            hexError.setValue(Boolean.FALSE);
            onColorChange.invoke(hex);
        }
        return Unit.INSTANCE;
    }
}
