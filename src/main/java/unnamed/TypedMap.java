/*
 * Map builder over a TrieMap that checks the type of each Object argument before delegating. Keys
 * that are not EntryKey, and values that are not EntryValue, go straight to false, null or the
 * given default. snapshot and view both return a cached ComposeRoot, which view rebuilds when the
 * builder's registry differs from the cached one's.
 */
package unnamed;

public final class TypedMap extends TrieMapBuilder {
    public ComposeRoot cachedView;

    public TypedMap(TrieMap map) {
        super(map);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return false;
        }
        return super.containsKey((EntryKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof EntryValue)) {
            return false;
        }
        return super.containsValue((EntryValue) obj);
    }

    @Override
    public final TrieMap snapshot() {
        return view();
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return null;
        }
        return (EntryValue) super.get((EntryKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a foreign key the default is returned as given, but with an EntryKey it is cast to
        // EntryValue, so a default of any other non-null type throws ClassCastException.
        if (!(obj instanceof EntryKey)) {
            return obj2;
        }
        return (EntryValue) super.getOrDefault((EntryKey) obj, (EntryValue) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof EntryKey)) {
            return null;
        }
        return (EntryValue) super.remove((EntryKey) obj);
    }

    @Override
    public final ComposeRoot view() {
        Registry registryVar = this.registry;
        ComposeRoot composeRoot = this.cachedView;
        if (registryVar != composeRoot.registry) {
            helper = new ShellHelper((byte) 14);
            composeRoot = new ComposeRoot(this.registry, count);
        }
        this.cachedView = composeRoot;
        return composeRoot;
    }
}
