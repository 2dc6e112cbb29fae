/*
 * Calls Bootstrap.ensureLoaded once, when this class is first initialized.
 */
package unnamed;

public final class LibraryInitializer implements StartupComponent {
    static {
        Bootstrap.ensureLoaded();
    }
}
