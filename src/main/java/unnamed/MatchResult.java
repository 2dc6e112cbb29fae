package unnamed;

/**
 * Outcome of matching a channel to an EPG channel: AutoMatchResult, AmbiguousMatch or NoMatchResult.
 */
public interface MatchResult {
}
