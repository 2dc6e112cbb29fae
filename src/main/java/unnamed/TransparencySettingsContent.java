/*
 * Composable content for a transparency setting row, invoked with an AnimatedContentScope, a
 * Boolean, the Composer and a changed mask. It emits a row with 14 spacing and vertically centered
 * children. The row holds a weighted column with the title and subtitle, a 210 by 6 rounded track
 * whose fill width is the alpha fraction, and a percent label 58 wide. Each layout node is emitted
 * by hand: start it, create or reuse it, set its measure policy, composition locals, key hash and
 * modifier, and end it after its children.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class TransparencySettingsContent implements Function4 {
    /**
     * Used as the fill fraction of the track width, not as an opacity. For example, 0.4 fills 84
     * of the 210 track width.
     */
    public final float alpha;
    public final String title;
    /**
     * Only formatted into the label. Nothing here keeps it in step with alpha.
     */
    public final int percent;
    public final String subtitle;
    public final fd4 palette;

    public TransparencySettingsContent(fd4 colorPalette, int i, String str, String str2, float f) {
        this.palette = colorPalette;
        this.percent = i;
        this.title = str;
        this.subtitle = str2;
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the scope is used. The Boolean argument is unboxed and then ignored.
        AnimatedContentScope composeScope = (AnimatedContentScope) obj;
        ((Boolean) obj2).getClass();
        Composer composer = (Composer) obj3;
        int iIntValue = ((Integer) obj4).intValue();
        composeScope.getClass();
        // Skips when mask & 129 is exactly 128 and the composer is skipping. For example, mask 128
        // while skipping skips, and mask 129 always composes.
        if (!((iIntValue & 129) != 128 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = Modifier.Companion;
            Modifier rowModifier = Objects2.padding(ModifiersKt.fillWidth(modifier2, 1.0f), 12.0f, 9.0f);
            Alignment.Vertical centerVertically = StateEqualityPolicy.CENTER_VERTICALLY;
            // Row measure policy with spacing 14 and vertically centered children.
            MeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(14.0f), centerVertically, composer, 54);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts and are applied to it afterwards.
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap composeRootL = composer.getCurrentCompositionLocalMap();
            Modifier modifier3J = ModifierOps.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and updated by the setters below.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setter order is measure policy, locals, key hash, update hook and modifier. The
            // same sequence repeats for the column and box nodes.
            ComposeUtilsKt2.set(setMeasurePolicy, composer, rowMeasurePolicy2);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.set(setLocals, composer, composeRootL);
            Integer numValueOf = Integer.valueOf(i);
            Function2 setHash = StateEqualityPolicy.SET_KEY_HASH;
            ComposeUtilsKt2.set(setHash, composer, numValueOf);
            Function1 onUpdate = StateEqualityPolicy.APPLY_UPDATE;
            ComposeUtilsKt2.recordNode(composer, onUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // Sets the row's modifier and returns a weight-1 modifier with fill true for the
            // column child, so the text column takes the row width not used by the track and
            // label.
            Modifier weightModifier = RowScopeHelper.setModifierWithWeight(composer, modifier3J, setModifier, 1.0f, true);
            // The column stacks the title above the subtitle, arranged from the top and aligned to
            // the start.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, StateEqualityPolicy.start, composer, 0);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap composeRootL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3J2 = ModifierOps.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeUtilsKt2.set(setLocals, composer, composeRootL2);
            // For the nested nodes the key hash is written only when it has changed.
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(i2));
            ComposeUtilsKt2.recordNode(composer, onUpdate);
            ComposeUtilsKt2.set(setModifier, composer, modifier3J2);
            ProvidableCompositionLocal themeKey = TypographyKt.getLocalTypography();
            // The title uses bodyMedium and the subtitle below uses bodySmall.
            TextStyle bodyStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
            fd4 colors = this.palette;
            long textPrimary = colors.i;
            SettingsText.render(this.title, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            TextStyle captionStyle = ((Typography) composer.consume(themeKey)).getBodySmall();
            long textSecondary = colors.j;
            SettingsText.render(this.subtitle, null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // Closes the column. The row stays open for the track and the label.
            composer.endNode();
            // Track: 210 wide and 6 tall, clipped to rounded corners of 3, with a background in
            // the same palette color as the subtitle at 0.55 alpha.
            Modifier trackModifier = ModifierOps.background(Objects2.clip(ModifiersKt.height(ModifiersKt.width(modifier2, 210.0f), 6.0f), Spacing.rounded(3.0f)), BrushFactory.withAlpha(colors.j, 0.55f), RectangleShapeKt.getRectangleShape());
            // Box with top-start alignment, so the fill begins at the track's start edge.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.TOP_START, false);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap composeRootL3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3J3 = ModifierOps.materialize(composer, trackModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeUtilsKt2.set(setLocals, composer, composeRootL3);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(i3));
            ComposeUtilsKt2.recordNode(composer, onUpdate);
            ComposeUtilsKt2.set(setModifier, composer, modifier3J3);
            // The fill spans the full track height and the alpha fraction of its width, in the
            // same palette color as the percent label, with matching rounded corners of 3.
            BoxKt.Box(ModifierOps.background(ModifiersKt.fillHeight(ModifiersKt.fillWidth(modifier2, this.alpha), 1.0f), colors.m, Spacing.rounded(3.0f)), composer, 0);
            // Closes the track box.
            composer.endNode();
            // The label text is the settings_surface_transparency string formatted with percent.
            String percentText = StringResources_androidKt.stringResource(R.string.settings_surface_transparency, new Object[]{Integer.valueOf(this.percent)}, composer, 0);
            TextStyle percentStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
            long accentColor = colors.m;
            // Fixed width of 58, so the label's width does not depend on how many digits percent
            // has.
            SettingsText.render(percentText, ModifiersKt.width(modifier2, 58.0f), accentColor, 0L, null, null, 0L, Integer.valueOf(6), 0L, 0, false, 0, 0, null, percentStyle, composer, 48, 0, 65016);
            // Closes the row opened first. startNode and endNode must stay balanced, three of
            // each.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
