/*
 * Value pair of a group number and an optional data offset, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int i, Integer num) {
        this.group = i;
        this.dataOffset = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        if (this.group != objectLocation.group) {
            return false;
        }
        // Two null offsets count as equal, so (3, null) equals (3, null).
        return kotlin.jvm.internal.Intrinsics.areEqual(this.dataOffset, objectLocation.dataOffset);
    }

    public final int hashCode() {
        // For example, group 2 with offset 5 hashes to 2*31 + 5 = 67; a null offset adds 0.
        int hash = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
