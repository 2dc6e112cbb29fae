/*
 * Compose content for the subtitle timing panel, chosen by switching_field. Case 0 emits a box
 * holding a column. The column has a title, the current delay in seconds, a later, earlier or
 * no-offset line, and a row of five buttons whose handlers all wrap onDelayChange. Any other value
 * wraps a copy of itself with byte 0 through DelayKt.P and hands it to
 * IndicatorDefaults.Indicator. delayMs is read as a Number. colors supplies its fields i, m and j
 * to the three text calls, and focusRequester reaches only the reset button.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class SubtitleDelayContent implements Function2 {
    /**
     * 0 selects the panel itself; every other value selects the Indicator wrapper in the default
     * case.
     */
    public final byte switching_field;
    public final Typography colors;
    public final ContentState2 delayMs;
    public final MediaPlayerControls onDelayChange;
    public final FocusRequester focusRequester;

    public SubtitleDelayContent(Typography colors, ContentState2 delayMs, MediaPlayerControls onDelayChange, FocusRequester focusRequester, byte b) {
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
                // The steps are boxed Doubles because they go straight into the format-argument
                // arrays of the button labels.
                Double smallStep = 0.1;
                Double largeStep = 0.5;
                // The low bit of changed and whether its low two bits equal 2 go to composer.R;
                // when it returns false, composer.U runs and nothing below is emitted.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                } else {
                    Modifier boxModifier = CursorColumns.q(ModifierChains.m0(Objects2.S(ModifiersKt.fillSize, 0.0f, 0.0f, 0.0f, 56.0f, 7)));
                    LayoutPolicy boxPolicy = BoxLayouts.c(StateEqualityPolicy.t, false);
                    // The box, the column and the row are each emitted with the same sequence. It
                    // starts with a key hash from composer.T, the locals and a modifier from
                    // CloseableKt.J, then composer.d0. composer.k runs with nodeFactory when
                    // composer.S is true, composer.m0 otherwise. The policy, locals, key-hash,
                    // recordNode and modifier updates follow; the column and row route the
                    // key-hash and recordNode steps through ComposeText.t.
                    int boxKeyHash = Long.hashCode(composer.T);
                    ComposeRoot boxLocals = composer.l();
                    Modifier boxNodeModifier = CloseableKt.J(composer, boxModifier);
                    composer.d0();
                    boolean inserting = composer.S;
                    ValueFactory nodeFactory = ViewState.e0;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater setPolicy = StateEqualityPolicy.F;
                    // setPolicy, setLocals, setKeyHash, applyKeyHash and setModifier are read once
                    // here and reused for the column and the row.
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    NodeUpdater setLocals = StateEqualityPolicy.E;
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    NodeUpdater setKeyHash = StateEqualityPolicy.G;
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKeyHashValue);
                    NodeAction applyKeyHash = StateEqualityPolicy.H;
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    NodeUpdater setModifier = StateEqualityPolicy.D;
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxNodeModifier);

                    Modifier dialogModifier = AppHelpers.DialogContainer(560.0f, 0.0f, 24.0f, null, null, composer, 58);
                    HorizontalBias alignment = StateEqualityPolicy.z;
                    RowMeasurePolicy2 columnPolicy = DefaultsHolder3.rememberDefaults(Arrangement.c, alignment, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.T);
                    ComposeRoot columnLocals = composer.l();
                    Modifier columnNodeModifier = CloseableKt.J(composer, dialogModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeText.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnNodeModifier);
                    String title = StringResources.g(R.string.player_subtitle_timing, composer);
                    LocalKey typographyKey = ThemeLocal.a;
                    // Each text reads its TextStyle from the ThemeValues that composer.j returns
                    // for ThemeLocal.a: field g for the title, d for the delay and k for the
                    // offset line.
                    TextStyle titleStyle = ((ThemeValues) composer.j(typographyKey)).g;
                    Typography colors = this.colors;
                    // 65530 and the run of zeros and nulls are passed the same way in all three
                    // SettingsText.b calls; only the text, the colors field and the style differ.
                    SettingsText.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    Modifier2 base = Modifier2.b;
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 10.0f));
                    ContentState2 delayMs = this.delayMs;
                    // The shown seconds are delay / 1000.0 in double arithmetic, and a negative
                    // delay is negated so the format argument is never below zero: 1500 gives 1.5
                    // with the positive string, -300 gives 0.3 with the negative one.
                    int delay = ((Number) delayMs.getValue()).intValue();
                    String text;
                    if (delay == 0) {
                        text = ComposeText.m(composer, -1505671267, R.string.player_subtitle_delay_zero, composer, false);
                    } else if (delay > 0) {
                        // Each non-zero branch opens with composer.a0 and its own constant and
                        // ends with composer.p(false); the zero branch hands its constant to
                        // ComposeText.m instead.
                        composer.a0(-1505669138);
                        text = StringResources.h(R.string.player_subtitle_delay_positive, new Object[]{delay / 1000.0}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-1505666545);
                        text = StringResources.h(R.string.player_subtitle_delay_negative, new Object[]{-delay / 1000.0}, composer);
                        composer.p(false);
                    }
                    TextStyle delayStyle = ((ThemeValues) composer.j(typographyKey)).d;
                    SettingsText.b(text, null, colors.m, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, delayStyle, composer, 0, 0, 65530);
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 4.0f));
                    int offsetKey;
                    int offsetRes;
                    // delayMs is read again for each comparison: 200 selects
                    // player_subtitles_later, -200 player_subtitles_earlier and 0
                    // player_no_offset, each with its own constant for ComposeText.m.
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
                    TextStyle offsetStyle = ((ThemeValues) composer.j(typographyKey)).k;
                    SettingsText.b(offset, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, offsetStyle, composer, 0, 0, 65530);
                    ResultKt.b(composer, ModifiersKt.paddingVertical(base, 18.0f));

                    // Row of buttons: -0.5 s, -0.1 s, reset, +0.1 s, +0.5 s
                    RowLayoutPolicy rowPolicy = RowPolicies.a(new Padding(10.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    ComposeRoot rowLocals = composer.l();
                    Modifier rowNodeModifier = CloseableKt.J(composer, base);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeText.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowNodeModifier);
                    // The four step labels reuse the delay strings: the negative string with
                    // largeStep, then smallStep, for the first two buttons, and the positive
                    // string for the last two.
                    String text2 = StringResources.h(R.string.player_subtitle_delay_negative, new Object[]{largeStep}, composer);
                    MediaPlayerControls onDelayChange = this.onDelayChange;
                    boolean changed1 = composer.h(onDelayChange);
                    Object action1 = composer.O();
                    EmptyValue empty = NoValue.a;
                    // A new ValueSupplier2 is built and passed to composer.j0 only when changed1
                    // is true or action1 is NoValue.a; otherwise the action1 from composer.O is
                    // used as is. The buttons below repeat this with byte codes 9, 11, 12 and 13,
                    // paired with their labels in button order.
                    if (changed1 || action1 == empty) {
                        action1 = new ValueSupplier2(onDelayChange, (byte) 8);
                        composer.j0(action1);
                    }
                    ClickHandler onClick1 = (ClickHandler) action1;
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    // The four step buttons pass SECONDARY with trailing ints 3072 and 500; the
                    // reset button passes null for the style and 0 and 504 instead.
                    TvComposeUtilsKt.TvActionButton(text2, onClick1, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text3 = StringResources.h(R.string.player_subtitle_delay_negative, new Object[]{smallStep}, composer);
                    boolean changed2 = composer.h(onDelayChange);
                    Object action2 = composer.O();
                    if (changed2 || action2 == empty) {
                        action2 = new ValueSupplier2(onDelayChange, (byte) 9);
                        composer.j0(action2);
                    }
                    TvComposeUtilsKt.TvActionButton(text3, (ClickHandler) action2, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text4 = StringResources.g(R.string.common_reset, composer);
                    boolean changed3 = composer.h(onDelayChange);
                    Object action3 = composer.O();
                    if (changed3 || action3 == empty) {
                        action3 = new ValueSupplier2(onDelayChange, (byte) 11);
                        composer.j0(action3);
                    }
                    // Only this button gets a modifier, made by ComposeUtilsKt.v from base and
                    // focusRequester.
                    TvComposeUtilsKt.TvActionButton(text4, (ClickHandler) action3, ComposeUtilsKt.v(base, this.focusRequester), null, null, false, false, null, false, composer, 0, 504);
                    String text5 = StringResources.h(R.string.player_subtitle_delay_positive, new Object[]{smallStep}, composer);
                    boolean changed4 = composer.h(onDelayChange);
                    Object action4 = composer.O();
                    if (changed4 || action4 == empty) {
                        action4 = new ValueSupplier2(onDelayChange, (byte) 12);
                        composer.j0(action4);
                    }
                    TvComposeUtilsKt.TvActionButton(text5, (ClickHandler) action4, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    String text6 = StringResources.h(R.string.player_subtitle_delay_positive, new Object[]{largeStep}, composer);
                    boolean changed5 = composer.h(onDelayChange);
                    Object action5 = composer.O();
                    if (changed5 || action5 == empty) {
                        action5 = new ValueSupplier2(onDelayChange, (byte) 13);
                        composer.j0(action5);
                    }
                    TvComposeUtilsKt.TvActionButton(text6, (ClickHandler) action5, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    // Called with three true flags after the last button, once the box, column and
                    // row have all been opened.
                    ComposeText.w(composer, true, true, true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                } else {
                    // A fresh SubtitleDelayContent with byte 0 and the same four fields is built
                    // on each call and passed to DelayKt.P with 1356408370 before going to
                    // IndicatorDefaults.Indicator.
                    IndicatorDefaults.Indicator(0.0f, DelayKt.P(1356408370, new SubtitleDelayContent(this.colors, this.delayMs, this.onDelayChange, this.focusRequester, (byte) 0), composer), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
