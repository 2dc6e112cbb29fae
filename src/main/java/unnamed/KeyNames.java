package unnamed;

/**
 * Builds per-profile preference key names: the prefix followed by the id, so
 * withPrefix(7, "startup_mode_") is "startup_mode_7".
 */
public final class KeyNames {
    private KeyNames() {
    }

    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }
}
