package unnamed;

/**
 * Boxes primitive arrays element by element (kotlin's toTypedArray), for values kept in maps
 * that take only object arrays.
 */
public final class ArrayCodec {
    private ArrayCodec() {
    }

    public static Boolean[] boxBooleans(boolean[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }

    public static Byte[] boxBytes(byte[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }

    public static Integer[] boxInts(int[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }

    public static Long[] boxLongs(long[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }

    public static Float[] boxFloats(float[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }

    public static Double[] boxDoubles(double[] a) {
        return kotlin.collections.ArraysKt.toTypedArray(a);
    }
}
