package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SessionState {

    public final BufferPool queue = new BufferPool((byte) 4);

    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final LinkedHashSet pending = new LinkedHashSet<>();

    public volatile boolean closed;

    /**
     * Does nothing for null. Any exception thrown while closing is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                MiscUtils.closeQuietly(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
