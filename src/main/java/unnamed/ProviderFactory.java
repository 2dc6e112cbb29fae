/*
 * Single-method factory that builds a Delegate from a given ProviderSpec.
 */
package unnamed;

public interface ProviderFactory {
	Delegate create(ProviderSpec spec);
}
