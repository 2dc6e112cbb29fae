/*
 * Value holder for five corner-based shapes, extraSmall through extraLarge, read from StyleAliases
 * static fields at construction. It offers field-by-field equality, hashing and a Shapes(...) text
 * form.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class ShapeScheme {
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;

    public ShapeScheme() {
        // The StyleAliases names differ from the slots they fill: headingStyle fills extraSmall,
        // bodyStyle small, captionStyle medium, labelStyle large and overlineStyle extraLarge.
        CornerBasedShape extraSmall = StyleAliases.headingStyle;
        CornerBasedShape small = StyleAliases.bodyStyle;
        CornerBasedShape medium = StyleAliases.captionStyle;
        CornerBasedShape large = StyleAliases.labelStyle;
        CornerBasedShape extraLarge = StyleAliases.overlineStyle;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShapeScheme)) {
                return false;
            }
            ShapeScheme shapeScheme = (ShapeScheme) obj;
            // Intrinsics.areEqual treats two nulls as equal; the first field that differs returns
            // false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extraSmall, shapeScheme.extraSmall) || !kotlin.jvm.internal.Intrinsics.areEqual(this.small, shapeScheme.small) || !kotlin.jvm.internal.Intrinsics.areEqual(this.medium, shapeScheme.medium) || !kotlin.jvm.internal.Intrinsics.areEqual(this.large, shapeScheme.large) || !kotlin.jvm.internal.Intrinsics.areEqual(this.extraLarge, shapeScheme.extraLarge)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31: (((xs*31 + s)*31 + m)*31 +
        // l)*31 + xl. Unlike equals, this throws NullPointerException if any field is null.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
