package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both variants behave identically and always return Unit.
 */
public final class ConditionalRunner implements Function0 {
    public final byte variant;
    public final Condition condition;
    public final Function0 thenAction;
    public final SubtitleLoader elseAction;

    public ConditionalRunner(Condition condition, Function0 callback, SubtitleLoader subtitleLoader, byte b) {
        this.variant = b;
        this.condition = condition;
        this.thenAction = callback;
        this.elseAction = subtitleLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte i = this.variant;
        Unit unit = Unit.INSTANCE;
        SubtitleLoader subtitleLoader = this.elseAction;
        Function0 thenAction = this.thenAction;
        Condition condition = this.condition;
        switch (i) {
            case 0:
                // The branch depends on the condition's type, not its value. Any BooleanCondition,
                // true or false, runs thenAction, and every other condition calls load on
                // elseAction.
                if (condition instanceof BooleanCondition) {
                    thenAction.invoke();
                } else {
                    subtitleLoader.load();
                }
                return unit;
            default:
                if (condition instanceof BooleanCondition) {
                    thenAction.invoke();
                } else {
                    subtitleLoader.load();
                }
                return unit;
        }
    }
}
