/*
 * Emits a full-size Box with centred content, holding a Column shaped by a surface modifier built
 * from widthDp. Inside that Column it invokes slot. Both nodes go through the same steps in this
 * order: measure policy, key hash, locals and materialized modifier, then startNode, create or
 * reuse, set policy, locals, key hash and modifier. The children come next, and the two endNode
 * calls close the Column and then the Box.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardContent implements Function2 {
    /**
     * The constructor casts to short, so a width outside -32768..32767 wraps around.
     */
    public final short widthDp;
    public final Function2 slot;

    public CardContent(int widthDp, Function2 slot) {
        this.widthDp = (short) widthDp;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int intValue = (Integer) changed;
        // The body is skipped only when the low two bits equal 2 and the composer reports
        // skipping.
        if ((intValue & 3) != 2 || !composer1.getSkipping()) {
            Modifier gt = BindingUtils.adjust(ModifiersKt.fillMaxSize, 0.0f, composer1, 1);
            MeasurePolicy policy = BoxNodes.boxMeasurePolicy(StateEqualityPolicy.center, false);
            int hashCode = composer1.getCompoundKeyHash();
            CompositionLocalMap root = composer1.getCurrentCompositionLocalMap();
            Modifier gt1 = ModifierUtils.materialize(composer1, gt);
            composer1.startNode();
            // On first insertion a new node is created; on recomposition the existing node is
            // reused.
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer1, policy);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer1, root);
            Integer keyHash = hashCode;
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer1, keyHash);
            ComposeUtilsKt2.applyUpdate(composer1, StateEqualityPolicy.applyKeyHash);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetModifier(), composer1, gt1);
            Modifier gt2 = SurfaceModifiers.surface(this.widthDp, 0.0f, 24.0f, null, null, composer1, 58);

            MeasurePolicy m = ColumnLayout.columnMeasurePolicy(
                    Arrangements.top, StateEqualityPolicy.centerHorizontally, composer1, 48);

            int hashCode0 = composer1.getCompoundKeyHash();
            CompositionLocalMap root1 = composer1.getCurrentCompositionLocalMap();
            Modifier Modifier = ModifierUtils.materialize(composer1, gt2);
            composer1.startNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer1, m);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer1, root1);
            // updateKeyHash does in one call what the set-then-applyUpdate pair does for the outer
            // Box.
            NodeUpdates.updateKeyHash(hashCode0, composer1, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer1, StateEqualityPolicy.applyKeyHash);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetModifier(), composer1, Modifier);

            Integer noChanges = 0;
            // The slot receives 0 change flags, so it gets no hints that would let it skip.
            this.slot.invoke(composer1, noChanges);
            // The end calls must mirror the two startNode calls: the first closes the Column, the
            // second the Box.
            composer1.endNode();
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
