package unnamed;

/**
 * The stored panel shares of a browse section (PanelSettingsTransform reads them per
 * PanelSection), in percent of the usable width: the category rail, the list or grid, and the
 * detail panel. A detailMode of 0 means the layout without a detail panel.
 */
public final class PanelWidths {
    public final int category;
    public final int list;
    public final int detailMode;

    public PanelWidths(int category, int list, int detailMode) {
        this.category = category;
        this.list = list;
        this.detailMode = detailMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PanelWidths)) return false;
        PanelWidths other = (PanelWidths) obj;
        return category == other.category && list == other.list && detailMode == other.detailMode;
    }

    @Override
    public final int hashCode() {
        return (category * 31 + list) * 31 + detailMode;
    }

    @Override
    public final String toString() {
        return "PanelWidths(category=" + category + ", list=" + list + ", detailMode=" + detailMode + ")";
    }
}
