package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * One entry of a browse screen's category rail (CategoryRailKt.categoryRail): its label, the key
 * of its filter, an optional icon, whether it is a category of the sources (not one of the fixed
 * filters), and the number of items it holds when known.
 */
public final class DowntimeBucket {
    public final String label;
    public final String id;
    public final OwnTVIcon icon;
    public final boolean isCategory;
    public final Integer count;

    /** Set bits of defaultsMask give the default instead of the argument: 4 for icon (none). */
    public DowntimeBucket(String label, String id, OwnTVIcon icon, boolean isCategory, Integer count, int defaultsMask) {
        this.label = label;
        this.id = id;
        this.icon = (defaultsMask & 4) != 0 ? null : icon;
        this.isCategory = isCategory;
        this.count = count;
    }

    @Override
    public final String toString() {
        return "DowntimeBucket(label=" + label + ", id=" + id + ", icon=" + icon + ", isCategory=" + isCategory + ", count=" + count + ")";
    }
}
