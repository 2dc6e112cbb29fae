/*
 * release() triggers the held SwitchTask if one is set; after clear() nulls the field, release()
 * does nothing until a new task is assigned.
 */
package unnamed;

public final class ResettableHolder extends Disposable2 {
    public SwitchTask listener;

    public ResettableHolder(SwitchTask switchTask) {
        this.listener = switchTask;
    }

    @Override
    public final void clear() {
        this.listener = null;
    }

    public final void release() {
        SwitchTask switchTask = this.listener;
        if (switchTask != null) {
            switchTask.trigger();
        }
    }
}
