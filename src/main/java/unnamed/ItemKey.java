package unnamed;

/**
 * A row of a list that carries a stable key for the list (recordings, download headers).
 */
public interface ItemKey {
    String getKey();
}
