/*
 * Holds the resumption state for PlayerCoordinator.prepareSeek. z stores the result, sets the sign
 * bit of label and calls prepareSeek again with this continuation.
 */
package unnamed;

public final class TaskContinuation3 extends bn0 {
    public Object result;
    public int label;
    public final PlayerCoordinator owner;

    public TaskContinuation3(PlayerCoordinator playerCoordinator, bn0 completion) {
        super(completion);
        this.owner = playerCoordinator;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSeek(this);
    }
}
