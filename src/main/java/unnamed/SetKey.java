/*
 * Value key made of a set of keys plus an optional transform. Two keys are equal when their sets
 * are equal and their transforms are both null or equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SetKey {

    /**
     * Shared key with an empty set and no transform.
     */
    public static final SetKey EMPTY =
            new SetKey(ListUtils.toSet(new ArrayList<>()), null);

    public final Set keys;
    public final BuildersKt transform;

    public SetKey(Set keys, BuildersKt transform) {
        this.keys = keys;
        this.transform = transform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SetKey) {
            SetKey other = (SetKey) obj;
            return other.keys.equals(keys) && Objects2.equal(other.transform, transform);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. the empty set, which hashes to 0, with a null transform gives 1517 * 41 = 62197.
        int result = keys.hashCode() + 1517;
        result = result * 41 + (transform != null ? transform.hashCode() : 0);
        return result;
    }


}
