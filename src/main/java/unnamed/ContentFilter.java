package unnamed;

/**
 * What a browse screen shows: a category (CategoryFilter2 with its id), a custom list (CustomId)
 * or one of the fixed selections (CategoryFilter). Screens keep the current filter in state and
 * key their rows and saved positions on it, so implementations define equals and hashCode.
 */
public interface ContentFilter {
}
