package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, picked by kind. Kind 29 is the callback OwnTVApp registers with
 * ScopeWriter at start; its body is not in the first commit, so it does nothing and returns Unit.
 */
public final class ComposableLambdaSlot implements Function1 {
    public final byte kind;

    public ComposableLambdaSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
