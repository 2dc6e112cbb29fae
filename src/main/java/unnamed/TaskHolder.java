/*
 * Immutable holder for one PendingTask reference, set once at construction.
 */
package unnamed;

public final class TaskHolder {
    public final PendingTask task;

    public TaskHolder(PendingTask task) {
        this.task = task;
    }
}
