/*
 * Holds the five shapes a button uses for its normal, focused, pressed, disabled and
 * focused-disabled states. Equality, hashing and the printed form all cover the five shapes,
 * always in constructor order.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ButtonShapes
{
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape shape;
    
    public ButtonShapes(final Shape shape, final Shape focusedShape, final Shape pressedShape, final Shape disabledShape, final Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ButtonShapes.class == o.getClass()) {
            final ButtonShapes buttonShapes = (ButtonShapes)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.shape, (Object)buttonShapes.shape)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.focusedShape, (Object)buttonShapes.focusedShape)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.pressedShape, (Object)buttonShapes.pressedShape)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.disabledShape, (Object)buttonShapes.disabledShape)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.focusedDisabledShape, (Object)buttonShapes.focusedDisabledShape)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.focusedDisabledShape.hashCode() + (this.disabledShape.hashCode() + (this.pressedShape.hashCode() + (this.focusedShape.hashCode() + this.shape.hashCode() * 31) * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // The label reads "ButtonShape(" and lists the fields in constructor order.
        return "ButtonShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ", pressedShape=" + this.pressedShape + ", disabledShape=" + this.disabledShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ")";
    }
}
