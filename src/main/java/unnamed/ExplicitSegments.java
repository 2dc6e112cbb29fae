/*
 * Wraps a list of segments as a value: equals and hashCode delegate to the list, so two instances
 * match only when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class ExplicitSegments implements SegmentTemplate {
    public final ArrayList segments;

    public ExplicitSegments(ArrayList segments) {
        // Stored without copying, so later changes to the caller's list change this object's
        // equality and hash.
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplicitSegments)) {
            return false;
        }
        ExplicitSegments explicitSegments = (ExplicitSegments) obj;
        return this.segments.equals(explicitSegments.segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "Explicit(segments=" + this.segments + ")";
    }
}
