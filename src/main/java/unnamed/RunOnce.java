package unnamed;

// Hands the task to its owner the first time it runs; later runs do nothing.
public final class RunOnce implements Runnable {

    public boolean hasRun;
    public final TaskOwner owner;
    public final OwnedTask task;

    public RunOnce(TaskOwner owner, OwnedTask task) {
        // A null task throws NullPointerException here, at construction.
        task.getClass();
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // hasRun is set only after handle returns, so if handle throws, a later run hands the task
        // over again.
        if (!this.hasRun) {
            this.owner.handle(this.task);
            this.hasRun = true;
        }
    }
}
