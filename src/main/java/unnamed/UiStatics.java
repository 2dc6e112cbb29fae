package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node setters and alignments the Live TV screen (LiveTvContent) reads at the top of its block:
 * the four ComposeUiNode setters that every emitted layout node gets, the per-node check recorded
 * after the key hash (ComposeUtilsKt2.NODE_CHECK), and the Compose alignments it lays out with.
 */
public final class UiStatics {
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 keyHashApplier = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 keyHashSetter = ComposeUtilsKt2.NODE_CHECK;
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    private UiStatics() {
    }
}
