/*
 * Lazy-list content lambda that adds one item per list element to a ListScope. Each branch builds
 * a key function and a content-type function over the same list. It then wraps a per-item
 * composable over the list, arrangement, key, item content and padding, and hands all of them to
 * scope.items with the list size. The constructor chosen fixes mode, and mode picks which item
 * composable is used.
 */
package unnamed;

import java.util.List;

public final class LazyListItems2 implements Action {

    /**
     * 0 from the first constructor and 1 from the second; the two constructors differ only in
     * parameter order.
     */
    public final byte mode;

    public final FocusHandle arrangement;

    public final Action contentPadding;

    public final Action itemContent;

    public final List items;

    public final ColorPalette key;

    public LazyListItems2(List items, ColorPalette key, FocusHandle arrangement, Action itemContent, Action contentPadding) {

        this.mode = 0;
        this.items = items;
        this.key = key;
        this.arrangement = arrangement;
        this.itemContent = itemContent;
        this.contentPadding = contentPadding;
    }

    public LazyListItems2(List items, FocusHandle arrangement, Action itemContent, ColorPalette key, Action contentPadding) {

        this.mode = 1;
        this.items = items;
        this.arrangement = arrangement;
        this.itemContent = itemContent;
        this.key = key;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object receiver) {

        byte mode = this.mode;

        switch (mode) {
            case 1: {

                // Mode 1 passes the list twice to SelectableItemsContent and builds its keys with
                // KeyEventMapper.
                ListScope scope = (ListScope) receiver;
                FieldExtractor extractor = new FieldExtractor((byte) 9);

                List items = this.items;
                // The size is read once per invoke, and the key, content-type and item functions
                // index into this same list object.
                int size = items.size();
                KeyEventMapper keyMapper = new KeyEventMapper(extractor, items, (byte) 0);
                ItemKeys contentTypes = new ItemKeys(items, (byte) 17);
                SelectableItemsContent content = new SelectableItemsContent(items, items, arrangement, itemContent, key, contentPadding);

                scope.items(size, keyMapper, contentTypes, new ComposableBlock(802480018, true, content));
                return UnitResult.INSTANCE;
            }
            // Only the first constructor reaches this branch, with mode 0.
            default: {

                ListScope scope = (ListScope) receiver;
                DispatchFunction function = new DispatchFunction((byte) 4);

                List items = this.items;
                int size = items.size();
                IndexedKeyFunction keyFunction = new IndexedKeyFunction(function, items, (byte) 12);
                ItemKeys contentTypes = new ItemKeys(items, (byte) 8);
                ItemContent content = new ItemContent(items, key, arrangement, itemContent, contentPadding);

                // Each branch passes its own fixed int and true to ComposableBlock along with its
                // content.
                scope.items(size, keyFunction, contentTypes, new ComposableBlock(2039820996, true, content));
                return UnitResult.INSTANCE;
            }
        }
    }
}
