package unnamed;

/**
 * The app-wide component AppModules binds as a root-scope singleton in its own Koin module. No
 * caller reads a member of it, and that module is not among the modules OwnTVApp starts Koin
 * with, so the component is never built in the running app.
 */
public final class AppComponent {
    public AppComponent() {
    }
}
