package unnamed;

public final class StageActionContinuation extends Continuation3 {
    public final StageAction stageAction;
    public int label;
    public Object result;

    public StageActionContinuation(StageAction stageAction, Continuation continuation) {
        super(continuation);
        this.stageAction = stageAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, not a fresh one, for run's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.stageAction.run(null, this);
    }
}
