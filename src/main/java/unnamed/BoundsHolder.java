package unnamed;

import androidx.compose.runtime.MutableState;

public final class BoundsHolder implements PathSelection {

    public final String name;
    public final MutableState rectState;

    public BoundsHolder(InsetsValues rect, String name) {
        this.name = name;
        // The rect lives in a MutableState, so every getter reads the value from the latest
        // setRectState.
        rectState = AppHelpersKt.createMutableState(rect);
    }

    @Override
    public final int getBottom(DensityScope density) {
        // Edges are stored values; density and layout direction do not change them.
        return getRectState().bottom;
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return getRectState().left;
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return getRectState().right;
    }

    @Override
    public final int getTop(DensityScope density) {
        return getRectState().top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsHolder)) {
            return false;
        }
        // Equality depends only on the rect; the name is not compared.
        return kotlin.jvm.internal.Intrinsics.areEqual(getRectState(), ((BoundsHolder) obj).getRectState());
    }

    public final InsetsValues getRectState() {
        return (InsetsValues) rectState.getValue();
    }

    @Override
    public final int hashCode() {
        // name must not be null.
        return this.name.hashCode();
    }

    public final void setRectState(InsetsValues rect) {
        rectState.setValue(rect);
    }

    @Override
    public final String toString() {
        // The state is read once for each edge.
        int left = getRectState().left;
        int top = getRectState().top;
        int right = getRectState().right;
        int bottom = getRectState().bottom;
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        BindingUtils.appendEdges(right, bottom, ", right=", ", bottom=", sb);
        return sb.append(")").toString();
    }
}
