/*
 * Holds eight long colors for a clickable surface: a container and a content color for each of the
 * default, focused, pressed and disabled states. equals compares the eight values pair by pair
 * through VecMath.areEqual. hashCode folds all eight together with a multiplier of 31, and
 * toString prints each value under its field name.
 */
package unnamed;

public final class ClickableSurfaceColors {

    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other class yields false; because the class is final, this is the same as an
        // instanceof test.
        if (other == null || ClickableSurfaceColors.class != other.getClass()) {
            return false;
        }
        ClickableSurfaceColors clickableSurfaceColors = (ClickableSurfaceColors) other;
        int i = BrushFactory.h;
        if (!VecMath.areEqual(this.containerColor, clickableSurfaceColors.containerColor)) {
            return false;
        }
        if (!VecMath.areEqual(this.contentColor, clickableSurfaceColors.contentColor)) {
            return false;
        }
        if (!VecMath.areEqual(this.focusedContainerColor, clickableSurfaceColors.focusedContainerColor)) {
            return false;
        }
        if (!VecMath.areEqual(this.focusedContentColor, clickableSurfaceColors.focusedContentColor)) {
            return false;
        }
        if (!VecMath.areEqual(this.pressedContainerColor, clickableSurfaceColors.pressedContainerColor)) {
            return false;
        }
        if (!VecMath.areEqual(this.pressedContentColor, clickableSurfaceColors.pressedContentColor)) {
            return false;
        }
        // The last pair is reached only when every earlier pair matched; the result then depends
        // on disabledContentColor alone.
        if (VecMath.areEqual(this.disabledContainerColor, clickableSurfaceColors.disabledContainerColor)) {
            return VecMath.areEqual(this.disabledContentColor, clickableSurfaceColors.disabledContentColor);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = BrushFactory.h;
        // The fold starts from containerColor's hash times 31, passes each color from contentColor
        // to disabledContainerColor through ComposeText.b with 31, then adds
        // disabledContentColor's hash. Any field added to equals must also be added here, or equal
        // objects could hash differently.
        return Long.hashCode(this.disabledContentColor) + ComposeText.b(this.disabledContainerColor, ComposeText.b(this.pressedContentColor, ComposeText.b(this.pressedContainerColor, ComposeText.b(this.focusedContentColor, ComposeText.b(this.focusedContainerColor, ComposeText.b(this.contentColor, Long.hashCode(this.containerColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickableSurfaceColors(containerColor=");
        // Each call takes a color and the label of the next field, so the labels run one step
        // ahead of the values; the last color is appended on its own before the closing
        // parenthesis.
        BindingUtils.r(this.containerColor, ", contentColor=", sb);
        BindingUtils.r(this.contentColor, ", focusedContainerColor=", sb);
        BindingUtils.r(this.focusedContainerColor, ", focusedContentColor=", sb);
        BindingUtils.r(this.focusedContentColor, ", pressedContainerColor=", sb);
        BindingUtils.r(this.pressedContainerColor, ", pressedContentColor=", sb);
        BindingUtils.r(this.pressedContentColor, ", disabledContainerColor=", sb);
        BindingUtils.r(this.disabledContainerColor, ", disabledContentColor=", sb);
        sb.append((Object) BrushFactory.i(this.disabledContentColor));
        sb.append(')');
        return sb.toString();
    }
}
