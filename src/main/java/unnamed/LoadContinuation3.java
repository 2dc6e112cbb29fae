package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl
{
	public String key;
	public SessionRequester loader;
	public Object result;
	public int label;
	public final RemoteGateway owner;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Setting the sign bit marks resumption; lookupPair is re-entered with this continuation
		// carrying the result.
		this.label |= Integer.MIN_VALUE;
		return this.owner.lookupPair(null, this);
	}

	public LoadContinuation3(RemoteGateway owner, Continuation continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
