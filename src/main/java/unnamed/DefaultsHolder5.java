/*
 * Exposes the shared Defaults instance as a constant to implementing types.
 */
package unnamed;

public interface DefaultsHolder5 {
    Defaults DEFAULTS = Defaults.SHARED;
}
