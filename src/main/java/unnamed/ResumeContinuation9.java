package unnamed;

public final class ResumeContinuation9 extends Continuation3 {
    public Object result;
    public final StateMachineHost host;
    public int resumeLabel;
    public StateMachineHost request;
    public String tag;

    public ResumeContinuation9(StateMachineHost stateMachine, Continuation3 continuation) {
        super(continuation);
        this.host = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in resumeLabel marks a resume. runStateMachine gets this continuation with
        // null arguments.
        this.resumeLabel |= Integer.MIN_VALUE;
        return StateMachineHost.runStateMachine(this.host, null, null, null, null, null, null, null, this);
    }
}
