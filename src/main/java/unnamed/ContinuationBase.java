package unnamed;

/**
 * Declares no members; everything comes from Collections3.
 */
public abstract class ContinuationBase extends Collections3 {
}
