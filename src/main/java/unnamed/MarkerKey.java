package unnamed;

/**
 * A key that matches by identity (Marker). It has no members.
 */
public interface MarkerKey {
}
