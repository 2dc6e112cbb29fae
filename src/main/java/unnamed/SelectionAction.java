package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A choice button of a settings section (SettingsComponents3: kind 9, the catch-up player
 * buttons): it hands its option to the section's onChange.
 */
public final class SelectionAction implements Function0 {
    public final Function1 onChange;
    public final Object option;
    public final byte kind;

    public SelectionAction(Function1 onChange, Object option, byte kind) {
        this.onChange = onChange;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke(option);
        return Unit.INSTANCE;
    }
}
