/*
 * A Policy whose isEnabled always reports false.
 */
package unnamed;

public final class DisabledPolicy implements Policy {
    @Override public final boolean isEnabled() {
        return false;
    }
}
