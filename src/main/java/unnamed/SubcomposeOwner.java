/*
 * Holds a policy and three ViewModelAction2 objects, each built with this owner and tagged 0, 1 or
 * 2. It also has a state slot that must be assigned before requireState is called.
 */
package unnamed;

public final class SubcomposeOwner {
    public final ItemCallback policy;
    /**
     * Stays null until it is assigned from outside. While it is null, requireState logs and
     * throws.
     */
    public SubcomposeState state;
    public final ViewModelAction2 mainSlots;
    public final ViewModelAction2 dependentSlots;
    public final ViewModelAction2 reusableSlots;

    public SubcomposeOwner(ItemCallback policy) {
        this.policy = policy;
        // Each action receives this owner during construction, so it can reach state only after
        // state has been assigned.
        this.mainSlots = new ViewModelAction2(this, (byte) 0);
        this.dependentSlots = new ViewModelAction2(this, (byte) 1);
        this.reusableSlots = new ViewModelAction2(this, (byte) 2);
    }

    /**
     * Returns the attached state. When none is attached, it logs the message and throws an
     * IllegalStateException.
     */
    public final SubcomposeState requireState() {
        SubcomposeState s = state;
        if (s != null) {
            return s;
        }
        Logger2.log("SubcomposeLayoutState is not attached to SubcomposeLayout");
        throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
