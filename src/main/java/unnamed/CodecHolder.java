/*
 * Holds one shared RequestFactory, built once when the class initializes, around a
 * LocalDefaultProvider.
 */
package unnamed;

public abstract class CodecHolder {
    public static final RequestFactory codec;

    static {
        LocalDefaultProvider localDefaultProvider = new LocalDefaultProvider((byte) 7);
        codec = new RequestFactory(localDefaultProvider, (byte) 1);
    }
}
