/*
 * Holds three public, mutable fields and compares by all of them, with nulls handled by
 * Objects.equals. hashCode uses the same three fields, so equal keys hash alike, but reassigning a
 * field changes the hash.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RecordKey {
    public String label;
    public String uri;
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordKey)) return false;
        final RecordKey that = (RecordKey) other;

        return Objects.equals(this.label, that.label) &&
                Objects.equals(this.uri, that.uri) &&
                Objects.equals(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(label, uri, items);
    }
}
