package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;
import sun.misc.Unsafe;

/**
 * Copy of the parts of protobuf-lite's UnsafeUtil (DataStore's shaded protobuf) that the copied
 * UnsafeMemoryAccessor, ProtoArrays and Utf8 call: the Unsafe instance, the byte-order helpers
 * that work on the aligned int, the buffer address field and the two support flags. Argument
 * order follows the copies (offset before target for reads). The program uses the library's own.
 */
public final class MemoryUtil {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /** On Android the Android accessor (mode 0), elsewhere the JVM one (mode 1); none without Unsafe. */
    public static final UnsafeAccessBase ACCESSOR =
            UNSAFE == null ? null : new UnsafeMemoryAccessor(UNSAFE, isAndroid() ? (byte) 0 : (byte) 1);
    public static final boolean unsafeMemorySupported = ACCESSOR != null && ACCESSOR.isSupported();
    public static final boolean unsafeArraysSupported = ACCESSOR != null && ACCESSOR.isAvailable();

    private MemoryUtil() {
    }

    /** Unsafe.theUnsafe, or null where it cannot be read. */
    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The Android runtime has libcore.io.Memory. */
    public static boolean isAndroid() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void logFailure(Throwable e) {
        Logger.getLogger(MemoryUtil.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + e);
    }

    /** Buffer's address field (effectiveDirectAddress on Android), when it is a long. */
    public static Field bufferAddressField() {
        if (isAndroid()) {
            Field field = field(Buffer.class, "effectiveDirectAddress");
            if (field != null) {
                return field;
            }
        }
        Field field = field(Buffer.class, "address");
        return field != null && field.getType() == Long.TYPE ? field : null;
    }

    private static Field field(Class owner, String name) {
        try {
            return owner.getDeclaredField(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    public static int getInt(long offset, Object target) {
        return UNSAFE.getInt(target, offset);
    }

    /** The addressed byte of the aligned big-endian int: offset 13 is byte 1 of the int at 12. */
    private static byte getByteBigEndian(long offset, Object target) {
        return (byte) ((getInt(offset & -4L, target) >>> (int) (((~offset) & 3) << 3)) & 255);
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return getByteBigEndian(offset, target) != 0;
    }

    /** Replaces one byte of the aligned int, counting from the high end. */
    public static void putByteBigEndian(long offset, Object target, byte value) {
        int intValue = getInt(offset & -4L, target);
        int shift = ((~((int) offset)) & 3) << 3;
        int output = (intValue & ~(255 << shift)) | ((255 & value) << shift);
        UNSAFE.putInt(target, offset & -4L, output);
    }

    /** Replaces one byte of the aligned int, counting from the low end. */
    public static void putByteLittleEndian(long offset, Object target, byte value) {
        int intValue = getInt(offset & -4L, target);
        int shift = (((int) offset) & 3) << 3;
        int output = (intValue & ~(255 << shift)) | ((255 & value) << shift);
        UNSAFE.putInt(target, offset & -4L, output);
    }
}
