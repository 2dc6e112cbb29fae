/*
 * Runs one of two actions based on the condition's type: a BooleanCondition calls the then
 * callback, anything else runs the subtitle loader's load. Either action's result is dropped and
 * UnitValue is returned.
 */
package unnamed;

public final class ConditionalRunner implements Callback {
    /**
     * Chooses a branch in call; both branches behave the same.
     */
    public final byte variant;
    public final Condition condition;
    public final Callback thenAction;
    public final SubtitleLoader elseAction;

    public ConditionalRunner(Condition condition, Callback callback, SubtitleLoader subtitleLoader, byte b) {
        this.variant = b;
        this.condition = condition;
        this.thenAction = callback;
        this.elseAction = subtitleLoader;
    }

    @Override // unnamed.Callback
    public final Object call() {
        byte i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        SubtitleLoader subtitleLoader = this.elseAction;
        Callback thenAction = this.thenAction;
        Condition condition = this.condition;
        switch (i) {
            case 0:
                if (condition instanceof BooleanCondition) {
                    thenAction.call();
                } else {
                    subtitleLoader.load();
                }
                return unit;
            default:
                if (condition instanceof BooleanCondition) {
                    thenAction.call();
                } else {
                    subtitleLoader.load();
                }
                return unit;
        }
    }
}
