/*
 * Interface with one method that returns a Koin ScopeRegistry.
 */
package unnamed;

import org.koin.core.registry.ScopeRegistry;

public interface ResultProvider2 {
    public ScopeRegistry provide();
}
