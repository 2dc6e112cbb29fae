package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One AppLog write, run on AppLog's writer thread (the shrunk runnable's kind 15): once the file
 * is past AppLog.maxFileBytes it is rewritten with only its last 500 lines (each followed by a
 * newline), then line plus a newline is appended. Any I/O failure is swallowed, so logging never
 * throws to the caller.
 */
public final class LogFileAppend implements Runnable {
    public final File file;
    public final String line;

    public LogFileAppend(File file, String line) {
        this.file = file;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            if (file.exists() && file.length() > AppLog.maxFileBytes) {
                List<String> lines = kotlin.io.FilesKt.readLines(file, StandardCharsets.UTF_8);
                List<String> kept = kotlin.collections.CollectionsKt.takeLast(lines, 500);
                kotlin.io.FilesKt.writeText(file, String.join("\n", kept) + "\n", StandardCharsets.UTF_8);
            }
            // Opened in append mode, so the entry goes after the trimmed content.
            try (FileOutputStream stream = new FileOutputStream(file, true)) {
                stream.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable ignored) {
        }
    }
}
