/*
 * Immutable pair of a BorderStroke and a Brush2 with value equality. The inset shown by toString
 * is always 0, and EMPTY holds a zero-width stroke in BrushFactory.defaultColor with
 * CursorColumns.b as shape.
 */
package unnamed;

public final class Border {
    public static final Border EMPTY;
    public final BorderStroke border;
    public final Brush2 shape;

    static {
        long color = BrushFactory.defaultColor;
        EMPTY = new Border(new BorderStroke(0.0f, new ProviderRef(color)), CursorColumns.b);
    }

    public Border(BorderStroke borderStroke, Brush2 brush2) {
        this.border = borderStroke;
        this.shape = brush2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || Border.class != obj.getClass()) {
            return false;
        }
        Border other = (Border) obj;
        if (!this.border.equals(other.border)) {
            return false;
        }
        return Dp.b(0.0f, 0.0f) && Objects2.h(this.shape, other.shape);
    }

    public final int hashCode() {
        // Mixes the border hash times 31 with the constant 0 inset through BindingUtils.a, then
        // adds the shape hash; shape must be non-null here.
        return this.shape.hashCode() + BindingUtils.a(0.0f, this.border.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Border(border=" + this.border + ", inset=" + Dp.c(0.0f) + ", shape=" + this.shape + ")";
    }
}
