/*
 * Holds the saved locals of a suspended CursorQuery.query call. z records the value it resumes
 * with, sets label's sign bit while keeping its low bits, and re-enters query with four nulls and
 * itself.
 */
package unnamed;

import java.util.List;

public final class SuspendStateMachine4 extends bn0 {
	public List items;
	public CallContext dispatcher;
	public kf1 flow;
	public int count;
	public int index;
	public ac4 state;
	public AppUtils2 step;
	public Object value;
	public int label;

	public SuspendStateMachine4(an0 completion) {
		super(completion);
	}

	@Override
	public final Object z(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return CursorQuery.query(null, null, null, null, this);
	}
}
