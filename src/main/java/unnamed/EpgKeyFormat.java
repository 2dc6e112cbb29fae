package unnamed;

/** Hash helper for generated hashCode methods. */
public final class EpgKeyFormat {
    private EpgKeyFormat() {
    }

    /** One step of a 31-multiplier hash: adds the hash of {@code value} to {@code acc}, times {@code multiplier}. */
    public static int hashStep(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
