package unnamed;

/**
 * Static helpers shared by generated hashCode and toString bodies.
 */
public final class FloatHashUtils {

    private FloatHashUtils() {
    }

    /** Folds value into hash and multiplies, as a generated hashCode does for one float field. */
    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the last name and value of a generated toString and closes it with suffix. */
    public static String appendLastField(StringBuilder sb, String name, long value, String suffix) {
        sb.append(name);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
