package unnamed;

/**
 * The TV layout of a browse screen in dp (ObjectUtils.computeCardSpec): the category rail's
 * width, the content column's width, and the most height the focused item's header may take.
 */
public final class CardSpec {
    public final float railWidth;
    public final float contentWidth;
    public final float headerMaxHeight;

    public CardSpec(float railWidth, float contentWidth, float headerMaxHeight) {
        this.railWidth = railWidth;
        this.contentWidth = contentWidth;
        this.headerMaxHeight = headerMaxHeight;
    }

    @Override
    public final String toString() {
        return "CardSpec(railWidth=" + railWidth + ", contentWidth=" + contentWidth + ", headerMaxHeight=" + headerMaxHeight + ")";
    }
}
