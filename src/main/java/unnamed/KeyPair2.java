/*
 * KeyPair2 is an immutable pair of two arbitrary objects, with null-tolerant equality and hashing
 * over both slots.
 */
package unnamed;

public final class KeyPair2 {
    public final Object first;
    public final Object second;

    public KeyPair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * equals is called on the arguments, not on the stored values, so a null left or right throws.
     * Null stored slots are allowed.
     */
    public final boolean matches(Object left, Object right) {
        return left.equals(this.first) && right.equals(this.second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyPair2) {
            KeyPair2 keyPair2 = (KeyPair2) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.first, keyPair2.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, keyPair2.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // A null slot contributes 0; the first slot is weighted by 31.
        int hashCode = firstValue == null ? 0 : firstValue.hashCode();
        int i = hashCode * 31;
        Object secondValue = this.second;
        return i + (secondValue != null ? secondValue.hashCode() : 0);
    }
}
