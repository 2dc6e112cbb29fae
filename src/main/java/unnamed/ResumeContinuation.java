package unnamed;

public final class ResumeContinuation extends Continuation3 {
    public String name;
    public String tag;
    public Action callback;
    public Object pending;
    public StepValue first;
    public StepValue second;
    public boolean flagA;
    public boolean flagB;
    public Object result;
    public int stateBits;
    public final LocalStore owner;

    public ResumeContinuation(LocalStore localStore, Continuation3 continuation3) {
        super(continuation3);
        this.owner = localStore;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits, then re-enters process() with this continuation in place
        // of real arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, false, false, null, this);
    }
}
