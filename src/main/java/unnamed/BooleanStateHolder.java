package unnamed;

public final class BooleanStateHolder implements StateSource {
    public final ContentState state;

    /**
     * The state starts as false. getState unboxes the current value on each read.
     */
    public BooleanStateHolder() {
        this.state = AppHelpersKt.createMutableState(Boolean.FALSE);
    }

    public final boolean getState() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
