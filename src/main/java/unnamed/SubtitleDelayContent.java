package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two composables in one class, selected by switching_field. Variant 0 draws the subtitle delay
 * dialog. Any other value wraps a variant-0 copy with the same fields inside an indicator.
 */
public final class SubtitleDelayContent implements Function2 {
    public final byte switching_field;
    public final Typography colors;
    public final State delayMs;
    public final MediaPlayerControls onDelayChange;
    public final FocusRequester focusRequester;

    public SubtitleDelayContent(Typography colors, State delayMs, MediaPlayerControls onDelayChange, FocusRequester focusRequester, byte b) {
        this.switching_field = b;
        this.colors = colors;
        this.delayMs = delayMs;
        this.onDelayChange = onDelayChange;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Step sizes in seconds, used only as label arguments. The real delay change is
                // made by the Function0 actions built further down.
                Double smallStep = 0.1;
                Double largeStep = 0.5;
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier boxModifier = CursorColumns.q(ModifierChains.m0(Objects2.S(ModifiersKt.fillSize, 0.0f, 0.0f, 0.0f, 56.0f, 7)));
                    LayoutPolicy boxPolicy = BoxLayouts.c(StateEqualityPolicy.t, false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxNodeModifier = CloseableKt.J(composer, boxModifier);
                    // Opens the outer box node. The column and row below repeat the same sequence:
                    // composer.createNode with nodeFactory when composer.getInserting() is true, otherwise composer.useNode;
                    // then policy, locals, key hash and modifier in this order. Keep all three
                    // sites in step when editing one.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKeyHashValue);
                    NodeAction applyKeyHash = StateEqualityPolicy.H;
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxNodeModifier);

                    Modifier dialogModifier = AppHelpers.DialogContainer(560.0f, 0.0f, 24.0f, null, null, composer, 58);
                    HorizontalBias alignment = StateEqualityPolicy.z;
                    RowMeasurePolicy2 columnPolicy = DefaultsHolder3.rememberDefaults(Arrangement.c, alignment, composer, 48);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = CloseableKt.J(composer, dialogModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnNodeModifier);
                    String title = StringResources_androidKt.stringResource(R.string.player_subtitle_timing, composer, 0);
                    LocalKey typographyKey = ThemeLocal.a;
                    TextStyle titleStyle = ((ThemeValues) composer.consume(typographyKey)).g;
                    Typography colors = this.colors;
                    MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Modifier base = Modifier.b;
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 10.0f));
                    State delayMs = this.delayMs;
                    // delayMs holds milliseconds and is shown in seconds. For example, 1500 gives
                    // 1.5 with the positive string, and -250 gives 0.25 with the negative string
                    // after the sign is removed.
                    int delay = ((Number) delayMs.getValue()).intValue();
                    String text;
                    // Zero gets a dedicated string rather than a formatted "0.0".
                    if (delay == 0) {
                        text = ComposeText.m(composer, -1505671267, R.string.player_subtitle_delay_zero, composer, false);
                    } else if (delay > 0) {
                        composer.startReplaceGroup(-1505669138);
                        text = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_positive, new Object[]{delay / 1000.0}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1505666545);
                        text = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_negative, new Object[]{-delay / 1000.0}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle delayStyle = ((ThemeValues) composer.consume(typographyKey)).d;
                    MaterialTextKt.materialText(text, null, colors.m, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, delayStyle, 65530, composer, 0, 0);
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 4.0f));
                    int offsetKey;
                    int offsetRes;
                    // A positive delay is labelled as later, a negative delay as earlier, and zero
                    // as no offset. The value is read from state again, so the sign checks match
                    // the ones above.
                    if (((Number) delayMs.getValue()).intValue() > 0) {
                        offsetKey = -1714578947;
                        offsetRes = R.string.player_subtitles_later;
                    } else if (((Number) delayMs.getValue()).intValue() < 0) {
                        offsetKey = -1714576097;
                        offsetRes = R.string.player_subtitles_earlier;
                    } else {
                        offsetKey = -1714573353;
                        offsetRes = R.string.player_no_offset;
                    }
                    String offset = ComposeText.m(composer, offsetKey, offsetRes, composer, false);
                    TextStyle offsetStyle = ((ThemeValues) composer.consume(typographyKey)).k;
                    MaterialTextKt.materialText(offset, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, offsetStyle, 65530, composer, 0, 0);
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 18.0f));

                    // Row of buttons: -0.5 s, -0.1 s, reset, +0.1 s, +0.5 s
                    RowLayoutPolicy rowPolicy = RowPolicies.a(new Padding(10.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = CloseableKt.J(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowNodeModifier);
                    // The large-step label reuses the negative-delay format with 0.5, so it reads
                    // like a delay value.
                    String text2 = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_negative, new Object[]{largeStep}, composer, 0);
                    MediaPlayerControls onDelayChange = this.onDelayChange;
                    // The click action is rebuilt only when onDelayChange differs or the slot
                    // still holds the empty marker. Otherwise the stored handler is reused and
                    // nothing is allocated on recomposition.
                    boolean changed1 = composer.changedInstance(onDelayChange);
                    Object action1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed1 || action1 == empty) {
                        // Tags pair with the buttons in display order: 8 for -0.5 s, 9 for -0.1 s,
                        // 11 for reset, 12 for +0.1 s, 13 for +0.5 s.
                        action1 = new Function0(onDelayChange, (byte) 8);
                        composer.updateRememberedValue(action1);
                    }
                    ClickHandler onClick1 = (ClickHandler) action1;
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(text2, onClick1, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text3 = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_negative, new Object[]{smallStep}, composer, 0);
                    boolean changed2 = composer.changedInstance(onDelayChange);
                    Object action2 = composer.rememberedValue();
                    if (changed2 || action2 == empty) {
                        action2 = new Function0(onDelayChange, (byte) 9);
                        composer.updateRememberedValue(action2);
                    }
                    TvComposeUtilsKt.TvActionButton(text3, (ClickHandler) action2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text4 = StringResources_androidKt.stringResource(R.string.common_reset, composer, 0);
                    boolean changed3 = composer.changedInstance(onDelayChange);
                    Object action3 = composer.rememberedValue();
                    if (changed3 || action3 == empty) {
                        action3 = new Function0(onDelayChange, (byte) 11);
                        composer.updateRememberedValue(action3);
                    }
                    // Only the reset button carries focusRequester and keeps the default style.
                    // The four step buttons are SECONDARY.
                    TvComposeUtilsKt.TvActionButton(text4, (ClickHandler) action3, ComposeUtilsKt.v(base, this.focusRequester), null, null, false, false, null, false, composer, 0, 504);
                    String text5 = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_positive, new Object[]{smallStep}, composer, 0);
                    boolean changed4 = composer.changedInstance(onDelayChange);
                    Object action4 = composer.rememberedValue();
                    if (changed4 || action4 == empty) {
                        action4 = new Function0(onDelayChange, (byte) 12);
                        composer.updateRememberedValue(action4);
                    }
                    TvComposeUtilsKt.TvActionButton(text5, (ClickHandler) action4, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text6 = StringResources_androidKt.stringResource(R.string.player_subtitle_delay_positive, new Object[]{largeStep}, composer, 0);
                    boolean changed5 = composer.changedInstance(onDelayChange);
                    Object action5 = composer.rememberedValue();
                    if (changed5 || action5 == empty) {
                        action5 = new Function0(onDelayChange, (byte) 13);
                        composer.updateRememberedValue(action5);
                    }
                    TvComposeUtilsKt.TvActionButton(text6, (ClickHandler) action5, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    ComposeText.w(composer, true, true, true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Nonzero variant: builds a variant-0 instance over the same colors, state,
                    // controls and focus requester, and hands it to the indicator as content.
                    IndicatorDefaults.Indicator(0.0f, DelayKt.P(1356408370, new SubtitleDelayContent(this.colors, this.delayMs, this.onDelayChange, this.focusRequester, (byte) 0), composer), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
