package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged holder of library statics as the app's callers use them: the Layout node setters
 * (D modifier, E resolved composition locals, F measure policy, G composite key hash), H the node
 * block handed to the Updater's reconcile step (ComposeUtilsKt2.NODE_CHECK), m..z the Alignment
 * constants, and a() WorkManager's Logger.get(). Its other members are not settled.
 */
public final class y5 {
    public static final Function2 D = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 E = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 F = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 G = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 H = ComposeUtilsKt2.NODE_CHECK;

    public static final Alignment m = Alignment.Companion.getTopStart();
    public static final Alignment n = Alignment.Companion.getTopCenter();
    public static final Alignment o = Alignment.Companion.getTopEnd();
    public static final Alignment p = Alignment.Companion.getCenterStart();
    public static final Alignment q = Alignment.Companion.getCenter();
    public static final Alignment r = Alignment.Companion.getCenterEnd();
    public static final Alignment s = Alignment.Companion.getBottomStart();
    public static final Alignment t = Alignment.Companion.getBottomCenter();
    public static final Alignment u = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical v = Alignment.Companion.getTop();
    public static final Alignment.Vertical w = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical x = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal y = Alignment.Companion.getStart();
    public static final Alignment.Horizontal z = Alignment.Companion.getCenterHorizontally();

    private y5() {
    }

    /** WorkManager's Logger.get(). */
    public static androidx.work.Logger a() {
        return androidx.work.Logger.get();
    }
}
