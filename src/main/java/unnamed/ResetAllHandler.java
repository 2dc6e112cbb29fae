package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The subtitle appearance dialog's "Reset all" click: calls the six reset actions it captured, in
 * the order given (each given Unit), so every appearance row goes back to its default. Kind 5 is
 * the only one any caller gives.
 */
public final class ResetAllHandler implements Function0 {
    public final Function1[] actions;
    public final byte kind;

    public ResetAllHandler(Function1 first, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function1 sixth, byte kind) {
        this.actions = new Function1[] {first, second, third, fourth, fifth, sixth};
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        for (Function1 action : this.actions) {
            action.invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
