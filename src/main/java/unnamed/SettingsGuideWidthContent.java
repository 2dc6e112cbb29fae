package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.settings.SettingsItems;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 draws the guide-width panel. Any other kind wraps a kind-0 copy of the same fields in a
 * 0.75 scrim.
 */
public final class SettingsGuideWidthContent implements Function2 {
    public final Function0 onCancel;
    public final Function2 onOk;
    public final MutableState enabledState;
    public final MutableState channelsState;
    public final MutableState epgState;
    public final fd4 state;
    public final androidx.compose.ui.focus.FocusRequester density;
    public final byte kind;

    public SettingsGuideWidthContent(fd4 typography, androidx.compose.ui.focus.FocusRequester focusRequester, MutableState mutableState, MutableState mutableIntState, MutableState mutableIntState2, Function0 valueSupplier2, Function2 function2, byte b) {
        this.kind = b;
        this.state = typography;
        this.density = focusRequester;
        this.enabledState = mutableState;
        this.channelsState = mutableIntState;
        this.epgState = mutableIntState2;
        this.onCancel = valueSupplier2;
        this.onOk = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When R returns false the whole body is skipped through U() and nothing is
                // emitted.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Modifier t0 = BindingUtils.styled(ModifiersKt.fillSize, 0.0f, composer, 1);
                    Painter2 c = MotionSpecs.boxPolicy(StateEqualityPolicy.boxAlignment, false);
                    // Node setup order: take the key hash and locals, start with d0, then create
                    // the node when inserting (S) or reuse it with m0. The updates are valid only
                    // after that.
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposedModifierKt.materializeModifier(composer, t0);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, c);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i));
                    ComposeUtilsKt2.runHook(composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetModifier(), composer, c2);
                    Modifier s = PanelStyles.panel(440.0f, 16.0f, 16.0f, null, null, composer, 56);
                    ColumnPolicy a = ColumnLayout.measurePolicy(new Padding(12.0f, new Logger2((byte) 0)), StateEqualityPolicy.columnAlignment, composer, 6);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
                    Modifier c3 = ComposedModifierKt.materializeModifier(composer, s);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, a);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i2));
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetModifier(), composer, c3);
                    String g = StringResources_androidKt.stringResource(R.string.settings_guide_width, composer, 0);
                    RequestFactory requestFactory = ThemeLocal.LOCAL;
                    SettingsText.render(g, null, this.state.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(requestFactory)).titleStyle, composer, 0, 0, 65530);
                    OwnTVIcon ownTVIcon = OwnTVIcon.EPG;
                    String g2 = StringResources_androidKt.stringResource(R.string.settings_panel_width_customize, composer, 0);
                    String g3 = StringResources_androidKt.stringResource(R.string.settings_guide_width_description, composer, 0);
                    String g4 = StringResources_androidKt.stringResource(((Boolean) this.enabledState.getValue()).booleanValue() ? R.string.common_on : R.string.common_off, composer, 0);
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    Modifier modifier = Modifier.INSTANCE;
                    Modifier applyCursorStyle = ComposeUtilsKt.applyCursorStyle(modifier, this.density);
                    // Remembered callbacks are created once and reused on recomposition.
                    Object onToggle = composer.rememberedValue();
                    SlotMarker empty = Slots.EMPTY;
                    // Slots.EMPTY means first composition. The callback is built and stored with
                    // j0, and later passes reuse it even if the captured states change.
                    if (onToggle == empty) {
                        onToggle = new BooleanToggle(this.enabledState, (byte) 8);
                        composer.updateRememberedValue(onToggle);
                    }
                    SettingsItems.toggleRow(ownTVIcon, g2, g3, g4, booleanValue, false, null, null, null, null, false, null, null, null, applyCursorStyle, (Function0) onToggle, composer, 6, 196608, 16352);
                    ShellFlowCombiner.widthPreview((GuideWidthShares) this.channelsState.getValue(), composer, 0);
                    String g5 = StringResources_androidKt.stringResource(R.string.settings_guide_width_channels, composer, 0);
                    int value = ((GuideWidthShares) this.channelsState.getValue()).channelsWidth;
                    Object onChannelsChange = composer.rememberedValue();
                    if (onChannelsChange == empty) {
                        onChannelsChange = new StateUpdateAction(this.channelsState, this.epgState, (byte) 9);
                        composer.updateRememberedValue(onChannelsChange);
                    }
                    // The slider runs from 10 to 90 in steps of 5. Both update actions receive
                    // both states. Only the byte differs between them, 9 here and 10 for the epg
                    // slider.
                    ShellFlowCombiner.percentSlider(g5, value, 10, 90, 5, (Function1) onChannelsChange, composer, 224640, 0);
                    String g6 = StringResources_androidKt.stringResource(R.string.settings_guide_width_epg, composer, 0);
                    int value2 = ((GuideWidthShares) this.channelsState.getValue()).epgWidth;
                    Object onEpgChange = composer.rememberedValue();
                    if (onEpgChange == empty) {
                        onEpgChange = new StateUpdateAction(this.channelsState, this.epgState, (byte) 10);
                        composer.updateRememberedValue(onEpgChange);
                    }
                    ShellFlowCombiner.percentSlider(g6, value2, 10, 90, 5, (Function1) onEpgChange, composer, 224640, 0);
                    Modifier t02 = ModifiersKt.fillWidth(modifier, 1.0f);
                    Alignment2 alignment2 = StateEqualityPolicy.rowAlignment;
                    RowMeasurePolicy2 a2 = StyleFactory.rowPolicy(Arrangement.a, alignment2, composer, 48);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap l3 = composer.getCurrentCompositionLocalMap();
                    Modifier c4 = ComposedModifierKt.materializeModifier(composer, t02);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, a2);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l3);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i3));
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetModifier(), composer, c4);
                    String g7 = StringResources_androidKt.stringResource(R.string.settings_panel_width_total, composer, 0);
                    SettingsText.render(g7, null, this.state.i, 0L, y02.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(requestFactory)).labelStyle, composer, 196608, 0, 65498);
                    // A weight-1 modifier separates the label from the total.
                    SpacerKt.Spacer(WeightModifier.weight(modifier, 1.0f), composer, 0);
                    Object[] objArr = new Object[1];
                    GuideWidthShares value3 = (GuideWidthShares) this.channelsState.getValue();
                    // The total is the sum of the two shares, for example 30 + 70 shows 100. The
                    // text uses state.A when isValidShare is false.
                    objArr[0] = value3.channelsWidth + value3.epgWidth;
                    String h = StringResources_androidKt.stringResource(R.string.common_percent, objArr, composer, 0);
                    SettingsText.render(h, null, ((GuideWidthShares) this.channelsState.getValue()).isValidShare() ? this.state.m : this.state.A, 0L, y02.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(requestFactory)).labelStyle, composer, 196608, 0, 65498);
                    // Closes the label-and-total row.
                    composer.endNode();
                    // The error line appears only when epgState is true and the share is invalid.
                    // Both branches open a keyed group and must close it with p(false).
                    if (((Boolean) this.epgState.getValue()).booleanValue() && !((GuideWidthShares) this.channelsState.getValue()).isValidShare()) {
                        composer.startReplaceGroup(-537544910);
                        Object[] objArr2 = new Object[1];
                        GuideWidthShares value4 = (GuideWidthShares) this.channelsState.getValue();
                        objArr2[0] = value4.channelsWidth + value4.epgWidth;
                        String h2 = StringResources_androidKt.stringResource(R.string.settings_panel_width_invalid_total, objArr2, composer, 0);
                        SettingsText.render(h2, null, this.state.A, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(requestFactory)).errorStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-537275148);
                        composer.endReplaceGroup();
                    }
                    Modifier t03 = ModifiersKt.fillWidth(modifier, 1.0f);
                    RowMeasurePolicy2 a3 = StyleFactory.rowPolicy(new Padding(10.0f, new Logger2((byte) 0)), alignment2, composer, 54);
                    int i4 = composer.getCompoundKeyHash();
                    CompositionLocalMap l4 = composer.getCurrentCompositionLocalMap();
                    Modifier c5 = ComposedModifierKt.materializeModifier(composer, t03);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, a3);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, l4);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i4));
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(ComposeUiNode.Companion.getSetModifier(), composer, c5);
                    String g8 = StringResources_androidKt.stringResource(R.string.common_reset, composer, 0);
                    Object onReset = composer.rememberedValue();
                    if (onReset == empty) {
                        onReset = new StateToggle(this.channelsState, this.epgState, (byte) 4);
                        composer.updateRememberedValue(onReset);
                    }
                    Function0 valueSupplier2 = (Function0) onReset;
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(g8, valueSupplier2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3120, 500);
                    SpacerKt.Spacer(WeightModifier.weight(modifier, 1.0f), composer, 0);
                    String g9 = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                    Function0 valueSupplier22 = this.onCancel;
                    TvComposeUtilsKt.TvActionButton(g9, valueSupplier22, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String g10 = StringResources_androidKt.stringResource(R.string.common_ok, composer, 0);
                    // Unlike the other callbacks, the confirm action is rebuilt whenever onOk or
                    // onCancel changes, so it never calls a stale callback.
                    boolean f = composer.changed(this.onOk) | composer.changed(valueSupplier22);
                    Object onConfirm = composer.rememberedValue();
                    if (f || onConfirm == empty) {
                        ViewModelAction confirmAction = new ViewModelAction(this.onOk, valueSupplier22, this.channelsState, this.epgState, this.enabledState, (byte) 6);
                        composer.updateRememberedValue(confirmAction);
                        onConfirm = confirmAction;
                    }
                    TvComposeUtilsKt.TvActionButton(g10, (Function0) onConfirm, null, null, null, false, false, null, false, composer, 0, 508);
                    // Closes the button row, the column and the outer box, in that order.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // The content is a kind-0 instance that shares every field, so both kinds read
                    // the same states.
                    ScrimOverlay.show(0.75f, ComposableLambdaKt.rememberComposableLambda(-1037148598, true, new SettingsGuideWidthContent(this.state, this.density, this.enabledState, this.channelsState, this.epgState, this.onCancel, this.onOk, (byte) 0), composer2, 54), composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
