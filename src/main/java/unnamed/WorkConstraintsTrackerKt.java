/*
 * Launches constraint tracking as a coroutine: launchTracking null-checks the tracker, dispatcher
 * and listener, builds a scope from the dispatcher and starts a lambda carrying tracker, spec and
 * listener.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt
{

	public static final int DEFAULT_FLAGS = 0;

	static
	{
		String tagWithPrefix = "WorkConstraintsTracker";
		StateEqualityPolicy.toWorkTag(tagWithPrefix);
	}

	public static final LoggingSupervisor launchTracking(ConstraintsTracker $this$launchTracking, WorkSpec spec,
			Dispatch2 dispatcher, ExecutionListener listener)
	{
		$this$launchTracking.getClass();
		dispatcher.getClass();
		listener.getClass();

		return BuildersKt.launch(JobSupport2.scopeOf(dispatcher), null, null,
				new CoroutineLambda($this$launchTracking, spec, listener, null, (byte) 17), 3);
	}

}
