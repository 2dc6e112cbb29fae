/*
 * Holds one shared RequestFactory, built around a LocalDefaultProvider with tag 21 and mode 1.
 */
package unnamed;

public abstract class ThreadPools {

    public static final RequestFactory DEFAULT_POOL =
        new RequestFactory(new LocalDefaultProvider((byte) 21), (byte)1);
}
