package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 for changes to a list, plus the item equality test used with it.
 */
public interface ItemCallback   {

    void   onItemChanged(androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet   list);

    boolean   areItemsEqual(Object   first,   Object   second);
}
