package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button that does one of two things by a flag fixed when it is built (CustomizeUi's rename
 * and hide/show buttons, kinds 2 and 3): whenTrue while flag, else whenFalse. The first commit
 * names it ConditionalAction, a name the tree gives another class (an action run while a state
 * reads false).
 */
public final class BranchAction implements Function0 {
    public final boolean flag;
    public final Function0 whenTrue;
    public final Function0 whenFalse;
    public final byte kind;

    public BranchAction(boolean flag, Function0 whenTrue, Function0 whenFalse, byte kind) {
        this.flag = flag;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (flag ? whenTrue : whenFalse).invoke();
        return Unit.INSTANCE;
    }
}
