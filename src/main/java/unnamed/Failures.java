package unnamed;

import java.io.IOException;

/**
 * Outlined throw helpers: each member always throws.
 */
public final class Failures {
    private Failures() {
    }

    /** Throws IOException whose message is the prefix followed by the offending value. */
    public static void invalidValue(Object value, String prefix) throws IOException {
        throw new IOException(prefix + value);
    }
}
