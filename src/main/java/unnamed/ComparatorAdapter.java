/*
 * A two-argument function that forwards each call to one of four shared function singletons,
 * chosen by the kind byte fixed at construction.
 */
package unnamed;

import java.util.function.BiFunction;

public final class ComparatorAdapter implements BiFunction {
    public final byte kind;

    public ComparatorAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                CategoryCounter counter = CategoryCounter.INSTANCE;
                break;
            case 2:
                ScoreFunctionB scoreFunctionB = ScoreFunctionB.INSTANCE;
                break;
            case 3:
                ScoreFunctionC scoreFunctionC = ScoreFunctionC.INSTANCE;
                break;
            default:
                IntPlusFunction intPlusFunction = IntPlusFunction.PLUS;
                break;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte b = this.kind;
        if (b == 0) {
            return IntPlusFunction.PLUS.invoke(obj, obj2);
        }
        if (b == 1) {
            return CategoryCounter.INSTANCE.invoke(obj, obj2);
        }
        if (b == 2) {
            return ScoreFunctionB.INSTANCE.invoke(obj, obj2);
        }
        return ScoreFunctionC.INSTANCE.invoke(obj, obj2);
    }
}
