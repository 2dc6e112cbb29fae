package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
	public List items;
	public CallContext dispatcher;
	public kf1 flow;
	public int count;
	public int index;
	public ac4 state;
	public AppUtils2 step;
	public Object value;
	public int label;

	public SuspendStateMachine4(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// The sign bit marks a resumed call before query is re-entered with this same frame.
		this.label |= Integer.MIN_VALUE;
		return CursorQuery.query(null, null, null, null, this);
	}
}
