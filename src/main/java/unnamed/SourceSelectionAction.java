/*
 * supply() checks the bound row's key against the current selection. If they match, it clears the
 * list controller's selection; otherwise it selects the category for that key. actionType 0 then
 * records the row through itemSetter. Any other value first asks the list controller for a key
 * range; when one returns, the matching rows go to the pager as key and original-name pairs, and
 * the row is not recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SourceSelectionAction implements ValueSupplier2 {
    public final byte actionType;
    public final CustomizeItemRow item;
    public final SourceSelectionViewModel manager;
    public final Map categoryMap;
    public final ContentState2 selected;
    public final x14 selectedSetter;
    public final x14 itemSetter;

    public SourceSelectionAction(CustomizeItemRow item, SourceSelectionViewModel manager, Map categoryMap, ContentState2 selected, x14 selectedSetter, x14 itemSetter, byte actionType) {
        super();
        this.actionType = actionType;
        this.item = item;
        this.manager = manager;
        this.categoryMap = categoryMap;
        this.selected = selected;
        this.selectedSetter = selectedSetter;
        this.itemSetter = itemSetter;
    }

    @Override
    public final Object supply() {
        byte actionType = this.actionType;
        id7 unit = id7.a;
        x14 itemSetter = this.itemSetter;
        x14 selectedSetter = this.selectedSetter;
        ContentState2 selected = this.selected;
        Map categoryMap = this.categoryMap;
        SourceSelectionViewModel manager = this.manager;
        CustomizeItemRow item = this.item;
        switch(actionType) {
            case 0: {
                String key = item.key;
                // A null or different selected value counts as a new choice, and a key missing
                // from categoryMap sets null through selectedSetter.
                if(!key.equals((String) selected.getValue())) {
                    selectedSetter.setValue((cz1) categoryMap.get(key));
                    itemSetter.setValue(item);
                }
                else {
                    // Choosing the row that is already selected resets the list controller instead
                    // of selecting it again.
                    manager.listController.resetSelection();
                }
                return unit;
            }
            default: {
                SyncController listController = manager.listController;
                String key = item.key;
                if(!key.equals((String) selected.getValue())) {
                    selectedSetter.setValue((cz1) categoryMap.get(key));
                    // A null range means nothing is submitted, and the row is then recorded
                    // through itemSetter as in action 0.
                    ArrayList keys = listController.takeRange(key);
                    if(keys != null) {
                        Iterable rows = (Iterable) manager.loadingState.items.getValue();
                        // Sizes the lookup map from the current row count with a floor of 16. When
                        // two rows share a key, the later one wins.
                        int capacity = bl3.d0(CollectionUtils.sizeOrDefault(rows, 10));
                        if(capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap rowsByKey = new LinkedHashMap(capacity);
                        for(Object element: rows) {
                            rowsByKey.put(((CustomizeItemRow) element).key, element);
                        }
                        ItemPager pager = manager.pager;
                        ArrayList pairs = new ArrayList();
                        // Pairs follow the order of the keys from takeRange. Keys with no current
                        // row are dropped, so the pager can receive fewer pairs than keys, or an
                        // empty list.
                        for(Object rowKey: keys) {
                            CustomizeItemRow row = (CustomizeItemRow) rowsByKey.get((String) rowKey);
                            Pair2 pair;
                            if(row != null) {
                                pair = new Pair2(row.key, row.originalName);
                            }
                            else {
                                pair = null;
                            }
                            if(pair != null) {
                                pairs.add(pair);
                            }
                        }
                        pager.submit(pairs);
                    }
                    if(keys == null) {
                        itemSetter.setValue(item);
                    }
                }
                else {
                    listController.resetSelection();
                }
                return unit;
            }
        }
    }
}
