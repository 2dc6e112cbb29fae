package unnamed;

/**
 * Declares no members; it is the completion a frame resumes (kotlin.coroutines.Continuation).
 */
public abstract class ContinuationBase implements kotlin.coroutines.Continuation {
}
