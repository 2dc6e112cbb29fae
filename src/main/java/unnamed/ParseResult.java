package unnamed;

/**
 * The view of an ImportResult that the settings screens render (StateTransform maps one to the
 * other): ParseSuccess with its counts, warnings and remaining sections, or a plain view state.
 */
public interface ParseResult {
}
