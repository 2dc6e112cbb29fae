/*
 * Pairs a back-press callback with an optional LifecycleOwner as a value object. Equality and
 * hashing use both fields, so the same callback registered under two different owners gives two
 * unequal registrations.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackRegistration {
    public final BackCallback callback;
    public final LifecycleOwner owner;

    public BackCallbackRegistration(BackCallback callback) {
        // With this constructor the owner is null.
        this(callback, null);
    }

    public BackCallbackRegistration(BackCallback callback, LifecycleOwner owner) {
        // Calling getClass() dereferences the callback, so a null callback fails here with a
        // NullPointerException.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackCallbackRegistration)) {
            return false;
        }
        BackCallbackRegistration backCallbackRegistration = (BackCallbackRegistration) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.callback, backCallbackRegistration.callback) && kotlin.jvm.internal.Intrinsics.areEqual(this.owner, backCallbackRegistration.owner);
    }

    @Override
    public final int hashCode() {
        // The callback's hash is multiplied by 31 and the owner's hash is added, using 0 for a
        // null owner. For example, a callback hash of 5 with no owner gives 155.
        int hashCode = this.callback.hashCode() * 31;
        LifecycleOwner lifecycleOwner = this.owner;
        return hashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
