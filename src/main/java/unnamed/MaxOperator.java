/*
 * Function object bound to max with two int parameters, exposed as the single shared instance MAX.
 */
package unnamed;

public final class MaxOperator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MaxOperator MAX = new MaxOperator(2, Closer2.class, "max", "max(II)I", 1);

    public MaxOperator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        // Unboxes both arguments as Numbers and returns the larger int boxed; for example, 3 and 7
        // give 7.
        return Integer.valueOf(Math.max(((Number) v1).intValue(), ((Number) v2).intValue()));
    }
}
