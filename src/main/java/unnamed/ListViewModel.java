/*
 * Keeps index-keyed KeyValueEntry items in an IntEntryMap, and each entry added through addEntry
 * shares the static defaultFactory. The constructor hands the new instance to a setup action.
 */
package unnamed;

public final class ListViewModel extends CursorColumns {
    public static final DispatchFunction defaultFactory = new DispatchFunction((byte) 15);
    public final PagedGridState presenter = new PagedGridState(this);
    public final IntEntryMap store = new IntEntryMap();

    /**
     * Field initializers run before the action, so store and presenter already exist when the
     * action calls addEntry.
     */
    public ListViewModel(Action action) {
        action.accept(this);
    }

    public static void addEntry(ListViewModel advanceable, int index, IndexedValueMapper keyMapper, IndexedValueMapper valueMapper, ItemContent scope) {
        advanceable.store.put(index, new KeyValueEntry(keyMapper, defaultFactory, valueMapper, scope));
    }

    @Override
    public final IntEntryMap getStore() {
        return store;
    }
}
