package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When shouldRemove is set, drops the entry for key from the restarter's listeners. Otherwise it
 * does nothing. It always returns Unit.INSTANCE.
 */
public final class KeyedRemovalAction implements Function0 {
    public final boolean shouldRemove;
    public final ActivityStateHolder cache;
    public final String key;

    public KeyedRemovalAction(boolean shouldRemove, ActivityStateHolder activityStateHolder, String key) {
        this.shouldRemove = shouldRemove;
        this.cache = activityStateHolder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        boolean shouldRemove = this.shouldRemove;
        ActivityStateHolder activityStateHolder = this.cache;
        String key = this.key;
        if (shouldRemove) {
            SavedStateRestarter savedStateRestarter = (SavedStateRestarter) activityStateHolder.source;
            // Holds the lifecycleOwner monitor so the removal cannot interleave with other code
            // locking it.
            synchronized (savedStateRestarter.lifecycleOwner) {
                SavedEntry removed = (SavedEntry) savedStateRestarter.listeners.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
