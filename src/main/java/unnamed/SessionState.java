/*
 * Holds a lock object, an insertion-ordered entry map, an insertion-ordered pending set and a
 * volatile closed flag. closeQuietly ignores null, closes anything else, and wraps any Exception
 * from close in a RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

public final class SessionState {

    public final SynchronizedObject queue = new SynchronizedObject();

    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final LinkedHashSet pending = new LinkedHashSet<>();

    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
