/*
 * Provides one shared EnumBase instance built with a null name and tag byte 1.
 */
package unnamed;

public final class EnumSentinel extends EnumBase {
    public static final EnumSentinel INSTANCE = new EnumSentinel(null, (byte) 1);

    public EnumSentinel(String str, byte b) {
        super(str, b);
    }
}
