package unnamed;

import android.util.JsonReader;

public final class JsonReadingState extends Continuation3 {
	public Object resultValue;

	public int resumeFlags;

	public JsonReader reader;
	public JsonCallback jsonCursor;

	public final StateMachineHost owner;

	public JsonReadingState(StateMachineHost reader, Continuation3 continuation) {
		super(continuation);
		this.owner = reader;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Resuming records the result and sets the sign bit of resumeFlags, then re-enters the
		// owner's read with this state.
		resultValue = result;
		resumeFlags |= 0x80000000;
		return this.owner.read(null, null, this);
	}
}
