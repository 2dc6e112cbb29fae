/*
 * Static helpers that each throw: IllegalArgumentException with or without a built message,
 * RuntimeException wrapping a cause, or IllegalStateException. As a Toggleable, an instance always
 * reports itself disabled.
 */
package unnamed;

public final class Preconditions2 implements Toggleable {
    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failWithValues(String str, Object obj, Object obj2) {
        // The message is str followed by the values with no separator, so ("x=", 1, 2) yields
        // "x=12".
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithFourValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithCause(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // Only obj is added to the message, and th is passed on unchanged as the cause.
        throw new RuntimeException(sb.toString(), th);
    }

    public static void failIllegalState() {
        throw new IllegalStateException();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
