/*
 * Function reference to Int.plus, exposed as a two-argument function. invoke unboxes both Numbers
 * with intValue and returns their boxed int sum, so 2 and 3 give 5, and overflow wraps. PLUS is
 * the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntPlusFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final IntPlusFunction PLUS = new IntPlusFunction(2, int.class, "plus", "plus(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(((Number) obj2).intValue() + intValue);
    }

    public IntPlusFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
