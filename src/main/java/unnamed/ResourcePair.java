package unnamed;

/**
 * Holds an Event4 and a Resource. It has no equals or hashCode, so pairs compare by identity.
 */
public final class ResourcePair {
    public final Event4 first;
    public final Resource second;

    public ResourcePair(Event4 event4, Resource resource) {
        this.first = event4;
        this.second = resource;
    }
}
