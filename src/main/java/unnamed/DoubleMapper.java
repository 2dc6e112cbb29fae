/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator: it boxes the input, invokes the
 * function and unboxes the Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleMapper(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        byte b = this.kind;
        Function1 function = this.function;
        switch (b) {
            case 0:
                // Both branches run the same code, so kind does not change the result. A return
                // value that is not a Number fails the cast with ClassCastException.
                return ((Number) function.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
