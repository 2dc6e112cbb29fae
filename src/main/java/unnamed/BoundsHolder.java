/*
 * Serves a named rectangle as WindowInsets. The rect is kept in Compose snapshot state, so readers
 * in composition or layout see the new value when setRectState stores a different rect. The
 * structural equality policy treats a rect equal to the current one as no change. Every side
 * getter ignores density and layout direction and returns the stored value.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;

public final class BoundsHolder implements WindowInsets {

    public final String name;
    public final MutableState rectState;

    public BoundsHolder(InsetsValues rect, String name) {
        this.name = name;
        rectState = SnapshotStateKt.mutableStateOf(rect, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getBottom(Density density) {
        return getRectState().bottom;
    }

    @Override
    public final int getLeft(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return getRectState().left;
    }

    @Override
    public final int getRight(Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return getRectState().right;
    }

    @Override
    public final int getTop(Density density) {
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
        return kotlin.jvm.internal.Intrinsics.areEqual(getRectState(), ((BoundsHolder) obj).getRectState());
    }

    public final InsetsValues getRectState() {
        return (InsetsValues) rectState.getValue();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final void setRectState(InsetsValues rect) {
        rectState.setValue(rect);
    }

    @Override
    public final String toString() {
        int left = getRectState().left;
        int top = getRectState().top;
        int right = getRectState().right;
        int bottom = getRectState().bottom;
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=").append(right).append(", bottom=").append(bottom);
        return sb.append(")").toString();
    }
}
