/*
 * Base type for cancelable resolvers whose resolve call produces a ResolvedState.
 */
package unnamed;

public abstract class AbstractResolver implements Cancelable {

    public abstract ResolvedState resolve();
}
