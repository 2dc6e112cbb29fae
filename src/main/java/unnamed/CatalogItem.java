package unnamed;

/**
 * An entry of the VOD catalog lists (MovieItem is one). A marker type: callers only test and cast
 * to it.
 */
public interface CatalogItem {
}
