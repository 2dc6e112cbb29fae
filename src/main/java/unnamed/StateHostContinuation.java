package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppDatabase.loadState. z stores the result, flags a resume and re-enters
 * loadState.
 */
public final class StateHostContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final AppDatabase host;

	public StateHostContinuation(AppDatabase host, Continuation completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= -2147483648;
		return this.host.loadState(null, this);
	}
}
