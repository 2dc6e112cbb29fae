/*
 * Zero-argument function with three shared instances selected by kind. Kind 0 returns a new boxed
 * color built from a fixed ARGB int, kind 1 returns null, and every other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public static final ValueProvider LONG_PROVIDER = new ValueProvider((byte) 0);
    public static final ValueProvider NULL_PROVIDER = new ValueProvider((byte) 1);
    public static final ValueProvider UNIT_PROVIDER = new ValueProvider((byte) 2);

    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind values above 2, not only 2, fall through to default and return Unit.
        switch (this.kind) {
            case 0:
                // Builds a new boxed Color on every call.
                return ColorValuesKt.boxColor(ColorValuesKt.colorFromArgb(1308617531));
            case 1:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
