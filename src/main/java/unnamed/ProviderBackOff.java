/*
 * Value type for a back-off response holding a message and a count of seconds left. The HTTP code
 * 429 is not stored; it is a constant that appears only in `hashCode` and `toString`.
 * `withSecondsLeft` builds a copy with the same message and a new count.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderBackOff
{
    public final String message;
    public final int secondsLeft;
    
    public ProviderBackOff(final String message, final int secondsLeft) {
        super();
        this.message = message;
        this.secondsLeft = secondsLeft;
    }
    
    public static ProviderBackOff withSecondsLeft(final ProviderBackOff backOff, final int n) {
        final String message = backOff.message;
        return new ProviderBackOff(message, n);
    }
    
    public final int getSecondsLeft() {
        return this.secondsLeft;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ProviderBackOff) {
                final ProviderBackOff providerBackOff = (ProviderBackOff)o;
                // The message comparison is null-safe, so two instances with null messages and
                // equal counts are equal.
                if (Intrinsics.areEqual(this.message, providerBackOff.message) && this.secondsLeft == providerBackOff.secondsLeft) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The constant 429 is folded into the hash. For example, a null message with 5 seconds
        // left gives (429 * 31 + 0) * 31 + 5 = 412274.
        final int i = Integer.hashCode(429) * 31;
        final String message = this.message;
        int hashCode;
        if (message == null) {
            hashCode = 0;
        }
        else {
            hashCode = message.hashCode();
        }
        return Integer.hashCode(this.secondsLeft) + (i + hashCode) * 31;
    }
    
    @Override
    public final String toString() {
        return "ProviderBackOff(httpCode=429, message=" + this.message + ", secondsLeft=" + this.secondsLeft + ")";
    }
}
