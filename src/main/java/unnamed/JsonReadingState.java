package unnamed;

import android.util.JsonReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonReadingState extends ContinuationImpl {
	public Object resultValue;

	public int resumeFlags;

	public JsonReader reader;
	public kotlin.jvm.functions.Function2 jsonCursor;

	public final StateMachineHost owner;

	public JsonReadingState(StateMachineHost reader, Continuation continuation) {
		super(continuation);
		this.owner = reader;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Resuming records the result and sets the sign bit of resumeFlags, then re-enters the
		// owner's process with this state.
		resultValue = result;
		resumeFlags |= 0x80000000;
		return this.owner.process(null, null, this);
	}
}
