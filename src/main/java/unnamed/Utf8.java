/*
 * Counts how many bytes a String takes in UTF-8 without encoding it, and picks a shared
 * Utf8Processor once at class load.
 */
package unnamed;

public abstract class Utf8 {
    public static final Utf8Processor useUnsafe;

    static {
        // Variant 0 is chosen when unsafe array or memory access is unsupported or on Android, and
        // variant 1 otherwise.
        if (!MemoryUtil.unsafeArraysSupported || !MemoryUtil.unsafeMemorySupported || MemoryUtil.isAndroid()) {
            useUnsafe = new Utf8Processor((byte) 0);
        } else {
            useUnsafe = new Utf8Processor((byte) 1);
        }
    }

    public static int encodedLength(String string) {
        int utf16Length = string.length();
        int index = 0;
        // Each char of the ASCII prefix costs one byte, which the starting utf8Length already
        // counts.
        for (int j = 0; j < utf16Length && string.charAt(j) < 128; j++) {
            index++;
        }
        int utf8Length = utf16Length;
        while (true) {
            if (index >= utf16Length) {
                break;
            }
            char c = string.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for chars at or above 0x80, else 0
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // From the first char at or above 0x800 this loop runs to the end of the string.
                // Each such char adds 2, a valid surrogate pair adds 2 and skips its low half for
                // 4 bytes in total, and a lone surrogate throws. For example, "aé€" gives 3 + 1 +
                // 2 = 6.
                int length = string.length();
                int extra = 0;
                while (index < length) {
                    char c2 = string.charAt(index);
                    if (c2 >= 2048) {
                        extra += 2;
                        if (55296 <= c2 && c2 <= 57343) {
                            if (Character.codePointAt(string, index) < 65536) {
                                throw new UnpairedSurrogateException(index, length);
                            }
                            index++;
                        }
                    } else {
                        extra += (127 - c2) >>> 31;
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        // A result below the UTF-16 length means the int sum overflowed
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        // Adding 2^32 to the wrapped sum restores the true length for the message.
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
}
