package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click whose kind picks what it does with its target. Kind 3 (target: a setter) is the
 * background transparency panel's "Use default": it hands the setter -1, the background not
 * customised. No other kind is given by a caller that compiles yet.
 */
public final class ClickAction implements Function0 {
    public final Object target;
    public final byte kind;

    public ClickAction(Function1 action, byte kind) {
        this.target = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((Function1) this.target).invoke(Integer.valueOf(-1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickAction kind " + this.kind);
        }
    }
}
