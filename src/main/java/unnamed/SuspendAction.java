/*
 * Four-argument suspend function object with two behaviours chosen by kind. invoke copies its
 * first three arguments into a fresh SuspendAction, passes the fourth as the continuation, and
 * runs invokeSuspend at once with Unit, so the shown code never suspends. Kind 0 yields a
 * SuccessResult2 of the three values; any other kind yields a ResponseState or null.
 */
package unnamed;

public final class SuspendAction extends ArityContinuation implements FourArgFunction
{
    public final byte kind;
    public Object value;
    public boolean flag;
    public Object onCancel;

    /**
     * kind selects the branch in both invoke and invokeSuspend; any value other than 0 takes the
     * default branch.
     */
    public SuspendAction(int arity, Continuation continuation, byte b)
    {
        super(arity, continuation);
        this.kind = b;
    }

    /**
     * Creates a kind 0 instance with arity 4 and no continuation.
     */
    public SuspendAction()
    {
        super(4, null);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object enclosingBeanNameType, Object existingDefinition, Object newDefinition, Object registry)
    {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            default:
                String event = (String)enclosingBeanNameType;
                Boolean bool2 = ((Boolean)existingDefinition);
                ArchiveResult definition = (ArchiveResult)newDefinition;
                Continuation continuation = (Continuation)registry;
                // Any non-zero kind creates a kind 1 instance, so all non-zero kinds behave alike.
                SuspendAction cs = new SuspendAction(4, continuation, (byte) 1);
                cs.value = event;
                cs.flag = bool2.booleanValue();
                cs.onCancel = definition;
                return cs.invokeSuspend(unit);
            case 0:
                break;
        }
        ZeroSettle event = (ZeroSettle)enclosingBeanNameType;
        Boolean bool2 = ((Boolean)existingDefinition);
        SyncOutcomes definition = (SyncOutcomes)newDefinition;
        Continuation continuation = (Continuation)registry;
        SuspendAction cs = new SuspendAction(4, continuation, (byte) 0);
        cs.value = event;
        cs.flag = bool2.booleanValue();
        cs.onCancel = definition;
        return cs.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        byte b = this.kind;
        switch (b) {
            default:
                String event = (String)this.value;
                boolean bool2 = this.flag;
                ArchiveResult definition = (ArchiveResult)this.onCancel;
                // throwOnFailure checks the incoming result before any ResponseState is built.
                CoreHelpers.throwOnFailure(result);
                ResponseState enclosingBeanNameType = null;
                // A non-null definition takes priority: it gives ResponseState(false, its text).
                // With no definition, event "a" or a false flag gives ResponseState(true, null),
                // and a null event with a true flag gives null.
                if (definition != null)
                {
                    enclosingBeanNameType = new ResponseState(false, definition.toString());
                } else if (event != null || !bool2)
                {
                    enclosingBeanNameType = new ResponseState(true, null);
                }
                return enclosingBeanNameType;
            case 0:
                break;
        }
        ZeroSettle event = (ZeroSettle)this.value;
        boolean bool2 = this.flag;
        SyncOutcomes definition = (SyncOutcomes)this.onCancel;
        CoreHelpers.throwOnFailure(result);
        return new SuccessResult2(event, bool2, definition);
    }
}
