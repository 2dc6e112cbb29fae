package unnamed;

/**
 * The second shared instance held by SharedInstances.SECONDARY. Callers only create it; it has no
 * state and no members of its own.
 */
public final class AuxiliaryHelper {
}
