package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's Kotlin-written suspend lambdas that name the stdlib's members in full: the
 * stdlib's SuspendLambda, which Kotlin code cannot extend itself (it is internal to the stdlib).
 * Subclasses override {@code create(completion, value)} (arguments swapped; the stdlib's
 * create(value, completion) hands on to it) and {@code invokeSuspend(result)} with the raw resume
 * value. Kotlin sees the stdlib's invokeSuspend as taking a Result, so a Kotlin subclass file
 * carries {@code @file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")}:
 * its invokeSuspend(Any?) is the same JVM method and overrides the stdlib's.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create(value, completion), arguments swapped. */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create((Continuation<Object>) completion, value);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
