package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws one of three two-button dialogs, chosen by variant. Both actions and
 * the color set come from the constructor, and invoke expects a UiComposer and an Integer change
 * mask.
 */
public final class TimeshiftDialogContent implements Function2 {
    public final byte variant;
    public final AppColors messages;
    public final ClickAction primaryAction;
    public final Cancellable colors;
    public final ClickAction secondaryAction;

    public TimeshiftDialogContent(AppColors messages, ClickAction primaryAction, Cancellable colors, ClickAction secondaryAction, byte variant) {
        this.variant = variant;
        this.messages = messages;
        this.primaryAction = primaryAction;
        this.colors = colors;
        this.secondaryAction = secondaryAction;
    }

    /**
     * This constructor always picks the low-latency warning. Note that it takes secondaryAction
     * before colors, unlike the other constructor.
     */
    public TimeshiftDialogContent(AppColors messages, ClickAction primaryAction, ClickAction secondaryAction, Cancellable colors) {
        this.variant = (byte) 2;
        this.messages = messages;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        VoidResult unit = VoidResult.INSTANCE;
        // The second argument must be an Integer or this cast fails. Only its low two bits are
        // read, to decide whether the body may be skipped.
        int changed = (Integer) obj2;
        int dirtyBits = changed & 3;
        Dimens dimens = Dimens.base;
        Alignment22 alignment22 = ComposeDefaults.ALIGN_CENTER;
        Dp2 dp2 = ContentDefaults.nodeFactory;
        AppColors messages = this.messages;
        Cancellable colors = this.colors;
        // 0: record-watching warning, 1: timeshift resume prompt, otherwise: low-latency warning
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // When shouldExecute returns false, skipToGroupEnd keeps the output from the
                // previous pass and nothing below runs.
                if (dirtyBits != 2 || !composer.getSkipping()) {
                    Modifier modifierFillModifier = FloatHashUtils.fillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0f, composer, 1);
                    Painter2 spec = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key = composer.getCompoundKeyHash();
                    CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer, modifierFillModifier);
                    BoxDefaults.defaultValue.getClass();
                    // Each node is started, then created only while inserting and reused
                    // otherwise. Its policy, locals, key hash and modifier are set after that, in
                    // this order, for every node in all three branches.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, spec);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node);
                    Integer boxedKey = key;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
                    NodeUpdater.applyAction(composer, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierApplyModifier);
                    // The dialog box is 520 wide with 28 of padding. The resume prompt uses 520
                    // and 24, and the low-latency warning uses 500 and 28.
                    Modifier modifierDialogContainer = UrlParser.DialogContainer(520.0f, 0.0f, 28.0f, null, null, composer, 58);
                    AlignedBox alignedBoxRememberDefaults = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer, 0);
                    int key2 = composer.getCompoundKeyHash();
                    CompositionLocalMap node2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier2 = ComposedModifierKt.materializeModifier(composer, modifierDialogContainer);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, alignedBoxRememberDefaults);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(key2));
                    ComposeUtilsKt2.recordNode(composer, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierApplyModifier2);
                    String strStringResource = BaseAction.stringResource(R.string.settings_record_watching_warning_title, composer);
                    ResolvedStyle resolvedStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle, composer, 0, 0, 65530);
                    // The 10 is the spacing given with the description text. The other branches
                    // use 8 and 12.
                    String strBuildText = StringBuilders.buildText(10.0f, R.string.settings_record_watching_warning_description, composer, composer, dimens);
                    ResolvedStyle resolvedStyle2 = ((TextStyles) composer.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle2, composer, 0, 0, 65530);
                    // The button row starts 22 below the text (20 in the low-latency branch), and
                    // its buttons are 12 apart.
                    Modifier modifierPaddingOf = StringBuilders.paddingOf(dimens, 22.0f, composer, dimens, 1.0f);
                    RowPolicy painter2Remember = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer, 6);
                    int key3 = composer.getCompoundKeyHash();
                    CompositionLocalMap node3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier3 = ComposedModifierKt.materializeModifier(composer, modifierPaddingOf);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter2Remember);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, node3);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(key3));
                    ComposeUtilsKt2.recordNode(composer, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifierApplyModifier3);
                    String strStringResource2 = BaseAction.stringResource(R.string.settings_record_watching_keep_off, composer);
                    Modifier modifierApplyCursorStyle = FocusModifiers.applyCursorStyle(dimens, colors);
                    int turnOnLabel = R.string.settings_record_watching_turn_on;
                    // Here the first button carries the focus cursor style and the default style,
                    // and the second is SECONDARY. The other two branches swap this, giving the
                    // cursor style to the second button.
                    TvComposeUtilsKt.TvActionButton(strStringResource2, this.primaryAction, modifierApplyCursorStyle, null, null, false, false, null, false, composer, 0, 504);
                    String strFormatString = FloatHashUtils.formatString(1.0f, true, composer, turnOnLabel, composer);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(strFormatString, this.secondaryAction, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    // endContent ends the branch after the three nodes opened above. Adding or
                    // removing a startNode means keeping this call in step.
                    StringBuilders.endContent(composer, true, true, true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Same layout as case 0, but with the timeshift resume texts. The first action is
            // labelled go live, and the second is labelled resume with a play icon.
            case 1:
                Composer composer2 = (Composer) obj;
                if (dirtyBits != 2 || !composer2.getSkipping()) {
                    Modifier modifierFillModifier2 = FloatHashUtils.fillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0f, composer2, 1);
                    Painter2 spec2 = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key4 = composer2.getCompoundKeyHash();
                    CompositionLocalMap node4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier4 = ComposedModifierKt.materializeModifier(composer2, modifierFillModifier2);
                    BoxDefaults.defaultValue.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, spec2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, node4);
                    Integer boxedKey2 = key4;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, boxedKey2);
                    NodeUpdater.applyAction(composer2, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, modifierApplyModifier4);
                    Modifier modifierDialogContainer2 = UrlParser.DialogContainer(520.0f, 0.0f, 24.0f, null, null, composer2, 58);
                    AlignedBox alignedBoxRememberDefaults2 = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer2, 0);
                    int key5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap node5 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier5 = ComposedModifierKt.materializeModifier(composer2, modifierDialogContainer2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, alignedBoxRememberDefaults2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, node5);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(key5));
                    ComposeUtilsKt2.recordNode(composer2, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, modifierApplyModifier5);
                    String strStringResource3 = BaseAction.stringResource(R.string.player_timeshift_resume_title, composer2);
                    ResolvedStyle resolvedStyle3 = ((TextStyles) composer2.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource3, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle3, composer2, 0, 0, 65530);
                    String strBuildText2 = StringBuilders.buildText(8.0f, R.string.player_timeshift_resume_message, composer2, composer2, dimens);
                    ResolvedStyle resolvedStyle4 = ((TextStyles) composer2.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText2, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle4, composer2, 0, 0, 65530);
                    Modifier modifierPaddingOf2 = StringBuilders.paddingOf(dimens, 22.0f, composer2, dimens, 1.0f);
                    RowPolicy painter2Remember2 = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer2, 6);
                    int key6 = composer2.getCompoundKeyHash();
                    CompositionLocalMap node6 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier6 = ComposedModifierKt.materializeModifier(composer2, modifierPaddingOf2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, painter2Remember2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, node6);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(key6));
                    ComposeUtilsKt2.recordNode(composer2, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, modifierApplyModifier6);
                    String strStringResource4 = BaseAction.stringResource(R.string.player_go_live, composer2);
                    OwnTVButtonStyle ownTVButtonStyle2 = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(strStringResource4, this.primaryAction, null, ownTVButtonStyle2, null, false, false, null, false, composer2, 3072, 500);
                    String strFormatString2 = FloatHashUtils.formatString(1.0f, true, composer2, R.string.common_resume, composer2);
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAY;
                    Modifier modifierApplyCursorStyle2 = FocusModifiers.applyCursorStyle(dimens, colors);
                    // Only this button passes an icon. Its trailing integer arguments differ from
                    // the other buttons to match.
                    TvComposeUtilsKt.TvActionButton(strFormatString2, this.secondaryAction, modifierApplyCursorStyle2, null, ownTVIcon, false, false, null, false, composer2, 24576, 488);
                    StringBuilders.endContent(composer2, true, true, true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            // Any variant other than 0 or 1 lands here, including the 2 set by the four-argument
            // constructor.
            default:
                Composer composer3 = (Composer) obj;
                if (dirtyBits != 2 || !composer3.getSkipping()) {
                    Modifier modifierFillModifier3 = FloatHashUtils.fillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0f, composer3, 1);
                    Painter2 spec3 = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key7 = composer3.getCompoundKeyHash();
                    CompositionLocalMap node7 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier7 = ComposedModifierKt.materializeModifier(composer3, modifierFillModifier3);
                    BoxDefaults.defaultValue.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, spec3);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, node7);
                    Integer boxedKey3 = key7;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, boxedKey3);
                    NodeUpdater.applyAction(composer3, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer3, modifierApplyModifier7);
                    Modifier modifierDialogContainer3 = UrlParser.DialogContainer(500.0f, 0.0f, 28.0f, null, null, composer3, 58);
                    AlignedBox alignedBoxRememberDefaults3 = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer3, 0);
                    int key8 = composer3.getCompoundKeyHash();
                    CompositionLocalMap node8 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier8 = ComposedModifierKt.materializeModifier(composer3, modifierDialogContainer3);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, alignedBoxRememberDefaults3);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, node8);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(key8));
                    ComposeUtilsKt2.recordNode(composer3, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer3, modifierApplyModifier8);
                    String strStringResource5 = BaseAction.stringResource(R.string.settings_low_latency_warning, composer3);
                    ResolvedStyle resolvedStyle5 = ((TextStyles) composer3.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource5, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle5, composer3, 0, 0, 65530);
                    String strBuildText3 = StringBuilders.buildText(12.0f, R.string.settings_low_latency_warning_description, composer3, composer3, dimens);
                    ResolvedStyle resolvedStyle6 = ((TextStyles) composer3.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText3, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle6, composer3, 0, 0, 65530);
                    Modifier modifierPaddingOf3 = StringBuilders.paddingOf(dimens, 20.0f, composer3, dimens, 1.0f);
                    RowPolicy painter2Remember3 = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer3, 6);
                    int key9 = composer3.getCompoundKeyHash();
                    CompositionLocalMap node9 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierApplyModifier9 = ComposedModifierKt.materializeModifier(composer3, modifierPaddingOf3);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, painter2Remember3);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, node9);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, Integer.valueOf(key9));
                    ComposeUtilsKt2.recordNode(composer3, Alignment3.keyHashAction);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer3, modifierApplyModifier9);
                    String strStringResource6 = BaseAction.stringResource(R.string.common_cancel, composer3);
                    OwnTVButtonStyle ownTVButtonStyle3 = OwnTVButtonStyle.SECONDARY;
                    // The first action cancels and is drawn SECONDARY. The second confirms the
                    // warning and takes the focus cursor style.
                    TvComposeUtilsKt.TvActionButton(strStringResource6, this.primaryAction, null, ownTVButtonStyle3, null, false, false, null, false, composer3, 3072, 500);
                    String strFormatString3 = FloatHashUtils.formatString(1.0f, true, composer3, R.string.settings_low_latency_understand, composer3);
                    Modifier modifierApplyCursorStyle3 = FocusModifiers.applyCursorStyle(dimens, colors);
                    TvComposeUtilsKt.TvActionButton(strFormatString3, this.secondaryAction, modifierApplyCursorStyle3, null, null, false, false, null, false, composer3, 0, 504);
                    StringBuilders.endContent(composer3, true, true, true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
