package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.backup.BackupManager;
import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.settings.ConfirmDialogKt;
import tv.own.owntv.features.settings.RecordingSettingsKt;
import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.features.setup.SetupScreensKt;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/** Shared lambda bodies for several settings and setup screens; {@code variant} selects which one runs. */
public final class SettingsSyncComposable implements Function2 {
    /**
     * Selects the branch that l() runs. Values 0 to 19 each have their own case. Every other
     * value, including the 20 set by the last constructor, runs the confirm-dialog default branch.
     */
    public final byte variant;
    /**
     * The four slots hold different types for each variant, and l() casts them without checks. A
     * constructor call whose arguments don't match the casts of its variant fails with
     * ClassCastException only when l() runs, not when the object is built.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Variant 18 stores the fourth choice callback in first. Case 18 reads the slots in the order
     * second, third, fourth, first, so keep this mapping and that case in step.
     */
    public SettingsSyncComposable(Function0 second, Function0 third, Function0 fourth, Function0 first, int i) {
        variant = 18;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    public SettingsSyncComposable(Function0 second, Modifier first, ScopeHolder2 third, Controller fourth, int i) {
        variant = 9;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public SettingsSyncComposable(fd4 first, String third, Function0 second, androidx.compose.ui.focus.FocusRequester fourth) {
        variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The caller supplies the variant. It must name a case whose casts match the runtime types
     * placed in these slots.
     */
    public SettingsSyncComposable(Object first, Function second, Object third, Object fourth, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same rule as the other variant-taking constructors: the variant byte decides how l() reads
     * first, second, third and fourth.
     */
    public SettingsSyncComposable(Object first, Object third, Function0 second, Object fourth, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    public SettingsSyncComposable(Object first, Object third, Function fourth, Function0 second, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * The most general form, used by the static factories. Nothing here checks that the variant
     * matches the argument types.
     */
    public SettingsSyncComposable(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 20 has no case of its own and falls to the default branch. That branch reads title
     * from first, message from fourth, confirm from second and dismiss from third.
     */
    public SettingsSyncComposable(int i, Function0 second, Function0 third, String first, String fourth) {
        variant = 20;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 14. The holder goes in first, accentColor in second, colorName in third and
     * visibility in fourth, which is the order case 14 reads them.
     */
    public static SettingsSyncComposable accentColorContent(MutableState accentColor, MutableState colorName, ScopeHolder2 holder, MutableState visibility) {
        return new SettingsSyncComposable(holder, accentColor, colorName, visibility, (byte) 14);
    }

    /**
     * Variant 15, which l() hands to invokeToggleSection. The slot order matches
     * accentColorContent, with the two toggles in second and third.
     */
    public static SettingsSyncComposable toggleContent(MutableState firstToggle, MutableState secondToggle, ScopeHolder2 holder, MutableState visibility) {
        return new SettingsSyncComposable(holder, firstToggle, secondToggle, visibility, (byte) 15);
    }

    /**
     * Renders the toggle section for variant 15. Both toggle callbacks are rebuilt only when the
     * holder or their own toggle changes identity, or when the stored value is still the empty
     * marker.
     */
    private final Object invokeToggleSection(Object value1, Object value2) {
        ScopeHolder2 holder = (ScopeHolder2) this.first;
        kj6 firstToggle = (kj6) this.second;
        kj6 secondToggle = (kj6) this.third;
        MutableState visibility = (MutableState) this.fourth;
        Composer composer = (Composer) value1;
        int changed = (Integer) value2;
        ProvidableCompositionLocal sectionStyle = SettingsComponents.LocalSettingsStyle;
        // Only the low two bits of changed matter here. For example, changed = 2 gives a false
        // second argument, while 0, 1 and 3 give true. The else branch calls U() instead of
        // drawing.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            boolean firstChecked = SettingsComponents.isChecked(firstToggle);
            boolean secondChecked = (Boolean) secondToggle.getValue();
            boolean firstChanged = composer.changedInstance(holder) | composer.changed(firstToggle);
            Object firstAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // firstChanged ORs both checks with | rather than ||, so h(holder) and f(firstToggle)
            // are both evaluated on every pass.
            if (firstChanged || firstAction == empty) {
                firstAction = new ToggleAction(holder, firstToggle, (byte) 2);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirstToggle = (Function0) firstAction;
            // Same pattern as the first toggle. The byte 3 passed to ToggleAction is what
            // distinguishes it from the byte-2 action built above.
            boolean secondChanged = composer.changedInstance(holder) | composer.changed(secondToggle);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
                secondAction = new ToggleAction(holder, secondToggle, (byte) 3);
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecondToggle = (Function0) secondAction;
            // Unlike the toggle actions, this one is built only while the stored value is the
            // empty marker. Later passes keep the FlagAction made with the first visibility
            // object, even if a different one is passed in.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new FlagAction(visibility, (byte) 13);
                composer.updateRememberedValue(dismissAction);
            }
            // The three O()/j0 pairs above run in the same order on every pass of this branch.
            // Reordering them changes which stored value each one reads back.
            SettingsComponents.ToggleSection(firstChecked, secondChecked, onFirstToggle, onSecondToggle, (Function0) dismissAction,
                    composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 19. The slots are read as title from first, items from third, onSelect from fourth
     * and onDismiss from second.
     */
    private final Object invokeItemCountLabel(Object value1, Object value2) {
        String title = (String) this.first;
        List items = (List) this.third;
        Function1 onSelect = (Function1) this.fourth;
        Function0 onDismiss = (Function0) this.second;
        Composer composer = (Composer) value1;
        ItemCountLabelKt.showItemCountLabel(title, items, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. value1 is the Composer composer and value2 the Integer changed mask,
     * except in cases 6, 7, 11 and 16. There value1 and value2 are data arguments: a String and a
     * Boolean, or a File and a String.
     */
    @Override
    public final Object invoke(Object value1, Object value2) {
        byte variant = this.variant;
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    SourceEvent event = (SourceEvent) first;
                    Function0 onRunInBackground = (Function0) second;
                    Function0 onDismiss = (Function0) third;
                    Function0 onSyncNow = (Function0) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        fd4 colors = (fd4) composer.consume(gd4.a);
                        Object rememberedFocus = composer.rememberedValue();
                        // Reuses the focus requester from an earlier pass when one is present, so
                        // focus targets stay stable across recompositions of this dialog.
                        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == empty ? wb4.g(composer) : rememberedFocus);
                        // The effect below is given the event's class, not the event itself. Two
                        // SyncCount values with different counts therefore pass the same value
                        // here.
                        w90 eventClass = d95.a(event.getClass());
                        // The effect object is rebuilt when the event or onRunInBackground
                        // changes. A new event instance with a new count therefore still gets a
                        // new SyncStateEffect.
                        boolean effectChanged = composer.changedInstance(event) | composer.changed(onRunInBackground);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == empty) {
                            effect = new SyncStateEffect(event, onRunInBackground, focusRequester, null, (byte) 13);
                            composer.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(eventClass, (Function2) effect, composer, 0);
                        boolean syncing = event instanceof SyncCount;
                        // backEnabled is false only while the event is a SyncCount, that is, while
                        // a sync is in progress. It is true for prompt, done, failed and idle.
                        boolean backEnabled = !syncing;
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object backAction = composer.rememberedValue();
                        if (dismissChanged || backAction == empty) {
                            backAction = new DismissAction(onDismiss, (byte) 0);
                            composer.updateRememberedValue(backAction);
                        }
                        yu.a(backEnabled, (Function0) backAction, composer, 0, 0);
                        boolean done = event instanceof SyncDone;
                        // The DelayedCallback that closes the dialog is created only for SyncDone.
                        // Both the done and not-done paths open a group with a0 and share the
                        // single p(false) below.
                        if (done) {
                            composer.startReplaceGroup(33801402);
                            boolean closeChanged = composer.changed(onDismiss);
                            Object autoClose = composer.rememberedValue();
                            if (closeChanged || autoClose == empty) {
                                autoClose = new DelayedCallback(onDismiss, null);
                                composer.updateRememberedValue(autoClose);
                            }
                            EffectsKt.LaunchedEffect(unit, (Function2) autoClose, composer, 0);
                        } else {
                            composer.startReplaceGroup(1047891514);
                        }
                        // Closes whichever of the two a0 groups above was opened. Adding an a0 to
                        // one path without a matching p(false) would unbalance every later call.
                        composer.endReplaceGroup();
                        Modifier scrim = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, scrim);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                        Modifier dialog = AppHelpers.DialogContainer(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, dialog);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
                        // Exactly one of five event shapes is drawn: SyncPrompt, SyncCount,
                        // SyncDone, SyncFailed or SyncIdle. Each branch opens its own a0 group and
                        // closes it before the shared p(true) calls at the end.
                        if (event instanceof SyncPrompt) {
                            composer.startReplaceGroup(-1196270306);
                            String title = StringResources_androidKt.stringResource(R.string.settings_sync_guide_question, composer, 0);
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                            String description = StringResources_androidKt.stringResource(R.string.settings_sync_guide_description, new Object[]{((SyncPrompt) event).sourceName}, composer, 0);
                            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                            MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 22.0F), composer, 0);
                            // The 16.0F spacing puts a fixed gap between the "not now" and "sync
                            // now" buttons in this row.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(16.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                            TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_not_now, composer, 0), onDismiss, null,
                                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                            // Only the "sync now" button takes the focus requester, so it is the
                            // one focused when the prompt appears. The "not now" button gets none.
                            TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_sync_now, composer, 0), onSyncNow,
                                    FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (syncing) {
                            composer.startReplaceGroup(-1195273563);
                            RunTimeCalculator.Spinner(null, 48, 0L, composer, 48, 5);
                            String title = wb4.j(18.0F, R.string.settings_syncing_guide, composer, composer, modifier);
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            TextStyle headlineStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleMedium();
                            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, headlineStyle, 65530, composer, 0, 0);
                            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 8.0F), composer, 0);
                            int count = ((SyncCount) event).count;
                            String progress;
                            // A positive count is shown with the default-locale integer format,
                            // for example 12345 as "12,345" in an English locale. Zero or a
                            // negative count shows the connecting text instead.
                            if (count > 0) {
                                composer.startReplaceGroup(792737436);
                                composer.endReplaceGroup();
                                progress = NumberFormat.getIntegerInstance().format(Integer.valueOf(count));
                            } else {
                                progress = wb4.m(composer, 792738416, R.string.settings_connecting, composer, false);
                            }
                            TextStyle displayStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getHeadlineLarge();
                            MaterialTextKt.materialText(progress, null, colors.m, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, displayStyle, 65530, composer, 0, 0);
                            // The run-in-background button appears only when a callback was
                            // supplied. With null, the spinner and count are shown alone.
                            if (onRunInBackground != null) {
                                e4.m(22.0F, -1194691755, composer, composer, modifier);
                                String label = StringResources_androidKt.stringResource(R.string.settings_run_background, composer, 0);
                                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                                OwnTVIcon icon = OwnTVIcon.PLAY;
                                TvComposeUtilsKt.OwnTVButton(label, onRunInBackground, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), style,
                                        icon, false, false, null, false, composer, 27648, 480);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1194252578);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else if (done) {
                            composer.startReplaceGroup(-1194180596);
                            // The done state uses the EPG icon at 40.0F. Its title and Done button
                            // are separated by the 14.0F and 20.0F spacers built inside wb4.j.
                            dr7.h(OwnTVIcon.EPG, colors.m, SizeModifiersKt.size(modifier, 40.0F), false, composer, 390, 8);
                            String title = wb4.j(14.0F, R.string.settings_guide_synced, composer, composer, modifier);
                            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                            TvComposeUtilsKt.OwnTVButton(wb4.j(20.0F, R.string.common_done, composer, composer, modifier),
                                    onDismiss, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false, null, false, composer, 0,
                                    504);
                            composer.endReplaceGroup();
                        } else if (event instanceof SyncFailed) {
                            composer.startReplaceGroup(-1193613048);
                            String title = StringResources_androidKt.stringResource(R.string.settings_guide_sync_failed, composer, 0);
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 65018, composer, 0, 0);
                            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                            // The failure text comes from the event's error value, through
                            // DocumentHandle.errorMessage. It is drawn in the body style below the
                            // title.
                            String message = DocumentHandle.errorMessage(((SyncFailed) event).error, composer);
                            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                            MaterialTextKt.materialText(message, null, colors.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                            TvComposeUtilsKt.OwnTVButton(wb4.j(20.0F, R.string.content_close, composer, composer, modifier),
                                    onDismiss, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false, null, false, composer, 0,
                                    504);
                            composer.endReplaceGroup();
                        } else {
                            // Any event type other than the five handled shapes throws here rather
                            // than drawing nothing.
                            if (!event.equals(SyncIdle.INSTANCE)) {
                                throw wb4.d(792695430, composer, false);
                            }
                            // SyncIdle still emits the scrim box and dialog column above, but with
                            // no content inside.
                            composer.startReplaceGroup(792800072);
                            composer.endReplaceGroup();
                        }
                        // Paired with the two d0 calls at the start of this branch: the box first,
                        // then the column. Both are closed after every event branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SourceTestState state = (SourceTestState) first;
                    Function0 onClose = (Function0) second;
                    Function0 onSkip = (Function0) third;
                    Function0 onRetest = (Function0) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        fd4 colors = (fd4) composer.consume(gd4.a);
                        Object rememberedFocus = composer.rememberedValue();
                        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == empty ? wb4.g(composer) : rememberedFocus);
                        // probing is passed as the key of the focus effect, so it differs between
                        // a SourceTestProbing state and any other state.
                        boolean probing = state instanceof SourceTestProbing;
                        Boolean probingKey = probing;
                        Object focusEffect = composer.rememberedValue();
                        if (focusEffect == empty) {
                            // Built once, while the stored value is still the empty marker. It
                            // keeps the focus requester it was created with.
                            focusEffect = new RequestFocusEffect(focusRequester, null, (byte) 16);
                            composer.updateRememberedValue(focusEffect);
                        }
                        EffectsKt.LaunchedEffect(probingKey, (Function2) focusEffect, composer, 0);
                        boolean closeChanged = composer.changed(onClose);
                        Object backAction = composer.rememberedValue();
                        if (closeChanged || backAction == empty) {
                            backAction = new DismissAction(onClose, (byte) 16);
                            composer.updateRememberedValue(backAction);
                        }
                        yu.a(false, (Function0) backAction, composer, 0, 1);
                        Modifier scrim = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, scrim);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                        Modifier dialog = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, dialog);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
                        String title = StringResources_androidKt.stringResource(R.string.settings_sources_test_title, composer, 0);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                        MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 4.0F), composer, 0);
                        String sourceName = state.sourceName();
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                        MaterialTextKt.materialText(sourceName, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 18.0F), composer, 0);
                        // Running, probing and result states are exclusive. Running and probing
                        // each draw a spinner row, while a result draws the summary instead.
                        boolean running = state instanceof SourceTestRunning;
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        if (running) {
                            composer.startReplaceGroup(-270424537);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                            RunTimeCalculator.Spinner(null, 22, 0L, composer, 48, 5);
                            SpacerKt.Spacer(SizeModifiersKt.width(modifier, 12.0F), composer, 0);
                            String testing = StringResources_androidKt.stringResource(R.string.setup_testing, composer, 0);
                            TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyLarge();
                            MaterialTextKt.materialText(testing, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, labelStyle, 65530, composer, 0, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (probing) {
                            composer.startReplaceGroup(-270407240);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                            RunTimeCalculator.Spinner(null, 22, 0L, composer, 48, 5);
                            SpacerKt.Spacer(SizeModifiersKt.width(modifier, 12.0F), composer, 0);
                            Object[] formatArgs = new Object[2];
                            ProbeProgress progress = ((SourceTestProbing) state).progress;
                            formatArgs[0] = progress.label;
                            // The position is cast to int before it goes into the format
                            // arguments. The string therefore receives an integer next to the
                            // label.
                            formatArgs[1] = (int) progress.position;
                            String probeText = StringResources_androidKt.stringResource(R.string.settings_sources_probe_running, formatArgs, composer, 0);
                            TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyLarge();
                            MaterialTextKt.materialText(probeText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, labelStyle, 65530, composer, 0, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // A state that is not running, probing or a result throws here.
                            if (!(state instanceof SourceTestResult)) {
                                throw wb4.d(-270425432, composer, false);
                            }
                            composer.startReplaceGroup(-270387843);
                            SourceTestResult result = (SourceTestResult) state;
                            SettingsScreensKt.TestResultSummary(result.summary, result.details, composer, 0);
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 22.0F), composer, 0);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonRowLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(buttonRowKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonRowModifier);
                        // While probing, the single focused button is Skip. In every other state
                        // it is OK, which calls onClose.
                        if (probing) {
                            composer.startReplaceGroup(-1646263782);
                            // When no onSkip was given, Skip falls back to onClose, so the button
                            // always has an action.
                            TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_sources_probe_skip, composer, 0),
                                    onSkip == null ? onClose : onSkip, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false,
                                    null, false, composer, 0, 504);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1645989835);
                            TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.common_ok, composer, 0), onClose,
                                    FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                            composer.endReplaceGroup();
                        }
                        // Retest needs both a callback and a finished result. It never appears
                        // while a test is running or probing.
                        if (onRetest != null && state instanceof SourceTestResult) {
                            composer.startReplaceGroup(-1645577008);
                            TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_sources_retest, composer, 0), onRetest, null,
                                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1645334836);
                            composer.endReplaceGroup();
                        }
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    fd4 colors = (fd4) first;
                    String message = (String) third;
                    Function0 onClose = (Function0) second;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier scrim = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, scrim);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxedKeyHash);
                        Function1 applyKeyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);
                        // A narrower 420.0F container with a 24.0F corner value, compared with
                        // 480.0F and 520.0F for the sync and source-test dialogs.
                        Modifier dialog = AppHelpers.DialogContainer(420.0F, 0.0F, 24.0F, null, null, composer, 58);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, dialog);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);
                        String title = StringResources_androidKt.stringResource(R.string.settings_open_subtitles, composer, 0);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleLarge();
                        MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium();
                        MaterialTextKt.materialText(message, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                        // The button row starts 18.0F below the message and fills the full width
                        // (1.0F), so the arrangement in fh.b applies across the whole dialog.
                        Modifier buttonRowBase = wb4.h(modifier, 18.0F, composer, modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                        TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_close, composer, 0), onClose,
                                FocusRequesterModifierKt.focusRequester(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AppIcon icon = (AppIcon) first;
                    Function1 onSelect = (Function1) second;
                    Modifier iconModifier = (Modifier) third;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) fourth;
                    Composer composer = (Composer) value1;
                    FloatMath.AppIconOption(icon, onSelect, iconModifier, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
            case 4:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState overlayState = (MutableState) second;
                    ag0 content = (ag0) third;
                    OverlayContent overlay = (OverlayContent) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object keyHandler = composer.rememberedValue();
                        // The key handler is built once and bound to the overlayState from the
                        // first pass. Later passes reuse it.
                        if (keyHandler == empty) {
                            keyHandler = new KeyEventHandler(overlayState, (byte) 15);
                            composer.updateRememberedValue(keyHandler);
                        }
                        Modifier keyModifier = vq2.T(baseModifier, (Function1) keyHandler);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, keyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                        ComposeUtilsKt2.recordNode(composer, y5.H);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                        // The content is emitted before the overlay inside the same box, so the
                        // overlay comes after it in child order.
                        content.l(composer, 0);
                        Object hideAction = composer.rememberedValue();
                        // Like the key handler, the hide action is built once and bound to the
                        // same overlayState.
                        if (hideAction == empty) {
                            hideAction = new ToggleStateAction(overlayState, (byte) 20);
                            composer.updateRememberedValue(hideAction);
                        }
                        overlay.Content((Function0) hideAction, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String label = (String) first;
                    Function0 onPrimary = (Function0) second;
                    Function0 onSecondary = (Function0) third;
                    Modifier rowModifier = (Modifier) fourth;
                    Composer composer = (Composer) value1;
                    PlayerSettingsKt.ActionRow(label, onPrimary, onSecondary, rowModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    ChannelsViewModel viewModel = (ChannelsViewModel) first;
                    ChannelEntity channel = (ChannelEntity) second;
                    String current = (String) third;
                    MutableState editing = (MutableState) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    // The edit key is built from sourceId, ":" and externalId, or from streamKey
                    // when externalId is null. The same rule is used for movies and series below.
                    long sourceId = channel.sourceId;
                    String externalId = channel.externalId;
                    String key = wb4.l(sourceId, ":", externalId == null ? channel.streamKey : externalId);
                    long id = channel.id;
                    // updated must not be null, or equals throws. A null current always counts as
                    // a change, so the task is launched.
                    if (!updated.equals(current)) {
                        // The ItemEditTask byte 0 marks the channel form, 1 the movie form and 2
                        // the series form. All three share the same argument order.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 0));
                    }
                    // The editor is cleared whether or not anything was saved. Submitting
                    // unchanged text just closes it.
                    editing.setValue(null);
                    return unit;
                }
            case 7:
                {
                    MoviesViewModel viewModel = (MoviesViewModel) first;
                    MovieEntity movie = (MovieEntity) second;
                    String current = (String) third;
                    MutableState editing = (MutableState) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    long sourceId = movie.sourceId;
                    String externalId = movie.externalId;
                    String key = wb4.l(sourceId, ":", externalId == null ? movie.streamKey : externalId);
                    long id = movie.id;
                    // Same rule as the channel case: nothing is launched when the text is
                    // unchanged.
                    if (!updated.equals(current)) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 1));
                    }
                    editing.setValue(null);
                    return unit;
                }
            case 8:
                {
                    List options = (List) first;
                    Integer selectedIndex = (Integer) third;
                    Function1 onSelect = (Function1) fourth;
                    Function0 onDismiss = (Function0) second;
                    Composer composer = (Composer) value1;
                    SelectionListKt.SelectionList(options, selectedIndex, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
            case 9:
                {
                    Function0 onBack = (Function0) second;
                    Modifier screenModifier = (Modifier) first;
                    ScopeHolder2 holder = (ScopeHolder2) third;
                    Controller controller = (Controller) fourth;
                    Composer composer = (Composer) value1;
                    RecordingSettingsKt.RecordingSettingsScreen(onBack, screenModifier, holder, controller, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    List items = (List) first;
                    Function1 onItemClick = (Function1) third;
                    Function0 onBack = (Function0) second;
                    Function1 onItemAction = (Function1) fourth;
                    Composer composer = (Composer) value1;
                    FavoriteTask.FavoritesList(items, onItemClick, onBack, onItemAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    RemoteShortcutAction viewModel = (RemoteShortcutAction) first;
                    SeriesEntity series = (SeriesEntity) second;
                    String current = (String) third;
                    MutableState editing = (MutableState) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    long sourceId = series.sourceId;
                    String externalId = series.externalId;
                    String key = wb4.l(sourceId, ":", externalId == null ? series.streamKey : externalId);
                    long id = series.id;
                    // Same rule as channels and movies, here with a RemoteShortcutAction as the
                    // scope owner.
                    if (!updated.equals(current)) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 2));
                    }
                    editing.setValue(null);
                    return unit;
                }
            case 12:
                {
                    String title = (String) first;
                    AppFontFamily family = (AppFontFamily) third;
                    Function1 onSelect = (Function1) fourth;
                    Function0 onBack = (Function0) second;
                    Composer composer = (Composer) value1;
                    SettingsComponents.FontFamilyRow(title, family, onSelect, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
            case 13:
                {
                    String title = (String) first;
                    String value = (String) third;
                    Function0 onClick = (Function0) second;
                    Modifier rowModifier = (Modifier) fourth;
                    Composer composer = (Composer) value1;
                    SettingsComponents.InfoRow(title, value, onClick, rowModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    // The colorName slot is cast to x14 but read only through kj6.getValue(), as
                    // the accent slot is.
                    ScopeHolder2 holder = (ScopeHolder2) first;
                    kj6 accentState = (kj6) second;
                    kj6 colorNameState = (MutableState) third;
                    MutableState visibility = (MutableState) fourth;
                    Composer composer = (Composer) value1;
                    int changed = (Integer) value2;
                    ProvidableCompositionLocal sectionStyle = SettingsComponents.LocalSettingsStyle;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        AccentColor accent = (AccentColor) accentState.getValue();
                        String colorName = (String) colorNameState.getValue();
                        // Each of the two update actions checks the holder separately. If the
                        // holder changes, both the byte-3 and byte-4 SettingsUpdateAction are
                        // rebuilt on the same pass.
                        boolean holderChanged = composer.changedInstance(holder);
                        Object selectAccent = composer.rememberedValue();
                        if (holderChanged || selectAccent == empty) {
                            selectAccent = new SettingsUpdateAction(holder, (byte) 3);
                            composer.updateRememberedValue(selectAccent);
                        }
                        Function1 onAccentSelected = (Function1) selectAccent;
                        boolean holderChangedAgain = composer.changedInstance(holder);
                        Object changeColor = composer.rememberedValue();
                        if (holderChangedAgain || changeColor == empty) {
                            changeColor = new SettingsUpdateAction(holder, (byte) 4);
                            composer.updateRememberedValue(changeColor);
                        }
                        Function1 onColorChanged = (Function1) changeColor;
                        Object dismissAction = composer.rememberedValue();
                        // Built only while empty, so it keeps the visibility object from the first
                        // pass. It is the same rule as the toggle section's dismiss action, with
                        // byte 16.
                        if (dismissAction == empty) {
                            dismissAction = new FlagAction(visibility, (byte) 16);
                            composer.updateRememberedValue(dismissAction);
                        }
                        SettingsComponents.AccentColorSection(accent, colorName, onAccentSelected, onColorChanged,
                                (Function0) dismissAction, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kept in a separate method. The slot order and caching rules are described on
            // invokeToggleSection.
            case 15:
                return invokeToggleSection(value1, value2);
            case 16:
                {
                    BackupViewModel viewModel = (BackupViewModel) first;
                    Function1 onResult = (Function1) second;
                    kj6 flagState = (MutableState) third;
                    kj6 sectionsState = (MutableState) fourth;
                    File file = (File) value1;
                    String input = (String) value2;
                    // An empty set is not null, so it is passed on as an empty selection rather
                    // than widened to all sections.
                    Set selected = (Set) sectionsState.getValue();
                    // No explicit selection means every backup section.
                    Set sections = selected == null ? jb0.Q0(BackupManager.Section.getEntries()) : selected;
                    // Both the flag and the section set are read when the import is started.
                    // Changes made after this call don't reach the launched task.
                    boolean flag = (Boolean) flagState.getValue();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileImportLambda(viewModel, file, input, sections, flag, onResult, null));
                    return unit;
                }
            case 17:
                {
                    ImportResult result = (ImportResult) first;
                    Function1 onAction = (Function1) third;
                    Function2 content = (Function2) fourth;
                    Function0 onDone = (Function0) second;
                    Composer composer = (Composer) value1;
                    SetupScreensKt.ImportResultScreen(result, onAction, content, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 18:
                {
                    Function0 onFirstChoice = (Function0) second;
                    Function0 onSecondChoice = (Function0) third;
                    Function0 onThirdChoice = (Function0) fourth;
                    // The fourth choice comes from first. See the variant-18 constructor for why.
                    Function0 onFourthChoice = (Function0) first;
                    Composer composer = (Composer) value1;
                    SetupScreensKt.SetupChoices(onFirstChoice, onSecondChoice, onThirdChoice, onFourthChoice, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                return invokeItemCountLabel(value1, value2);
            // Reached by variant 20 and by any variant not listed above.
            default:
                {
                    String title = (String) first;
                    String message = (String) fourth;
                    Function0 onConfirm = (Function0) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) value1;
                    ConfirmDialogKt.ConfirmDialog(title, message, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
        }
    }
}
