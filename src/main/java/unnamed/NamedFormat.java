/*
 * Value type wrapping a required name; two instances are equal exactly when their names are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NamedFormat implements InfoValue {
    public final String name;

    public NamedFormat(String name) {
        // A null name throws here, so hashCode and equals never see a null name.
        name.getClass();
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFormat)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((NamedFormat) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "Format(name=" + this.name + ")";
    }
}
