/*
 * Three float widths for category, list and preview. Equality compares each pair through ia1.b,
 * the hash is built in field order, and toString prints each value through ia1.c.
 */
package unnamed;

public final class PanelWidthSpec {
    public final float category;
    public final float list;
    public final float preview;

    public PanelWidthSpec(float f, float f2, float f3) {
        this.category = f;
        this.list = f2;
        this.preview = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PanelWidthSpec)) return false;
        PanelWidthSpec panelWidthSpec = (PanelWidthSpec) obj;
        // All three pairs must pass ia1.b; the first failure ends the check and returns false.
        if (ia1.b(category, panelWidthSpec.category) && ia1.b(list, panelWidthSpec.list)
                && ia1.b(preview, panelWidthSpec.preview)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The category hash is multiplied by 31, list is folded in through
        // BindingUtils.hashCombine with 31, and the preview hash is added last.
        return Float.hashCode(this.preview)
                + BindingUtils.hashCombine(this.list, Float.hashCode(this.category) * 31, 31);
    }

    @Override
    public final String toString() {
        // Each width goes through ia1.c before being joined. DataClassFormat.finish appends the
        // preview value and the closing ")".
        String dp = ia1.c(this.category);
        String dp2 = ia1.c(this.list);
        String dp3 = ia1.c(this.preview);
        StringBuilder sb = ComposeText.newBuilder("PanelWidthSpec(category=", dp, ", list=", dp2, ", preview=");
        return DataClassFormat.finish(sb, dp3, ")");
    }
}
