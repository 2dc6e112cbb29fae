/*
 * Wraps a Kotlin Function1 so it can serve as a key, with equality and hash taken from the wrapped
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class DelegateKey implements DelegateHolder {

    public final Function1 delegate;

    public DelegateKey(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Function getDelegate() {
        return this.delegate;
    }

    /**
     * Only another DelegateKey can be equal; its delegate is compared through Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelegateKey)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.delegate, ((DelegateHolder) other).getDelegate());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
