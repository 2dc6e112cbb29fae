package unnamed;

/**
 * Shared method instances. customMethod and defaultMethod are built from NetworkHeaders.EMPTY and
 * null.
 */
public abstract class HttpMethods {
    public static final b3 GET = new b3("GET");
    public static final b3 customMethod = new b3(NetworkHeaders.EMPTY);
    public static final b3 defaultMethod = new b3(null);
}
