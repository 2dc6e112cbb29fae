/*
 * Resume point for AppDatabase.start. z saves the value, sets label's high bit as a resume mark,
 * and calls start(0, this) again.
 */
package unnamed;

public final class HostStartContinuation extends Continuation3 {
	public int label;
	public Object result;
	public final AppDatabase host;

	public HostStartContinuation(AppDatabase host, Continuation3 completion) {
		super(completion);
		this.host = host;
	}

	@Override
	public final Object z(Object value) {
		this.result = value;
		this.label |= -2147483648;
		return this.host.start(0, this);
	}
}
