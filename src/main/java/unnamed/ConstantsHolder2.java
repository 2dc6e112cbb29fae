/*
 * Exposes the single SharedInstances object as a Companion constant on every implementer.
 */
package unnamed;

public interface ConstantsHolder2 {
    SharedInstances Companion = SharedInstances.INSTANCE;
}
