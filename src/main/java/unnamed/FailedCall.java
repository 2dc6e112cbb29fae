/*
 * Represents a call that has already failed. The constructor builds its td5 result from the given
 * throwable once, and d and g both return that same object. a reports false, and b, cancel and e
 * throw IllegalStateException, so callers may only read the result.
 */
package unnamed;

/**
 * A call that has already failed.
 */
public final class FailedCall implements ud5 {
    public final td5 result;

    public FailedCall(Throwable failure) {
        this.result = new td5(this, null, failure, 2);
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final ud5 b() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final td5 d() {
        return this.result;
    }

    @Override
    public final l55 e() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final td5 g() {
        return this.result;
    }
}
