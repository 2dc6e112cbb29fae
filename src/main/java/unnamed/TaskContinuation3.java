package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerCoordinator owner;

    public TaskContinuation3(PlayerCoordinator playerCoordinator, ContinuationImpl completion) {
        super(completion);
        this.owner = playerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSeek(this);
    }
}
