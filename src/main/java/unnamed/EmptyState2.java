package unnamed;

/**
 * A state that carries no node list, so getList always returns null. toString reports Active or
 * New depending on the flag.
 */
public final class EmptyState2 implements kotlinx.coroutines.Incomplete {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }

    @Override // kotlinx.coroutines.Incomplete
    public final kotlinx.coroutines.NodeList getList() {
        return null;
    }
}
