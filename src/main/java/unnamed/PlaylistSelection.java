package unnamed;

/**
 * Adds nothing to hn4. The constructor only forwards the group and the elements.
 */
public final class PlaylistSelection extends hn4 {

  public PlaylistSelection(gn4 group, ArrayIteratorBase[] elements) {
    super(group, elements);
  }
}
