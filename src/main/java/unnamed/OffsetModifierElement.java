/*
 * Describes an x and y offset with an rtlAware flag. f creates an r74 node holding the three
 * values, and g copies them into an existing node, first calling vq2.c0(node).X(false) when any
 * value differs. equals uses the same ia1.b comparison as g, and hashCode and toString cover the
 * same three fields.
 */
package unnamed;

final class OffsetModifierElement extends mt3 {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public OffsetModifierElement(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }

    @Override
    public final ft3 f() {
        r74 offsetModifierNode = new r74();
        offsetModifierNode.z = this.offsetX;
        offsetModifierNode.A = this.offsetY;
        offsetModifierNode.B = this.rtlAware;
        return offsetModifierNode;
    }

    @Override
    public final void g(ft3 node) {
        r74 offsetModifierNode = (r74) node;
        // Old values are compared before they are overwritten; doing the assignments first would
        // hide every change.
        if (!ia1.b(offsetModifierNode.z, this.offsetX) || !ia1.b(offsetModifierNode.A, this.offsetY) || offsetModifierNode.B != this.rtlAware) {
            vq2.c0(offsetModifierNode).X(false);
        }
        offsetModifierNode.z = this.offsetX;
        offsetModifierNode.A = this.offsetY;
        offsetModifierNode.B = this.rtlAware;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = obj instanceof OffsetModifierElement ? (OffsetModifierElement) obj : null;
        if (offsetModifierElement == null) {
            return false;
        }
        if (!ia1.b(this.offsetX, offsetModifierElement.offsetX) || !ia1.b(this.offsetY, offsetModifierElement.offsetY) || this.rtlAware != offsetModifierElement.rtlAware) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds offsetX, then offsetY, then rtlAware into the hash, so equal elements hash alike.
        return Boolean.hashCode(this.rtlAware) + HashHelper.combineFloat(this.offsetY, Float.hashCode(this.offsetX) * 31, 31);
    }

    @Override
    public final String toString() {
        return AtomicUtils.appendBoolean(StringConcat.start("OffsetModifierElement(x=", ia1.c(this.offsetX), ", y=", ia1.c(this.offsetY), ", rtlAware="), this.rtlAware, ")");
    }
}
