package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Kotlin's file extensions (kotlin.io.FilesKt) as the app's Java callers name them. Text is read
 * and written as UTF-8, Kotlin's default.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /** The part of the name after the last '.', or "" when there is none. */
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }
}
