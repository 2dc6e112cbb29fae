package unnamed;

public final class StageActionContinuation extends Continuation3 {
    public final kotlinx.coroutines.flow.FlowCollector stageAction;
    public int label;
    public Object result;

    public StageActionContinuation(kotlinx.coroutines.flow.FlowCollector stageAction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.stageAction = stageAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, not a fresh one, for emit's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.stageAction.emit(null, this);
    }
}
