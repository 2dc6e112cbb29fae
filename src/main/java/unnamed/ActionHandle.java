package unnamed;

/**
 * A handle for one action (ActionHolder exposes its marker through it). It has no members.
 */
public interface ActionHandle {
}
