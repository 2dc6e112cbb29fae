package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back action of a recording settings view (kind 3: the screen, back leaves it; kind 4: the
 * record-while-watching panel, back closes it): it runs the view's own close action.
 */
public final class BackHandlerLambda implements Function0 {
    public final Function0 onBack;
    public final byte kind;

    public BackHandlerLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
