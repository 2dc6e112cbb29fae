/*
 * Fills a lazy column with one entry per list item, building the block, key and content helpers
 * from the shared list, scope, handler and next action.
 */
package unnamed;

import java.util.List;

public final class LazyListItems implements Action {
    public final byte mode;
    public final List items;
    public final FocusRequester scope;
    public final ValueSupplier2 handler;
    public final Action next;

    public LazyListItems(List items, FocusRequester scope, ValueSupplier2 handler, Action next, byte mode) {
        this.mode = mode;
        this.items = items;
        this.scope = scope;
        this.handler = handler;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work and differ only in the byte tags given to the helpers:
        // mode 0 uses one set, any other mode the second.
        switch (this.mode) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                // getClass() throws NullPointerException when the scope is null, before any helper
                // is built.
                LazyColumn.getClass();
                DispatchFunction dispatchFunction = new DispatchFunction((byte) 8);
                List items = this.items;
                ItemBlock itemBlock = new ItemBlock(dispatchFunction, items, (byte) 17);
                ItemKeys itemKeys = new ItemKeys(items, (byte) 12);
                ListContent listItemContent = new ListContent(items, this.scope, this.handler, next, (byte) 0);
                // The count comes from items.size() at call time, so an empty list adds no
                // entries; the Composable wrapper gets the same key and flag in both branches.
                LazyColumn.Y(items.size(), itemBlock, itemKeys, new Composable(2039820996, true, listItemContent));
                return Unit.INSTANCE;
            default:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                LazyColumn2.getClass();
                DispatchFunction dispatchFunction2 = new DispatchFunction((byte) 12);
                List items2 = this.items;
                ItemBlock itemBlock2 = new ItemBlock(dispatchFunction2, items2, (byte) 25);
                ItemKeys itemKeys2 = new ItemKeys(items2, (byte) 15);
                ListContent listItemContent2 = new ListContent(items2, this.scope, this.handler, next, (byte) 1);
                LazyColumn2.Y(items2.size(), itemBlock2, itemKeys2, new Composable(2039820996, true, listItemContent2));
                return Unit.INSTANCE;
        }
    }
}
