/*
 * Keeps the last 1000 timestamped log lines in memory and, when logging is enabled and a target
 * file is set, hands each line to a background thread that appends it. The lock guards only the
 * in-memory deque. File appends go through a single-thread executor, so they run one at a time in
 * the order they were submitted.
 */
package unnamed;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppLog {
    public static final Object lock = new Object();
    public static final ArrayDeque<String> recentLines = new ArrayDeque<>();
    /**
     * Volatile so that log() sees the latest file and flag without taking the lock.
     */
    public static volatile File logFile = null;
    public static volatile boolean enabled = false;
    public static volatile long maxFileBytes = 262144L;
    public static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("", Locale.US);
    public static final ExecutorService writer = Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 1));

    public static void log(String str) {
        String str2 = AppLog.timestampFormat.format(LocalDateTime.now()) + " " + str;
        synchronized (AppLog.lock) {
            AppLog.recentLines.addLast(str2);
            while (AppLog.recentLines.size() > 1000) {
                AppLog.recentLines.pollFirst();
            }
        }
        if (AppLog.enabled) {
            // Reads the file into a local so that a concurrent reset to null between the check and
            // the submit cannot pass null.
            File file = AppLog.logFile;
            if (file != null) {
                AppLog.writer.execute(new LogFileAppend(file, str2));
            }
        }
    }
}
