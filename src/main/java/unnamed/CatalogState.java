package unnamed;

/**
 * State of the catalog as the home screen sees it; PreparingCatalog while items are processed.
 */
public interface CatalogState {
}
