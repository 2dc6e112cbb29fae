/*
 * Sorts pairs whose first element is a CategoryEntity by a position taken from a map, keyed by the
 * category's source id and remote id, with the name used when the remote id is null.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class OrderComparator implements Comparator {
    public final LinkedHashMap order;

    public OrderComparator(LinkedHashMap order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String otherRemoteId;
        // Only the first element of each pair matters; the second never affects the order.
        CategoryEntity categoryEntity = (CategoryEntity) ((kotlin.Pair) obj).getFirst();
        categoryEntity.getClass();
        long sourceId = categoryEntity.sourceId;
        String remoteId = categoryEntity.remoteId;
        if (remoteId == null) {
            remoteId = categoryEntity.name;
        }
        // Example: source 2, remote id null and name "News" give the key "2:News".
        String key = sourceId + ":" + remoteId;
        LinkedHashMap linkedHashMap = this.order;
        // Both lookups go through bl3.c0 and are compared with compareValues.
        Integer num = (Integer) bl3.c0(key, linkedHashMap);
        CategoryEntity categoryEntity2 = (CategoryEntity) ((kotlin.Pair) obj2).getFirst();
        categoryEntity2.getClass();
        long otherSourceId = categoryEntity2.sourceId;
        String otherRemote = categoryEntity2.remoteId;
        if (otherRemote != null) {
            otherRemoteId = otherRemote;
        } else {
            otherRemoteId = categoryEntity2.name;
        }
        // compareValues ranks a null position before any number, so categories the lookup yields
        // null for sort ahead of mapped ones.
        return kotlin.comparisons.ComparisonsKt.compareValues(num, (Integer) bl3.c0(otherSourceId + ":" + otherRemoteId, linkedHashMap));
    }
}
