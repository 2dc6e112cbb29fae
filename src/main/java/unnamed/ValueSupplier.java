/*
 * Zero-argument function that reads one value from a Compose Transition each time it is invoked:
 * kind 0 yields the target state, and any other kind yields the current segment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final byte kind;
    public final androidx.compose.animation.core.Transition source;

    public ValueSupplier(androidx.compose.animation.core.Transition source2, byte kind) {
        this.kind = kind;
        this.source = source2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.source.getTargetState();
            }
            default: {
                return this.source.getSegment();
            }
        }
    }
}
