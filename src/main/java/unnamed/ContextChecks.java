package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holder left by class merging: the recompose-flag helper the composable lambdas call when they
 * re-invoke their function (all names below do the same thing), and the base of
 * DefaultContextChecks. Only the members callers use are here.
 */
public class ContextChecks {
    /** Same as RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int j0(int flags) {
        return updateChangedFlags(flags);
    }

    /** Modifier.drawBehind(onDraw): the block runs with the DrawScope before the content draws. */
    public static androidx.compose.ui.Modifier withHandler(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /**
     * Invalidates the semantics of a copied modifier node (foundation's invalidateSemantics) when
     * it is a semantics node; the stand-in nodes of the copied elements carry none.
     */
    public static void invalidate(androidx.compose.ui.Modifier.Node node) {
        if (node instanceof androidx.compose.ui.node.SemanticsModifierNode) {
            androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics((androidx.compose.ui.node.SemanticsModifierNode) node);
        }
    }

    /**
     * The app's glass button (GlassButtonKt.GlassButton, same arguments in the same order) under the
     * name the settings cards call it by.
     */
    public static void CardWithLayers2(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected,
            boolean compact, kotlin.jvm.functions.Function0 onLongClick, androidx.compose.ui.graphics.Shape shape, long selectedColor,
            long containerColor, long glowColor, float focusScale, int tonalLevel, tv.own.owntv.core.theme.GlassSurface surface,
            float borderWidth, float blur, boolean animate, boolean glow, Object tag, boolean dense, androidx.compose.ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        GlassButtonKt.GlassButton(onClick, modifier, selected, compact, onLongClick, shape, selectedColor, containerColor, glowColor,
                focusScale, tonalLevel, surface, borderWidth, blur, animate, glow, tag, dense, contentAlignment, content, composer,
                changed, changed1, defaults);
    }
}
