package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The font settings dialog's Apply: hands the working copy (a PaletteSettings) to onApply. */
public final class FontSettingsApply implements Function0 {
    public final Function1 onApply;
    public final MutableState state;

    public FontSettingsApply(Function1 onApply, MutableState state) {
        this.onApply = onApply;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        onApply.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
