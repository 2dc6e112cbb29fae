package unnamed;

import coil3.Extras;

/**
 * Keys of coil's image request extras with their defaults: the HTTP method ("GET"), the headers
 * (NetworkHeaders.EMPTY, in customMethod) and the request body (null, in defaultMethod).
 */
public abstract class HttpMethods {
    public static final Extras.Key GET = new Extras.Key("GET");
    public static final Extras.Key customMethod = new Extras.Key(NetworkHeaders.EMPTY);
    public static final Extras.Key defaultMethod = new Extras.Key(null);
}
