package unnamed;

/**
 * What the player starts from: an Episode of a series or a movie's start position
 * (MovieStartPosition).
 */
public interface FetchResult2 {
}
