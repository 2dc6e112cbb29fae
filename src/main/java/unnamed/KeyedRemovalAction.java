package unnamed;

import androidx.savedstate.SavedStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When shouldRemove is set, unregisters the saved-state provider under key from the registry.
 * Otherwise it does nothing. It always returns Unit.INSTANCE.
 */
public final class KeyedRemovalAction implements Function0 {
    public final boolean shouldRemove;
    public final SavedStateRegistry cache;
    public final String key;

    public KeyedRemovalAction(boolean shouldRemove, SavedStateRegistry activityStateHolder, String key) {
        this.shouldRemove = shouldRemove;
        this.cache = activityStateHolder;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        boolean shouldRemove = this.shouldRemove;
        SavedStateRegistry activityStateHolder = this.cache;
        String key = this.key;
        if (shouldRemove) {
            activityStateHolder.unregisterSavedStateProvider(key);
        }
        return Unit.INSTANCE;
    }
}
