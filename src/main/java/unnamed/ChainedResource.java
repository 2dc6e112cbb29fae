/*
 * Child action bound to a parent ResumableAction. Construction registers with the parent through
 * attachChild, and complete undoes this once, marks the action completed and releases it under
 * ResourceRegistry.lock.
 */
package unnamed;

public final class ChainedResource extends ResumableAction {

    public final ActionCallback key;
    public final ResumableAction parent;

    public ChainedResource(long id, IdSet invalidIds, ActionCallback key, ResumableAction parent) {
        super(id, invalidIds);
        this.key = key;
        this.parent = parent;
        parent.attachChild();
    }

    @Override
    public final void complete() {
        ResumableAction parent = this.parent;
        // A second complete returns here, so detachChild runs once per instance.
        if (this.completed) {
            return;
        }
        // closeAndRelease runs only when this id no longer matches the parent's current id.
        if (this.id != parent.currentId()) {
            closeAndRelease();
        }
        parent.detachChild();
        this.completed = true;
        synchronized (ResourceRegistry.lock) {
            release();
        }
    }

    @Override
    public final ActionCallback getKey() {
        return this.key;
    }

    @Override
    public final boolean isLocal() {
        return true;
    }

    @Override
    public final ResumableAction rebind(ActionCallback callback) {
        // Keeps the id, invalidIds and parent, and merges the new callback with the current key.
        // The new instance calls attachChild on the parent again.
        return new ChainedResource(this.id, this.invalidIds, ResourceRegistry.mergeCallbacks(callback, this.key, true), this.parent);
    }
}
