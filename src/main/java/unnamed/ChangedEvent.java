/*
 * Update event that carries a single id. Two events are equal exactly when their ids match, and
 * the hash and text form come from that id alone.
 */
package unnamed;

public final class ChangedEvent implements UpdateEvent {

    public final long id;

    public ChangedEvent(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChangedEvent)) {
            return false;
        }

        return id == ((ChangedEvent) object).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return "Changed(id=" + id + ")";
    }
}
