/*
 * Marks an OptionalDataProvider subtype and adds no members of its own.
 */
package unnamed;

public interface FeatureMarker extends OptionalDataProvider {
}
