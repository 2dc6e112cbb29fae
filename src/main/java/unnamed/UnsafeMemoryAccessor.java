/*
 * Reads and writes booleans, bytes, floats and doubles at object offsets through sun.misc.Unsafe,
 * with the byte mode choosing the strategy. Mode 0 builds these accesses from int and long reads
 * and writes plus MemoryUtil byte helpers, and it never reports raw-memory support. Other modes
 * call Unsafe's typed methods directly. The two probe methods check by reflection that the needed
 * Unsafe methods exist before callers rely on them.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessBase {
   public final byte mode;

   public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
      super(unsafe);
      this.mode = mode;
   }

   @Override
   public boolean isAvailable() {
      switch(this.mode) {
         case 0:
            return super.isAvailable();
         case 1:
            boolean available = false;
            if (super.isAvailable()) {
               try {
                  Class unsafeClass = ((Unsafe)this.unsafe).getClass();
                  unsafeClass.getMethod("getByte", Object.class, Long.TYPE);
                  unsafeClass.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
                  unsafeClass.getMethod("getBoolean", Object.class, Long.TYPE);
                  unsafeClass.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
                  unsafeClass.getMethod("getFloat", Object.class, Long.TYPE);
                  unsafeClass.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
                  unsafeClass.getMethod("getDouble", Object.class, Long.TYPE);
                  unsafeClass.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
                  available = true;
               } catch (Throwable e) {
                  MemoryUtil.logFailure(e);
               }
            }

            return available;
         default:
            return super.isAvailable();
      }
   }

   @Override
   public final boolean getBoolean2(long offset, Object target) {
      switch(this.mode) {
         case 0:
            // A big-endian layout puts the addressed byte at a different shift, so that case goes
            // to its own helper.
            if (MemoryUtil.isBigEndian) {
               return MemoryUtil.getBooleanBigEndian(offset, target);
            } else {
               // read the aligned int and pick out the addressed byte
               int word = MemoryUtil.getInt(-4L & offset, target);
               // -4 & offset clears the low two bits to reach the containing int, and (offset & 3)
               // * 8 gives the shift. For example, offset 6 reads the int at 4 and takes bits 16
               // to 23, and any nonzero byte means true.
               byte value = (byte)(word >>> (int)((3L & offset) << 3) & 255);
               return value != 0;
            }
         default:
            boolean value = ((Unsafe)this.unsafe).getBoolean(target, offset);
            return value;
      }
   }

   @Override
   public final void putBoolean2(Object target, long offset, boolean value) {
      switch(this.mode) {
         case 0:
            if (MemoryUtil.isBigEndian) {
               // A boolean is stored as one byte: 1 for true, 0 for false.
               MemoryUtil.putByteBigEndian(offset, target, (byte)(value ? 1 : 0));
            } else {
               MemoryUtil.putByteLittleEndian(offset, target, (byte)(value ? 1 : 0));
            }
            break;
         default:
            ((Unsafe)this.unsafe).putBoolean(target, offset, value);
      }

   }

   @Override
   public final void putByte2(long offset, Object target, byte value) {
      switch(this.mode) {
         case 0:
            if (MemoryUtil.isBigEndian) {
               MemoryUtil.putByteBigEndian(offset, target, value);
            } else {
               MemoryUtil.putByteLittleEndian(offset, target, value);
            }
            break;
         default:
            ((Unsafe)this.unsafe).putByte(target, offset, value);
      }

   }

   @Override
   public final float getFloat2(long offset, Object target) {
      switch(this.mode) {
         case 0:
            // Reads the four bytes as an int and reinterprets them, which gives the same bits a
            // typed float read would.
            int bits = ((Unsafe)this.unsafe).getInt(target, offset);
            return Float.intBitsToFloat(bits);
         default:
            float value = ((Unsafe)this.unsafe).getFloat(target, offset);
            return value;
      }
   }

   @Override
   public final void putFloat2(Object target, long offset, float value) {
      switch(this.mode) {
         case 0:
            // Float.floatToIntBits maps every NaN to one canonical pattern, so mode 0 does not
            // keep NaN payloads.
            int bits = Float.floatToIntBits(value);
            ((Unsafe)this.unsafe).putInt(target, offset, bits);
            break;
         default:
            ((Unsafe)this.unsafe).putFloat(target, offset, value);
      }

   }

   @Override
   public final double getDouble2(long offset, Object target) {
      switch(this.mode) {
         case 0:
            long bits = ((Unsafe)this.unsafe).getLong(target, offset);
            return Double.longBitsToDouble(bits);
         default:
            double value = ((Unsafe)this.unsafe).getDouble(target, offset);
            return value;
      }
   }

   @Override
   public final void putDouble2(Object target, long offset, double value) {
      switch(this.mode) {
         case 0:
            // Double.doubleToLongBits likewise collapses NaN payloads before the long write.
            long bits = Double.doubleToLongBits(value);
            ((Unsafe)this.unsafe).putLong(target, offset, bits);
            break;
         default:
            ((Unsafe)this.unsafe).putDouble(target, offset, value);
      }

   }

   @Override
   public final boolean isSupported() {
      switch(this.mode) {
         case 0:
            return false;
         default:
            Unsafe unsafeInstance = (Unsafe)this.unsafe;
            if (unsafeInstance == null) {
               return false;
            } else {
               boolean supported = false;

               try {
                  Class unsafeClass = unsafeInstance.getClass();
                  unsafeClass.getMethod("objectFieldOffset", Field.class);
                  unsafeClass.getMethod("getLong", Object.class, Long.TYPE);
                  // A missing buffer address field returns false at once, without logging.
                  if (MemoryUtil.bufferAddressField() == null) {
                     return false;
                  }

                  unsafeClass = unsafeInstance.getClass();
                  // These overloads take raw addresses with no base object, unlike the
                  // object-plus-offset forms used elsewhere in this class.
                  unsafeClass.getMethod("getByte", Long.TYPE);
                  unsafeClass.getMethod("putByte", Long.TYPE, Byte.TYPE);
                  unsafeClass.getMethod("getInt", Long.TYPE);
                  unsafeClass.getMethod("putInt", Long.TYPE, Integer.TYPE);
                  unsafeClass.getMethod("getLong", Long.TYPE);
                  unsafeClass.getMethod("putLong", Long.TYPE, Long.TYPE);
                  unsafeClass.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                  unsafeClass.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                  supported = true;
               } catch (Throwable e) {
                  MemoryUtil.logFailure(e);
               }

               return supported;
            }
      }
   }
}
