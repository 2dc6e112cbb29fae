package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppDatabase.start. z stores the result, sets the sign bit of label to mark a
 * resume, and re-enters start.
 */
public final class HostStartContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final AppDatabase host;

	public HostStartContinuation(AppDatabase host, Continuation completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= -2147483648;
		return this.host.start(0, this);
	}
}
