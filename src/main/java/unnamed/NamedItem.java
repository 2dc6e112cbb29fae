package unnamed;

/**
 * A decoder or output choice shown by name in the player's settings (NamedValue).
 */
public interface NamedItem {
}
