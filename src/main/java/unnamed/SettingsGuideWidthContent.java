/*
 * Draws the guide-width settings dialog as a composable function of (composer, flags), with the
 * branch chosen by the kind byte. Kind 0 lays out a panel: a title, a toggle bound to
 * enabledState, a width preview, two percent sliders for the channel and EPG shares held in
 * channelsState, a totals row, an optional error line, and Reset, Cancel and OK buttons. Any other
 * kind wraps a new kind-0 instance, built from the same fields, in ScrimOverlay.show at 0.75. The
 * remembered callbacks read and write the shared state holders rather than copies of their values.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.settings.SettingsItems;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsGuideWidthContent implements Function2 {
    /**
     * Goes unchanged to the Cancel button and is also handed to the ViewModelAction built for OK.
     */
    public final ValueSupplier2 onCancel;
    public final Function2 onOk;
    /**
     * Holds a Boolean that picks the on/off label and the toggle's checked flag; BooleanToggle
     * kind 8 is the toggle callback built over it.
     */
    public final x14 enabledState;
    /**
     * Holds a GuideWidthShares whose channelsWidth and epgWidth feed the preview, the two sliders
     * and the total.
     */
    public final x14 channelsState;
    /**
     * Read as a Boolean even though it arrives as mutableIntState2: the error line appears only
     * when it is true and the share is invalid.
     */
    public final x14 epgState;
    /**
     * Its members i, m and A are passed to SettingsText.render for the title, the total and the
     * error text.
     */
    public final fd4 state;
    /**
     * Used only to style the toggle row through applyCursorStyle.
     */
    public final cz1 density;
    public final byte kind;

    /**
     * The parameter order differs from the field order, and the kind comes last; the default
     * branch rebuilds an instance with this order, so a change here must be made in that call as
     * well.
     */
    public SettingsGuideWidthContent(fd4 typography, cz1 focusRequester, x14 mutableState, x14 mutableIntState, x14 mutableIntState2, ValueSupplier2 valueSupplier2, Function2 function2, byte b) {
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
                r52 composer = (r52) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both branches test composer.R with bit 0 of the flags and with whether the low
                // two bits differ from 2; e.g. flags 2 give R(0, false) and flags 3 give R(1,
                // true). When R returns false, composer.U() runs instead and the whole layout is
                // skipped.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    Modifier3 t0 = BindingUtils.styled(ModifiersKt.fillSize, 0.0f, composer, 1);
                    Painter2 c = MotionSpecs.boxPolicy(StateEqualityPolicy.boxAlignment, false);
                    // Each layout node here repeats one setup: the hash from composer.T, the local
                    // map and the materialized modifier are read first, then d0 runs, then
                    // k(nodeFactory) when composer.S holds or m0 otherwise, and then the measure
                    // policy, local map, key hash and modifier are written in that order. This
                    // first node fills the available size with the box alignment.
                    int i = Long.hashCode(composer.T);
                    ComposeRoot l = composer.l();
                    Modifier3 c2 = Closer2.materializeModifier(composer, t0);
                    composer.d0();
                    if (composer.S) {
                        composer.k(ViewState.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.update(StateEqualityPolicy.setMeasurePolicy, composer, c);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setLocalMap, composer, l);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setCompositeKeyHash, composer, Integer.valueOf(i));
                    ComposeUtilsKt2.runHook(composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setModifier, composer, c2);
                    // Panel column: its measure policy comes from Padding(12) and the column
                    // alignment, and every item down to the button row is placed inside it.
                    Modifier3 s = PanelStyles.panel(440.0f, 16.0f, 16.0f, null, null, composer, 56);
                    ColumnPolicy a = ColumnLayout.measurePolicy(new Padding(12.0f, new Logger2((byte) 0)), StateEqualityPolicy.columnAlignment, composer, 6);
                    int i2 = Long.hashCode(composer.T);
                    ComposeRoot l2 = composer.l();
                    Modifier3 c3 = Closer2.materializeModifier(composer, s);
                    composer.d0();
                    if (composer.S) {
                        composer.k(ViewState.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.update(StateEqualityPolicy.setMeasurePolicy, composer, a);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setLocalMap, composer, l2);
                    ComposeText.setCompositeKeyHash(i2, composer, StateEqualityPolicy.setCompositeKeyHash, composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setModifier, composer, c3);
                    String g = StringResources.getString(R.string.settings_guide_width, composer);
                    RequestFactory requestFactory = ThemeLocal.LOCAL;
                    SettingsText.render(g, null, this.state.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(requestFactory)).titleStyle, composer, 0, 0, 65530);
                    OwnTVIcon ownTVIcon = OwnTVIcon.EPG;
                    String g2 = StringResources.getString(R.string.settings_panel_width_customize, composer);
                    String g3 = StringResources.getString(R.string.settings_guide_width_description, composer);
                    // enabledState is read twice in the same pass, once for the label text and
                    // once for the checked flag.
                    String g4 = StringResources.getString(((Boolean) this.enabledState.getValue()).booleanValue() ? R.string.common_on : R.string.common_off, composer);
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    Modifier2 modifier = Modifier2.INSTANCE;
                    Modifier3 applyCursorStyle = ComposeUtilsKt.applyCursorStyle(modifier, this.density);
                    // Remembered callbacks are created once and reused on recomposition.
                    Object onToggle = composer.O();
                    SlotMarker empty = Slots.EMPTY;
                    if (onToggle == empty) {
                        onToggle = new BooleanToggle(this.enabledState, (byte) 8);
                        composer.j0(onToggle);
                    }
                    SettingsItems.toggleRow(ownTVIcon, g2, g3, g4, booleanValue, false, null, null, null, null, false, null, null, null, applyCursorStyle, (ValueSupplier2) onToggle, composer, 6, 196608, 16352);
                    ShellFlowCombiner.widthPreview((GuideWidthShares) this.channelsState.getValue(), composer, 0);
                    String g5 = StringResources.getString(R.string.settings_guide_width_channels, composer);
                    int value = ((GuideWidthShares) this.channelsState.getValue()).channelsWidth;
                    Object onChannelsChange = composer.O();
                    if (onChannelsChange == empty) {
                        // Kind 9 is bound to the channels slider and kind 10 to the EPG slider;
                        // both actions receive the same two state holders.
                        onChannelsChange = new StateUpdateAction(this.channelsState, this.epgState, (byte) 9);
                        composer.j0(onChannelsChange);
                    }
                    // Both sliders take the same 10, 90 and 5 arguments, and each shown value is
                    // read from channelsState again on every pass.
                    ShellFlowCombiner.percentSlider(g5, value, 10, 90, 5, (Action) onChannelsChange, composer, 224640, 0);
                    String g6 = StringResources.getString(R.string.settings_guide_width_epg, composer);
                    int value2 = ((GuideWidthShares) this.channelsState.getValue()).epgWidth;
                    Object onEpgChange = composer.O();
                    if (onEpgChange == empty) {
                        onEpgChange = new StateUpdateAction(this.channelsState, this.epgState, (byte) 10);
                        composer.j0(onEpgChange);
                    }
                    ShellFlowCombiner.percentSlider(g6, value2, 10, 90, 5, (Action) onEpgChange, composer, 224640, 0);
                    Modifier3 t02 = ModifiersKt.fillWidth(modifier, 1.0f);
                    Alignment2 alignment2 = StateEqualityPolicy.rowAlignment;
                    // Totals row: the label, then wb7.b with a weight-1 modifier, then the
                    // percentage.
                    RowMeasurePolicy2 a2 = StyleFactory.rowPolicy(Arrangement.a, alignment2, composer, 48);
                    int i3 = Long.hashCode(composer.T);
                    ComposeRoot l3 = composer.l();
                    Modifier3 c4 = Closer2.materializeModifier(composer, t02);
                    composer.d0();
                    if (composer.S) {
                        composer.k(ViewState.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.update(StateEqualityPolicy.setMeasurePolicy, composer, a2);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setLocalMap, composer, l3);
                    ComposeText.setCompositeKeyHash(i3, composer, StateEqualityPolicy.setCompositeKeyHash, composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setModifier, composer, c4);
                    String g7 = StringResources.getString(R.string.settings_panel_width_total, composer);
                    SettingsText.render(g7, null, this.state.i, 0L, y02.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(requestFactory)).labelStyle, composer, 196608, 0, 65498);
                    wb7.b(composer, WeightModifier.weight(modifier, 1.0f));
                    Object[] objArr = new Object[1];
                    GuideWidthShares value3 = (GuideWidthShares) this.channelsState.getValue();
                    // The total is the plain sum, e.g. channels 30 and EPG 65 give 95, formatted
                    // through common_percent; its color argument switches from state.m to state.A
                    // when isValidShare() is false.
                    objArr[0] = value3.channelsWidth + value3.epgWidth;
                    String h = StringResources.getFormattedString(R.string.common_percent, objArr, composer);
                    SettingsText.render(h, null, ((GuideWidthShares) this.channelsState.getValue()).isValidShare() ? this.state.m : this.state.A, 0L, y02.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(requestFactory)).labelStyle, composer, 196608, 0, 65498);
                    composer.p(true);
                    // Each branch calls composer.a0 with its own constant and ends with
                    // composer.p(false), so both paths make the same pair of calls; keep that
                    // pairing when editing either branch.
                    if (((Boolean) this.epgState.getValue()).booleanValue() && !((GuideWidthShares) this.channelsState.getValue()).isValidShare()) {
                        composer.a0(-537544910);
                        Object[] objArr2 = new Object[1];
                        GuideWidthShares value4 = (GuideWidthShares) this.channelsState.getValue();
                        objArr2[0] = value4.channelsWidth + value4.epgWidth;
                        String h2 = StringResources.getFormattedString(R.string.settings_panel_width_invalid_total, objArr2, composer);
                        SettingsText.render(h2, null, this.state.A, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.j(requestFactory)).errorStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.a0(-537275148);
                        composer.p(false);
                    }
                    Modifier3 t03 = ModifiersKt.fillWidth(modifier, 1.0f);
                    // Button row built from Padding(10) and the row alignment; Reset and Cancel
                    // use the SECONDARY style, and OK the default.
                    RowMeasurePolicy2 a3 = StyleFactory.rowPolicy(new Padding(10.0f, new Logger2((byte) 0)), alignment2, composer, 54);
                    int i4 = Long.hashCode(composer.T);
                    ComposeRoot l4 = composer.l();
                    Modifier3 c5 = Closer2.materializeModifier(composer, t03);
                    composer.d0();
                    if (composer.S) {
                        composer.k(ViewState.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.update(StateEqualityPolicy.setMeasurePolicy, composer, a3);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setLocalMap, composer, l4);
                    ComposeText.setCompositeKeyHash(i4, composer, StateEqualityPolicy.setCompositeKeyHash, composer, StateEqualityPolicy.onCompositeKeyHash);
                    ComposeUtilsKt2.update(StateEqualityPolicy.setModifier, composer, c5);
                    String g8 = StringResources.getString(R.string.common_reset, composer);
                    Object onReset = composer.O();
                    if (onReset == empty) {
                        // Reset is a StateToggle of kind 4 over channelsState and epgState,
                        // remembered like the other callbacks.
                        onReset = new StateToggle(this.channelsState, this.epgState, (byte) 4);
                        composer.j0(onReset);
                    }
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) onReset;
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(g8, valueSupplier2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3120, 500);
                    wb7.b(composer, WeightModifier.weight(modifier, 1.0f));
                    String g9 = StringResources.getString(R.string.common_cancel, composer);
                    ValueSupplier2 valueSupplier22 = this.onCancel;
                    TvComposeUtilsKt.TvActionButton(g9, valueSupplier22, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String g10 = StringResources.getString(R.string.common_ok, composer);
                    // Uses | rather than ||, so composer.f runs for both onOk and onCancel on
                    // every pass. The OK action captures both callbacks and is rebuilt when either
                    // check is true or the slot is empty.
                    boolean f = composer.f(this.onOk) | composer.f(valueSupplier22);
                    Object onConfirm = composer.O();
                    if (f || onConfirm == empty) {
                        // The OK action receives onOk, onCancel and all three state holders, with
                        // kind 6.
                        ViewModelAction confirmAction = new ViewModelAction(this.onOk, valueSupplier22, this.channelsState, this.epgState, this.enabledState, (byte) 6);
                        composer.j0(confirmAction);
                        onConfirm = confirmAction;
                    }
                    TvComposeUtilsKt.TvActionButton(g10, (ValueSupplier2) onConfirm, null, null, null, false, false, null, false, composer, 0, 508);
                    // The three true flags passed to endNodes line up with the setup blocks still
                    // open at this point: outer box, panel column and button row. The totals row
                    // was already followed by composer.p(true).
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                r52 composer2 = (r52) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps a new kind-0 instance in ry0.P with key -1037148598 and passes it to
                    // ScrimOverlay.show at 0.75; the same fields are forwarded, so both kinds
                    // share one set of state holders.
                    ScrimOverlay.show(0.75f, ry0.P(-1037148598, new SettingsGuideWidthContent(this.state, this.density, this.enabledState, this.channelsState, this.epgState, this.onCancel, this.onOk, (byte) 0), composer2), composer2, 54, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
