package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final byte mode;
    public final Object target;
    public final int argument;

    @Override
    public final Object invoke() {
        MutableStateFlow token;
        Integer override;
        switch (mode) {
            case 0:
                ((Function1) target).invoke(argument);
                break;
            default: {
                token = ((HomeViewModel) target).loadingCount;
                override = argument;
                token.setValue(override);
            }
        }

        // The result is always the unit value, whichever mode ran.
        return Unit.INSTANCE;
    }

    public DeferredAction(Object target, int argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
