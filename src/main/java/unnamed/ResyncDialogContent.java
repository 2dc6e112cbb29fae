package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Resync prompt for a source. Variant 0 draws a title, a description and three buttons. Variant 1
 * hands the same callbacks to ButtonRow.
 */
public final class ResyncDialogContent implements Function2 {
    // 0 draws the dialog itself, 1 delegates to the button row
    public final byte variant;
    public final Function0 onCancel;
    public final String sourceName;
    public final Function0 onResync;
    public final Function0 onRemove;

    /**
     * The trailing int is ignored. This constructor always builds variant 1.
     */
    public ResyncDialogContent(String name, Function0 cancel, Function0 resync, Function0 remove, int i) {
        this.variant = 1;
        this.sourceName = name;
        this.onCancel = cancel;
        this.onResync = resync;
        this.onRemove = remove;
    }

    /**
     * The argument order differs from the other constructor. Here cancel comes before name, and
     * this one builds variant 0.
     */
    public ResyncDialogContent(Function0 cancel, String name, Function0 resync, Function0 remove) {
        this.variant = 0;
        this.onCancel = cancel;
        this.sourceName = name;
        this.onResync = resync;
        this.onRemove = remove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                int changed = (Integer) changedArg;
                Unit unit = Unit.INSTANCE;
                // When the skip check returns false, nothing is emitted and the else branch calls
                // composer.skipToGroupEnd instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    fd4 colors = (fd4) composer.consume(gd4.a);
                    Object cached = composer.rememberedValue();
                    Object marker = Composer.Companion.getEmpty();
                    // A cached slot value is reused. A new focus requester is created only while
                    // the slot holds the marker.
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cached == marker ? ComposeText.createFocusRequester(composer) : cached);
                    // The effect is built once and stored with j0, keyed on unit, so later
                    // recompositions reuse it. The same requester is attached to the resync button
                    // further down.
                    Object focusEffect = composer.rememberedValue();
                    if (focusEffect == marker) {
                        focusEffect = new FocusEffect(focusRequester, null, (byte) 0);
                        composer.updateRememberedValue(focusEffect);
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer, 0);
                    Function0 cancel = this.onCancel;
                    boolean cancelChanged = composer.changed(cancel);
                    Object backAction = composer.rememberedValue();
                    // The wrapper is rebuilt whenever cancel changes, so back presses always reach
                    // the current cancel callback rather than a stale one.
                    if (cancelChanged || backAction == marker) {
                        backAction = new ActionWrapper(cancel, (byte) 14);
                        composer.updateRememberedValue(backAction);
                    }
                    yu.a(false, (Function0) backAction, composer, 0, 1);
                    Modifier rootModifier = BindingUtils.screenModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    // Each node follows the same sequence: start it, create it from nodeFactory
                    // while inserting or reuse it otherwise, then apply policy, locals, key hash,
                    // node apply and modifier. Keep that order in all three nodes.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 policyUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(policyUpdate, composer, boxPolicy);
                    Function2 localsUpdate = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(localsUpdate, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 keyHashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(keyHashUpdate, composer, keyHashValue);
                    Function1 nodeApply = y5.H;
                    ComposeUtilsKt2.recordNode(composer, nodeApply);
                    Function2 modifierUpdate = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(modifierUpdate, composer, boxModifier);
                    Modifier dialogModifier = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                    Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(policyUpdate, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsUpdate, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashUpdate, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, nodeApply);
                    ComposeUtilsKt2.updateIfChanged(modifierUpdate, composer, columnModifier);
                    // The source name is formatted into the title string.
                    String title = StringResources_androidKt.stringResource(R.string.settings_sources_resync_title_full, new Object[]{this.sourceName}, composer, 0);
                    ProvidableCompositionLocal textStyles = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Modifier base = Modifier.Companion;
                    String description = ComposeText.gapThenString(10.0F, R.string.settings_sources_resync_description, composer, composer, base);
                    TextStyle descriptionStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getBodyMedium();
                    MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
                    Modifier buttonsModifier = ComposeText.gapThenModifier(base, 22.0F, composer, base, 1.0F);
                    // The buttons are stacked with a gap of 10 and share the column's horizontal
                    // alignment.
                    MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(new ch(10.0F, new yg((byte) 0)), horizontal, composer, 6);
                    int buttonsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(policyUpdate, composer, buttonsPolicy);
                    ComposeUtilsKt2.updateIfChanged(localsUpdate, composer, buttonsLocals);
                    ComposeUtilsKt2.updateIfChanged(keyHashUpdate, composer, Integer.valueOf(buttonsKeyHash));
                    ComposeUtilsKt2.recordNode(composer, nodeApply);
                    ComposeUtilsKt2.updateIfChanged(modifierUpdate, composer, buttonsNodeModifier);
                    String resyncLabel = StringResources_androidKt.stringResource(R.string.settings_sources_resync_now_full, composer, 0);
                    // Only the resync button carries the focus requester.
                    Modifier resyncModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(base, 1.0F), focusRequester);
                    TvComposeUtilsKt.TvActionButton(resyncLabel, this.onResync, resyncModifier, null, null, false, false, null, false, composer, 0, 504);
                    String removeLabel = StringResources_androidKt.stringResource(R.string.settings_sources_resync_remove_full, composer, 0);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    Modifier removeModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    // Remove and cancel pass a style, and their flag words 3456 and 496 differ
                    // from the resync call's 0 and 504. Keep the flags in step with any change to
                    // the arguments.
                    TvComposeUtilsKt.TvActionButton(removeLabel, this.onRemove, removeModifier, ownTVButtonStyle, null, false, false, null, false, composer, 3456, 496);
                    // Cancel is the same callback the back action wraps, so the button and back
                    // press behave alike.
                    TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), cancel, SizeKt.fillMaxWidth(base, 1.0F), ownTVButtonStyle, null, false, false, null,
                            false, composer, 3456, 496);
                    // The three flags close the three nodes opened above: button column, dialog
                    // column and box.
                    ComposeText.closeNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ((Integer) changedArg).getClass();
                Unit unit2 = Unit.INSTANCE;
                // The incoming changed value is only null-checked. ButtonRow gets fixed flags from
                // vq2.j0(3073) instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                SettingsScreensKt.ButtonRow(this.sourceName, this.onCancel, this.onResync, this.onRemove, composer, flags);
                return unit2;
        }
    }
}
