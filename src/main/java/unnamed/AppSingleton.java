/*
 * Lazily creates the one shared AppSingleton with double-checked locking; because INSTANCE is
 * volatile, the unlocked first check never sees a half-built object.
 */
package unnamed;

public final class AppSingleton extends MacParser {
    public static final DispatchingExecutor EMPTY_KEY = new DispatchingExecutor((byte) 0);
    public final DefaultDelegate delegate = new DefaultDelegate();
    public static volatile AppSingleton INSTANCE = null;

    public static AppSingleton getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (AppSingleton.class) {
            if (INSTANCE == null) {
                INSTANCE = new AppSingleton();
            }
        }
        return INSTANCE;
    }
}
