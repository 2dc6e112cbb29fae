package unnamed;

/**
 * Supplies a string key through getKey.
 */
public interface KeyProvider {
    String getKey();
}
