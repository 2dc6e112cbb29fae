package unnamed;

public final class ResumeContinuation extends Continuation3 {
    public String name;
    public String tag;
    public kotlin.jvm.functions.Function1 callback;
    public Object pending;
    public Object first;
    public Object second;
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
        // Sets the sign bit of stateBits, then re-enters syncTable() with this continuation in place
        // of real arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.syncTable(null, null, false, false, null, this);
    }
}
