package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged small lambdas chosen by id. Id 24 formats a byte as two lowercase hex digits
 * (0x0f gives "0f"), for KeyStoreKeys.toHexString.
 */
public final class Comparator2 implements Function1 {
    public final byte id;

    public Comparator2(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 24:
                return String.format("%02x", Byte.valueOf(((Byte) value).byteValue()));
            default:
                throw new IllegalStateException("Comparator2: no lambda with id " + this.id);
        }
    }
}
