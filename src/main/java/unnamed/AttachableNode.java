/*
 * A display node that always reports itself disabled and registers itself in its runner's steps
 * while attached, dropping out of them on detach.
 */
package unnamed;

public final class AttachableNode extends DisplayNode {

    public StepRunner attachment;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onAttach() {
        StepRunner attachment = this.attachment;
        // Removing before adding means a repeated attach leaves one entry, not two.
        if (attachment != null) attachment.steps.remove(this);
        if (attachment != null) attachment.steps.add(this);
        this.attachment = attachment;
    }

    @Override
    public final void onDetach() {
        StepRunner attachment = this.attachment;
        if (attachment != null) attachment.steps.remove(this);
    }
}
