package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The one sun.misc.Unsafe instance that field-offset code reads and writes through, taken from
 * Unsafe's own static field (Unsafe.getUnsafe() refuses application classes).
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
