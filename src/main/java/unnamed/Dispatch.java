package unnamed;

/**
 * Outlined precondition checks (R8 merged them from several libraries under one name). Only the
 * forms whose failure type is certain are here: argument checks throw IllegalArgumentException and
 * state checks IllegalStateException (androidx.media3's Assertions), element-index checks the
 * IndexOutOfBoundsException of Kotlin's list builders.
 */
public final class Dispatch {
    private Dispatch() {
    }

    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    /** Throws IllegalArgumentException with the message (guava's and core's argument failures). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
