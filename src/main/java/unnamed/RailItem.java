package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * One entry of the Live TV category rail (CategoryRail): its label, the id of its category (a
 * LiveCategory id), an icon, whether it is a category the user made, and its channel count (null
 * when unknown). The last constructor argument is the mask of arguments left to their defaults:
 * bit 2 leaves the icon null.
 */
public final class RailItem {
    public final String label;
    public final long id;
    public final OwnTVIcon icon;
    public final boolean custom;
    public final Integer count;

    public RailItem(String label, long id, OwnTVIcon icon, boolean custom, Integer count, int defaults) {
        this.label = label;
        this.id = id;
        this.icon = (defaults & 4) != 0 ? null : icon;
        this.custom = custom;
        this.count = count;
    }
}
