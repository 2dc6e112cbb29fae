/*
 * Orders SettingsRow items (order 0) or ChannelSettingsItemWithGroup items (any other order) by
 * the Integer that rankMap maps each item's a key to. The ranks are looked up through
 * CapacityUtils.get and compared by CanvasHolder.E.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class RankComparator implements Comparator {
    public final byte order;
    public final LinkedHashMap rankMap;

    public RankComparator(LinkedHashMap map, byte b) {
        order = b;
        rankMap = map;
    }

    @Override
    public final int compare(Object o, Object o1) {
        byte order = this.order;
        LinkedHashMap rankMap = this.rankMap;
        // The order byte fixes the element type, so items of the other type throw
        // ClassCastException.
        switch (order) {
            case 0:
                return CanvasHolder.E((Integer) CapacityUtils.get(((SettingsRow) o).a, rankMap), (Integer) CapacityUtils.get(((SettingsRow) o1).a, rankMap));
            default:
                return CanvasHolder.E((Integer) CapacityUtils.get(((ChannelSettingsItemWithGroup) o).a, rankMap), (Integer) CapacityUtils.get(((ChannelSettingsItemWithGroup) o1).a, rankMap));
        }
    }
}
