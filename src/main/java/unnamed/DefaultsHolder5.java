package unnamed;

/**
 * Exposes the single shared Defaults instance to every implementer.
 */
public interface DefaultsHolder {
    Defaults DEFAULTS = Defaults.SHARED;
}
