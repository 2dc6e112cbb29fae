package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * R8's name for foundation's SizeKt as the app's callers use it, sizes in dp floats: g height,
 * o width, m size, n size(width, height), i heightIn and q widthIn with Kotlin's default mask
 * (modifier last), e fillMaxWidth, b fillMaxHeight, c fillMaxSize. (p, j and l are not settled.)
 */
public final class x96 {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    private x96() {
    }

    public static Modifier g(Modifier modifier, float height) {
        return SizeModifiersKt.height(modifier, height);
    }

    public static Modifier o(Modifier modifier, float width) {
        return SizeModifiersKt.width(modifier, width);
    }

    public static Modifier m(Modifier modifier, float size) {
        return SizeModifiersKt.size(modifier, size);
    }

    public static Modifier n(Modifier modifier, float width, float height) {
        return SizeModifiersKt.size(modifier, width, height);
    }

    public static Modifier i(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.heightIn(min, max, mask, modifier);
    }

    public static Modifier q(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.widthIn(min, max, mask, modifier);
    }

    public static Modifier e(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier b(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }
}
