/*
 * Passes open, matches, snapshot and lookup straight to the wrapped SettingsStore and returns its
 * answers unchanged, so behaviour on missing keys, nulls or duplicates is the delegate's.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingCache implements SettingsStore {
    public final SettingsStore delegate;
    public final KeyedRemovalAction owner;

    /**
     * Neither argument is null-checked; a null delegate fails only when the first call is
     * forwarded.
     */
    public DelegatingCache(SettingsStore registryMap, KeyedRemovalAction keyedRemovalAction) {
        this.delegate = registryMap;
        this.owner = keyedRemovalAction;
    }

    @Override // unnamed.SettingsStore
    public final SaveableStateRegistry.Entry open(String key, Function0 supplier) {
        return this.delegate.open(key, supplier);
    }

    @Override // unnamed.SettingsStore
    public final boolean matches(Object obj) {
        return this.delegate.matches(obj);
    }

    @Override // unnamed.SettingsStore
    public final Map snapshot() {
        return this.delegate.snapshot();
    }

    @Override // unnamed.SettingsStore
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }
}
