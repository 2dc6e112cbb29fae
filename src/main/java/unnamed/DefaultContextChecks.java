/*
 * Final, empty subclass of ContextChecks that adds and overrides nothing, so it inherits all of
 * its behavior.
 */
package unnamed;

public final class DefaultContextChecks extends ContextChecks {
}
