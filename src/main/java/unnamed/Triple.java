/*
 * Serializable holder of three values of any type, compared and hashed field by field with null
 * allowed, and printed as (first, second, third).
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // Intrinsics.areEqual treats two nulls as equal, so new Triple(null, 1, null) equals
        // another Triple built the same way.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null fields count as 0. Example with field hashes 1, 2 and 3: (1 * 31 + 2) * 31 + 3 =
        // 1026.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int result2 = (result + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return result2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
