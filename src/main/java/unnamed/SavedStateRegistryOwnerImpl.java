/*
 * Wraps a RegistryMap, forwards open, matches, snapshot and lookup to it, and adds a lazily built
 * lifecycle registry and saved-state controller. The controller is restored from a Bundle stored
 * in the map under the saved-state key, and a provider for that same key is registered with the
 * map.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryOwnerImpl implements SettingsStore, TrackSource {
    public final RegistryMap owner;
    public LifecycleRegistry lifecycleRegistry;
    public ActivityStateHolder savedStateController;

    public SavedStateRegistryOwnerImpl(RegistryMap panelState) {
        this.owner = panelState;
        Object obj = panelState.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
        // The stored Bundle is read and restored before open registers the provider under the same
        // key.
        if (bundle != null) {
            getSavedStateController(bundle);
        }
        panelState.open("androidx.savedstate.SavedStateRegistry", new SwitchTask(this, (byte) 23));
    }

    @Override
    public final CacheEntry open(String key, Callback userId) {
        return this.owner.open(key, userId);
    }

    @Override
    public final ActivityStateHolder getStateHolder() {
        // Builds the controller with a null bundle if it does not exist yet, then returns its
        // state field.
        return (ActivityStateHolder) getSavedStateController(null).state;
    }

    @Override
    public final boolean matches(Object player) {
        return this.owner.matches(player);
    }

    @Override
    public final Map snapshot() {
        return this.owner.snapshot();
    }

    @Override
    public final Object lookup(String userId) {
        return this.owner.lookup(userId);
    }

    @Override
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry owner = this.lifecycleRegistry;
        if (owner == null) {
            // Created on first use and kept for later calls.
            owner = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = owner;
        }
        return owner;
    }

    /**
     * Creates the controller on the first call and restores it from the bundle passed then; later
     * calls return the same controller and ignore their argument.
     */
    public final ActivityStateHolder getSavedStateController(Bundle bundle) {
        ActivityStateHolder result = this.savedStateController;
        if (result == null) {
            ActivityStateHolder result2 = new ActivityStateHolder(new SavedStateRestarter(this, new SwitchTask(this, (byte) 24)));
            this.savedStateController = result2;
            result2.performRestore(bundle);
            return result2;
        }
        return result;
    }
}
