package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that calls the screen's callback (the first commit's CallbackLambda kinds 1 and 2: back, save). */
public final class ForwardAction implements Function0 {
    public final Function0 target;

    public ForwardAction(Function0 target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        target.invoke();
        return Unit.INSTANCE;
    }
}
