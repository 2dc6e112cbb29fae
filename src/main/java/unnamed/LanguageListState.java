package unnamed;

/**
 * The state of a subtitle language list; EmptyState is the list with nothing to show, remembering
 * whether all languages were being shown.
 */
public interface LanguageListState {
}
