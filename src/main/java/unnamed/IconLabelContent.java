/*
 * Draws one row with an optional badge dot, an optional icon and a label that takes the remaining
 * width. All three use one colour picked from colors based on enabled, showBadge and the boolean
 * second argument. compact shrinks the padding, spacing, badge, icon and text style.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class IconLabelContent implements Function4 {
    public final boolean enabled;
    public final boolean showBadge;
    public final fd4 colors;
    public final boolean compact;
    public final OwnTVIcon icon;
    public final String label;

    public IconLabelContent(boolean enabled, boolean showBadge, fd4 colors, boolean compact, OwnTVIcon icon, String label) {
        this.enabled = enabled;
        this.showBadge = showBadge;
        this.colors = colors;
        this.compact = compact;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // When the caller gave no change bits for the boolean, they are computed here: 32 means
        // changed and 16 means same.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(booleanValue) ? 32 : 16;
        }
        // The row is skipped only when the 145-masked bits equal 144 and the composer is skipping.
        if ((intValue & 145) != 144 || !composer.getSkipping()) {
            // Colour choice: m is used when enabled, or when showBadge is set and the flag is
            // false. j is used when neither holds and the flag is false. Otherwise i stays. For
            // example, enabled false, showBadge true and flag true keeps i.
            long j = this.colors.i;
            if (this.enabled || (this.showBadge && !booleanValue)) {
                j = this.colors.m;
            } else if (!booleanValue) {
                j = this.colors.j;
            }
            long j2 = j;
            // Padding is 13 and 6 when compact, and 22 and 12 otherwise. Item spacing below is 6
            // or 10.
            Modifier modifier = Objects2.padding(Modifier.Companion, this.compact ? 13.0f : 22.0f, this.compact ? 6.0f : 12.0f);
            Alignment.Vertical center = StateEqualityPolicy.centerVertically;
            float f = 10.0f;
            if (this.compact) {
                f = 6.0f;
            }
            MeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(f), center, composer, 48);
            int i0 = composer.getCompoundKeyHash();
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier gt = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l);
            Integer keyHash = i0;
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ComposeUtilsKt2.applyUpdate(composer, StateEqualityPolicy.applyKeyHash);
            ComposeUtilsKt2.set(ComposeUiNode.Companion.getSetModifier(), composer, gt);
            // Each branch opens its own replace group with a distinct key. This keeps the group
            // structure consistent whether or not the badge is shown.
            if (this.showBadge) {
                composer.startReplaceGroup(801624468);
                float f2 = 7.0f;
                if (this.compact) {
                    f2 = 6.0f;
                }
                // The badge is a circle of size 6 when compact and 7 otherwise, filled with the
                // chosen colour.
                BoxNodes.box(ModifierUtils.background(ModifiersKt.size(Modifier.Companion, f2), j2, Shapes.circle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(801736905);
                composer.endReplaceGroup();
            }
            OwnTVIcon ownTVIcon = this.icon;
            // A null icon just emits an empty group. The icon is sized 14 or 20 and tinted with
            // the same colour as the text.
            if (ownTVIcon != null) {
                composer.startReplaceGroup(801789078);
                float f3 = this.compact ? 14.0f : 20.0f;
                Modifier iconModifier = ModifiersKt.size(Modifier.Companion, f3);
                ComposeHelpers.iconView(ownTVIcon, j2, iconModifier, true, composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(801913481);
                composer.endReplaceGroup();
            }
            TextStyle textStyle;
            // Compact uses labelSmall and the normal layout uses labelMedium. Both branches are
            // closed by the single endReplaceGroup that follows.
            if (this.compact) {
                composer.startReplaceGroup(302980612);
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            } else {
                composer.startReplaceGroup(302981955);
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            }
            composer.endReplaceGroup();
            // Weight 1 with fill false lets the label take the row's leftover width without being
            // forced to fill it.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, false);
            MaterialTextKt.materialText(this.label, weight, j2, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle, 55288, composer, 0, 0);
            // This closes the Row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
