/*
 * Shared function reference that returns the smaller of two ints.
 */
package unnamed;

/** Function reference to {@code min(Int, Int)}. */
public final class IntMinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, ol3.class, "min", "min(II)I", 1);

    public IntMinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed with intValue, so a Long is truncated before the comparison.
        // The smaller value comes back boxed, e.g. (3, 7) gives 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
