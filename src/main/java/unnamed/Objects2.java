package unnamed;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged static helpers (outlines) of the Compose screens: modifiers (paddings in plain dp
 * floats, see PaddingModifiers.kt; clips), animation specs and equality. One outline is called
 * under several names. A defaults mask is Compose's: a set bit leaves that argument at its default.
 */
public final class Objects2 {
    private Objects2() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiersKt.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiersKt.padding(modifier, start, top, end, bottom);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return S(modifier, start, top, end, bottom, defaults);
    }

    /** Horizontal, then vertical padding. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiersKt.padding(modifier, horizontal, vertical);
    }

    public static Modifier P(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingVertical(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier insetSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier minSize(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding with a defaults mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier paddingSymmetric(float horizontal, float vertical, int defaults, Modifier modifier) {
        return PaddingModifiersKt.padding(horizontal, vertical, defaults, modifier);
    }

    public static Modifier paddingHorizontalVertical(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetric(horizontal, vertical, defaults, modifier);
    }

    public static Modifier withSpacing(float horizontal, float vertical, int defaults, Modifier modifier) {
        return paddingSymmetric(horizontal, vertical, defaults, modifier);
    }

    /** Padding per side with a defaults mask (bits 0 to 3: start, top, end, bottom). */
    public static Modifier S(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiersKt.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return S(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return S(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return S(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier padded(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return S(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    public static Modifier clipShape(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    public static Modifier withShape(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    /**
     * A spring with the defaults mask over (dampingRatio, stiffness, visibilityThreshold): the
     * callers set bits 0 and 1, so the ratio and stiffness are Compose's defaults.
     */
    public static SpringSpec spring(int defaults, Object visibilityThreshold) {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** A tween with the defaults mask over (durationMillis, delayMillis, easing). */
    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis, 0,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
