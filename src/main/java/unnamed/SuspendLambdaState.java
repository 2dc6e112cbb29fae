/*
 * Continuation state for a suspending call. Resuming stores the result, sets the sign bit of
 * resumeFlags, and re-enters CoroutineRunner2.run2 with this state.
 */
package unnamed;

public final class SuspendLambdaState extends Continuation3 {
	public StateHolder stateHolder;
	public Object resultValue;

	public int resumeFlags;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resultValue = obj;
		this.resumeFlags |= 0x80000000;
		return CoroutineRunner2.run2(null, 0f, this);
	}

	public SuspendLambdaState(ContinuationHandle continuation) {
		super(continuation);
	}
}
