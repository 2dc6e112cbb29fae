package unnamed;

/**
 * String concatenation the compiler wrote as calls: every part is appended with
 * String.valueOf, so null parts read "null".
 */
public abstract class StringConcat {

    /** The parts appended into a new builder, for callers that append more. */
    public static StringBuilder start(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String join(Object... parts) {
        return start(parts).toString();
    }

    public static String of(Object... parts) {
        return start(parts).toString();
    }
}
