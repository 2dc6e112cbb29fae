/*
 * When invoked, copies a captured store, query, transformer, argument and argument array into a
 * shared StateHolder. Only a change of store (by reference) or of query (by Objects2.areEqual)
 * counts as a change; transformer, arg and args are overwritten without one. On such a change, an
 * existing entry is closed as a LayerState, cleared, and holder.refresh() is called; without an
 * entry, nothing is refreshed.
 */
package unnamed;

public final class StateApplier implements Producer {
    public final StateHolder holder;
    public final Transformer3 transformer;
    public final SettingsStore store;
    public final String query;
    public final Object arg;
    public final Object[] args;

    public StateApplier(StateHolder holder, Transformer3 transformer3, SettingsStore settingsStore, String str, Object obj, Object[] objArr) {
        this.holder = holder;
        this.transformer = transformer3;
        this.store = settingsStore;
        this.query = str;
        this.arg = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        StateHolder holder = this.holder;
        SettingsStore settingsStore = holder.store;
        SettingsStore settingsStore2 = this.store;
        boolean z = false;
        if (settingsStore != settingsStore2) {
            holder.store = settingsStore2;
            z = true;
        }
        String str = holder.query;
        String str2 = this.query;
        boolean z2 = z;
        if (!Objects2.areEqual(str, str2)) {
            holder.query = str2;
            z2 = true;
        }
        holder.transformer = this.transformer;
        holder.arg = this.arg;
        holder.args = this.args;
        CacheEntry cacheEntry = holder.entry;
        // A changed store or query invalidates the current entry
        if (cacheEntry != null && z2) {
            ((LayerState) cacheEntry).close();
            // Cleared first, so the holder holds no closed entry when refresh runs.
            holder.entry = null;
            holder.refresh();
        }
        return UnitValue.INSTANCE;
    }
}
