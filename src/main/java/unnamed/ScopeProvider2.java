/*
 * Declares one getter that returns a kotlinx.coroutines Deferred.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface ScopeProvider2 {
    public Deferred getScope();
}
