/*
 * Resume point for AppDatabase.loadState. z keeps the value, sets label's high bit, and calls
 * loadState(null, this) again.
 */
package unnamed;

public final class StateHostContinuation extends Continuation3 {
	public int label;
	public Object result;
	public final AppDatabase host;

	public StateHostContinuation(AppDatabase host, Continuation3 completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object z(Object value) {
		this.result = value;
		this.label |= -2147483648;
		return this.host.loadState(null, this);
	}
}
