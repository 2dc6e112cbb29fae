package unnamed;

/**
 * A state that carries no payload, so getPayload always returns null. toString reports Active or
 * New depending on the flag.
 */
public final class EmptyState2 implements State {
    public final boolean active;

    public EmptyState2(boolean z) {
        this.active = z;
    }

    @Override // unnamed.State
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }

    @Override // unnamed.State
    public final EmptyMarker2 getPayload() {
        return null;
    }
}
