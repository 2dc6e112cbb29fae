package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Copy of protobuf-lite's UnsafeUtil.MemoryAccessor (DataStore's shaded protobuf), the base of the
 * copied accessors UnsafeBridge and UnsafeMemoryAccessor, under the copies' member names:
 * isAvailable is supportsUnsafeArrayOperations, isSupported is
 * supportsUnsafeByteBufferOperations, and the typed accessors end in 2. Where the library's
 * accessors are abstract, this base reads and writes through Unsafe's typed accessors, which
 * UnsafeBridge keeps as they are. The program uses the library's own.
 */
public class UnsafeAccessBase {
    public final Unsafe unsafe;

    public UnsafeAccessBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /** True when Unsafe has the field-offset and object-field accessors the array operations use. */
    public boolean isAvailable() {
        if (this.unsafe == null) {
            return false;
        }
        try {
            Class unsafeClass = this.unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);
            unsafeClass.getMethod("getInt", Object.class, Long.TYPE);
            unsafeClass.getMethod("putInt", Object.class, Long.TYPE, Integer.TYPE);
            unsafeClass.getMethod("getLong", Object.class, Long.TYPE);
            unsafeClass.getMethod("putLong", Object.class, Long.TYPE, Long.TYPE);
            unsafeClass.getMethod("getObject", Object.class, Long.TYPE);
            unsafeClass.getMethod("putObject", Object.class, Long.TYPE, Object.class);
            return true;
        } catch (Throwable e) {
            MemoryUtil.logFailure(e);
            return false;
        }
    }

    /** True when Unsafe can read a long field and the buffers' address field is known. */
    public boolean isSupported() {
        if (this.unsafe == null) {
            return false;
        }
        try {
            Class unsafeClass = this.unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("getLong", Object.class, Long.TYPE);
            return MemoryUtil.bufferAddressField() != null;
        } catch (Throwable e) {
            MemoryUtil.logFailure(e);
            return false;
        }
    }

    public boolean getBoolean2(long offset, Object target) {
        return this.unsafe.getBoolean(target, offset);
    }

    public void putBoolean2(Object target, long offset, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    public void putByte2(long offset, Object target, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    public float getFloat2(long offset, Object target) {
        return this.unsafe.getFloat(target, offset);
    }

    public void putFloat2(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }

    public double getDouble2(long offset, Object target) {
        return this.unsafe.getDouble(target, offset);
    }

    public void putDouble2(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }
}
