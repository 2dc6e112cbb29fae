package unnamed;

/**
 * Callback that receives a continuation; its result is returned as a plain Object.
 */
public interface SuspendHandler {
    Object handle(Continuation continuation);
}
