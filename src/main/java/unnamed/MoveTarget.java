/*
 * Immutable move option made of an id, a display name and a count, compared and hashed on all
 * three.
 */
package unnamed;

public final class MoveTarget {
    public final String id;

    public final String displayName;

    public final int count;

    /**
     * Parameter order is id, count, displayName, unlike the field order.
     */
    public MoveTarget(String id, int count, String displayName) {
        this.id = id;
        this.displayName = displayName;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTarget)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((MoveTarget) obj).id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, ((MoveTarget) obj).displayName)) {
            return false;
        }
        return this.count == ((MoveTarget) obj).count;
    }

    public final int hashCode() {
        // Equals count + (displayName.hashCode() + id.hashCode() * 31) * 31; id and displayName
        // must be non-null here.
        return Integer.hashCode(this.count) + MiscUtils.hashString(this.displayName, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        // appendIntAndString adds count and ")" to the builder ComposeText.s returns and yields
        // its full text.
        return MiscUtils.appendIntAndString(ComposeText.s("MoveTarget(id=", this.id, ", displayName=", this.displayName, ", count="), this.count, ")");
    }
}
