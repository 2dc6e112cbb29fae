/*
 * Renders one of three two-button dialogs, picked by variant, as a composable function of a
 * composer and an int of change flags. Each branch emits a full-size box holding a dialog
 * container with a centered column. The column shows a title and body in the colors from messages,
 * then a row of two TvActionButtons wired to primaryAction and secondaryAction. A focus cursor
 * style built from colors goes on exactly one of the two buttons. When the composer reports
 * nothing to do, the branch skips its group and returns unit.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class TimeshiftDialogContent implements TwoArgFunction {
    /**
     * Values 0 and 1 come only from the five-argument constructor; the four-argument constructor
     * always sets 2, which invoke handles in its default branch.
     */
    public final byte variant;
    /**
     * Supplies titleColor and bodyColor for the two text blocks.
     */
    public final AppColors messages;
    public final ClickAction primaryAction;
    /**
     * Passed with the base dimens to FocusModifiers.applyCursorStyle; the result decorates one
     * button per variant.
     */
    public final Cancellable colors;
    public final ClickAction secondaryAction;

    /**
     * Argument order differs between the constructors: here colors precedes secondaryAction, while
     * the four-argument form takes it last.
     */
    public TimeshiftDialogContent(AppColors messages, ClickAction primaryAction, Cancellable colors, ClickAction secondaryAction, byte variant) {
        this.variant = variant;
        this.messages = messages;
        this.primaryAction = primaryAction;
        this.colors = colors;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Always yields the low-latency warning dialog, because variant 2 matches neither case 0 nor
     * case 1.
     */
    public TimeshiftDialogContent(AppColors messages, ClickAction primaryAction, ClickAction secondaryAction, Cancellable colors) {
        this.variant = (byte) 2;
        this.messages = messages;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.colors = colors;
    }

    /**
     * obj must be a UiComposer and obj2 a boxed Integer, or the casts throw. Every branch returns
     * VoidResult.INSTANCE whether it emits or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        VoidResult unit = VoidResult.INSTANCE;
        int changed = (Integer) obj2;
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2. For
        // example, changed 6 gives dirtyBits 2, so the second argument is false, and changed 5
        // gives 1, so it is true.
        int dirtyBits = changed & 3;
        // These values are shared by all branches: the base dimens, the centered alignment for the
        // column, and the node factory used whenever a node must be created.
        Dimens dimens = Dimens.base;
        Alignment22 alignment22 = ComposeDefaults.ALIGN_CENTER;
        Dp2 dp2 = ContentDefaults.nodeFactory;
        AppColors messages = this.messages;
        Cancellable colors = this.colors;
        // 0: record-watching warning, 1: timeshift resume prompt, otherwise: low-latency warning
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // When shouldExecute returns false, the branch emits nothing and goes to
                // skipToGroupEnd below.
                if (composer.shouldExecute(changed & 1, dirtyBits != 2)) {
                    // Outer full-size box: its key hash, current node and applied modifier are
                    // read before startNode and written into the node afterwards.
                    Modifier2 modifierFillModifier = FloatHashUtils.fillModifier(SizeModifiers.full, 0.0f, composer, 1);
                    Painter2 spec = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode node = composer.currentNode();
                    Modifier2 modifierApplyModifier = ModifierSupport.applyModifier(composer, modifierFillModifier);
                    BoxDefaults.defaultValue.getClass();
                    composer.startNode();
                    // A node is created from the factory only while the composer is inserting.
                    // Otherwise the node already in place is reused, and only the updater calls
                    // below change it.
                    if (composer.inserting) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    // The updaters run after the node is created or reused, in the order policy,
                    // locals, key hash, modifier.
                    NodeUpdater.set(Alignment3.setPolicy, composer, spec);
                    NodeUpdater.set(Alignment3.setLocals, composer, node);
                    Integer boxedKey = key;
                    NodeUpdater.set(Alignment3.setKeyHash, composer, boxedKey);
                    NodeUpdater.applyAction(composer, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer, modifierApplyModifier);
                    // The container is built with 520 and 28 here; the resume branch uses 520 and
                    // 24, and the default branch uses 500 and 28.
                    Modifier2 modifierDialogContainer = UrlParser.DialogContainer(520.0f, 0.0f, 28.0f, null, null, composer, 58);
                    AlignedBox alignedBoxRememberDefaults = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer, 0);
                    int key2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode node2 = composer.currentNode();
                    Modifier2 modifierApplyModifier2 = ModifierSupport.applyModifier(composer, modifierDialogContainer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer, alignedBoxRememberDefaults);
                    NodeUpdater.set(Alignment3.setLocals, composer, node2);
                    // rememberKeyed gets the same key-hash setter and action that the outer box
                    // applies directly through NodeUpdater.
                    StringBuilders.rememberKeyed(key2, composer, Alignment3.setKeyHash, composer, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer, modifierApplyModifier2);
                    // The title uses the theme's titleStyle with messages.titleColor; the body
                    // below uses bodyStyle with bodyColor.
                    String strStringResource = BaseAction.stringResource(R.string.settings_record_watching_warning_title, composer);
                    ResolvedStyle resolvedStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle, composer, 0, 0, 65530);
                    // buildText gets 10 in this branch, 8 in the resume branch and 12 in the
                    // default branch.
                    String strBuildText = StringBuilders.buildText(10.0f, R.string.settings_record_watching_warning_description, composer, composer, dimens);
                    ResolvedStyle resolvedStyle2 = ((TextStyles) composer.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle2, composer, 0, 0, 65530);
                    // Button row: padding 22 here (20 in the default branch) and a row arrangement
                    // spaced by 12, emitted as the third nested node.
                    Modifier2 modifierPaddingOf = StringBuilders.paddingOf(dimens, 22.0f, composer, dimens, 1.0f);
                    RowPolicy painter2Remember = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer, 6);
                    int key3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode node3 = composer.currentNode();
                    Modifier2 modifierApplyModifier3 = ModifierSupport.applyModifier(composer, modifierPaddingOf);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(dp2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer, painter2Remember);
                    NodeUpdater.set(Alignment3.setLocals, composer, node3);
                    StringBuilders.rememberKeyed(key3, composer, Alignment3.setKeyHash, composer, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer, modifierApplyModifier3);
                    String strStringResource2 = BaseAction.stringResource(R.string.settings_record_watching_keep_off, composer);
                    // In this branch the cursor style goes on the first button, keep-off, bound to
                    // primaryAction.
                    Modifier2 modifierApplyCursorStyle = FocusModifiers.applyCursorStyle(dimens, colors);
                    int turnOnLabel = R.string.settings_record_watching_turn_on;
                    TvComposeUtilsKt.TvActionButton(strStringResource2, this.primaryAction, modifierApplyCursorStyle, null, null, false, false, null, false, composer, 0, 504);
                    // The turn-on label comes from formatString with the resource id held in
                    // turnOnLabel.
                    String strFormatString = FloatHashUtils.formatString(1.0f, true, composer, turnOnLabel, composer);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    // The turn-on button on secondaryAction gets the SECONDARY style and no cursor
                    // modifier.
                    TvComposeUtilsKt.TvActionButton(strFormatString, this.secondaryAction, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    // endContent ends the nested nodes started above before unit is returned.
                    StringBuilders.endContent(composer, true, true, true);
                    return unit;
                }
                // Skipped run: the composer jumps past this group without emitting anything.
                composer.skipToGroupEnd();
                return unit;
            // Resume prompt: it has the same three nested nodes as the first branch but different
            // spacing and button roles.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if (composer2.shouldExecute(changed & 1, dirtyBits != 2)) {
                    Modifier2 modifierFillModifier2 = FloatHashUtils.fillModifier(SizeModifiers.full, 0.0f, composer2, 1);
                    Painter2 spec2 = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key4 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode node4 = composer2.currentNode();
                    Modifier2 modifierApplyModifier4 = ModifierSupport.applyModifier(composer2, modifierFillModifier2);
                    BoxDefaults.defaultValue.getClass();
                    composer2.startNode();
                    // Same create-or-reuse step as the first branch, keyed on composer2.inserting.
                    if (composer2.inserting) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer2, spec2);
                    NodeUpdater.set(Alignment3.setLocals, composer2, node4);
                    Integer boxedKey2 = key4;
                    NodeUpdater.set(Alignment3.setKeyHash, composer2, boxedKey2);
                    NodeUpdater.applyAction(composer2, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer2, modifierApplyModifier4);
                    // This branch gives the container 24 instead of 28.
                    Modifier2 modifierDialogContainer2 = UrlParser.DialogContainer(520.0f, 0.0f, 24.0f, null, null, composer2, 58);
                    AlignedBox alignedBoxRememberDefaults2 = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer2, 0);
                    int key5 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode node5 = composer2.currentNode();
                    Modifier2 modifierApplyModifier5 = ModifierSupport.applyModifier(composer2, modifierDialogContainer2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer2, alignedBoxRememberDefaults2);
                    NodeUpdater.set(Alignment3.setLocals, composer2, node5);
                    StringBuilders.rememberKeyed(key5, composer2, Alignment3.setKeyHash, composer2, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer2, modifierApplyModifier5);
                    // The title and message come from the timeshift resume strings, with the
                    // message spaced by 8.
                    String strStringResource3 = BaseAction.stringResource(R.string.player_timeshift_resume_title, composer2);
                    ResolvedStyle resolvedStyle3 = ((TextStyles) composer2.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource3, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle3, composer2, 0, 0, 65530);
                    String strBuildText2 = StringBuilders.buildText(8.0f, R.string.player_timeshift_resume_message, composer2, composer2, dimens);
                    ResolvedStyle resolvedStyle4 = ((TextStyles) composer2.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText2, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle4, composer2, 0, 0, 65530);
                    Modifier2 modifierPaddingOf2 = StringBuilders.paddingOf(dimens, 22.0f, composer2, dimens, 1.0f);
                    // The row again has padding 22 and 12 between the buttons.
                    RowPolicy painter2Remember2 = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer2, 6);
                    int key6 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeNode node6 = composer2.currentNode();
                    Modifier2 modifierApplyModifier6 = ModifierSupport.applyModifier(composer2, modifierPaddingOf2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(dp2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer2, painter2Remember2);
                    NodeUpdater.set(Alignment3.setLocals, composer2, node6);
                    StringBuilders.rememberKeyed(key6, composer2, Alignment3.setKeyHash, composer2, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer2, modifierApplyModifier6);
                    // Roles swap here: go-live on primaryAction gets the SECONDARY style, while
                    // resume on secondaryAction takes the cursor style.
                    String strStringResource4 = BaseAction.stringResource(R.string.player_go_live, composer2);
                    OwnTVButtonStyle ownTVButtonStyle2 = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(strStringResource4, this.primaryAction, null, ownTVButtonStyle2, null, false, false, null, false, composer2, 3072, 500);
                    String strFormatString2 = FloatHashUtils.formatString(1.0f, true, composer2, R.string.common_resume, composer2);
                    // Only the resume button in this branch carries an icon, PLAY.
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAY;
                    Modifier2 modifierApplyCursorStyle2 = FocusModifiers.applyCursorStyle(dimens, colors);
                    TvComposeUtilsKt.TvActionButton(strFormatString2, this.secondaryAction, modifierApplyCursorStyle2, null, ownTVIcon, false, false, null, false, composer2, 24576, 488);
                    // The resume branch ends its nodes with the same endContent call as the other
                    // branches.
                    StringBuilders.endContent(composer2, true, true, true);
                    return unit;
                }
                // The resume branch skips its group like the first branch when nothing needs
                // emitting.
                composer2.skipToGroupEnd();
                return unit;
            // Low-latency warning, reached for variant 2 and for any other value except 0 and 1.
            default:
                UiComposer composer3 = (UiComposer) obj;
                if (composer3.shouldExecute(changed & 1, dirtyBits != 2)) {
                    Modifier2 modifierFillModifier3 = FloatHashUtils.fillModifier(SizeModifiers.full, 0.0f, composer3, 1);
                    Painter2 spec3 = PainterFactory.getSpec(Alignment3.boxAlignment, false);
                    int key7 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode node7 = composer3.currentNode();
                    Modifier2 modifierApplyModifier7 = ModifierSupport.applyModifier(composer3, modifierFillModifier3);
                    BoxDefaults.defaultValue.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer3, spec3);
                    NodeUpdater.set(Alignment3.setLocals, composer3, node7);
                    Integer boxedKey3 = key7;
                    NodeUpdater.set(Alignment3.setKeyHash, composer3, boxedKey3);
                    NodeUpdater.applyAction(composer3, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer3, modifierApplyModifier7);
                    // The default branch's container uses 500 where the other two use 520.
                    Modifier2 modifierDialogContainer3 = UrlParser.DialogContainer(500.0f, 0.0f, 28.0f, null, null, composer3, 58);
                    AlignedBox alignedBoxRememberDefaults3 = BoxPolicies.rememberDefaults(alignment22, Alignment3.columnAlignment, composer3, 0);
                    int key8 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode node8 = composer3.currentNode();
                    Modifier2 modifierApplyModifier8 = ModifierSupport.applyModifier(composer3, modifierDialogContainer3);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer3, alignedBoxRememberDefaults3);
                    NodeUpdater.set(Alignment3.setLocals, composer3, node8);
                    StringBuilders.rememberKeyed(key8, composer3, Alignment3.setKeyHash, composer3, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer3, modifierApplyModifier8);
                    String strStringResource5 = BaseAction.stringResource(R.string.settings_low_latency_warning, composer3);
                    ResolvedStyle resolvedStyle5 = ((TextStyles) composer3.consume(ThemeLocals.typography)).titleStyle;
                    TextComposable2.render(strStringResource5, null, messages.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle5, composer3, 0, 0, 65530);
                    // The description text is built with 12, the largest of the three branches.
                    String strBuildText3 = StringBuilders.buildText(12.0f, R.string.settings_low_latency_warning_description, composer3, composer3, dimens);
                    ResolvedStyle resolvedStyle6 = ((TextStyles) composer3.consume(ThemeLocals.typography)).bodyStyle;
                    TextComposable2.render(strBuildText3, null, messages.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle6, composer3, 0, 0, 65530);
                    // Row padding is 20 here, against 22 in the other branches.
                    Modifier2 modifierPaddingOf3 = StringBuilders.paddingOf(dimens, 20.0f, composer3, dimens, 1.0f);
                    RowPolicy painter2Remember3 = PainterCache.remember(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.rowAlignment, composer3, 6);
                    int key9 = Long.hashCode(composer3.compoundKeyHash);
                    ComposeNode node9 = composer3.currentNode();
                    Modifier2 modifierApplyModifier9 = ModifierSupport.applyModifier(composer3, modifierPaddingOf3);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(dp2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(Alignment3.setPolicy, composer3, painter2Remember3);
                    NodeUpdater.set(Alignment3.setLocals, composer3, node9);
                    StringBuilders.rememberKeyed(key9, composer3, Alignment3.setKeyHash, composer3, Alignment3.keyHashAction);
                    NodeUpdater.set(Alignment3.setModifier, composer3, modifierApplyModifier9);
                    String strStringResource6 = BaseAction.stringResource(R.string.common_cancel, composer3);
                    OwnTVButtonStyle ownTVButtonStyle3 = OwnTVButtonStyle.SECONDARY;
                    // Cancel on primaryAction gets the SECONDARY style and no cursor modifier.
                    TvComposeUtilsKt.TvActionButton(strStringResource6, this.primaryAction, null, ownTVButtonStyle3, null, false, false, null, false, composer3, 3072, 500);
                    String strFormatString3 = FloatHashUtils.formatString(1.0f, true, composer3, R.string.settings_low_latency_understand, composer3);
                    Modifier2 modifierApplyCursorStyle3 = FocusModifiers.applyCursorStyle(dimens, colors);
                    // The understand button on secondaryAction takes the cursor style, as resume
                    // does in the resume branch.
                    TvComposeUtilsKt.TvActionButton(strFormatString3, this.secondaryAction, modifierApplyCursorStyle3, null, null, false, false, null, false, composer3, 0, 504);
                    StringBuilders.endContent(composer3, true, true, true);
                    return unit;
                }
                // As in the other branches, a skipped run still returns unit.
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
