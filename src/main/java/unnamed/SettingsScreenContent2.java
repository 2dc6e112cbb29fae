package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.settings.SettingsRepository$CatchupPlayer;
import tv.own.owntv.core.settings.SettingsRepository$CatchupTimezone;
import tv.own.owntv.core.settings.SettingsRepository$ExternalPlayerSection;
import tv.own.owntv.core.settings.SubtitleStyle$Position;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.customize.CustomizeUi;
import tv.own.owntv.features.settings.ChNavDialogReset;
import tv.own.owntv.features.settings.SettingsDialogHandler;
import tv.own.owntv.features.settings.SubtitleSettingsPanels;
import tv.own.owntv.features.shell.components.ResetSettingsAction;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable and callback bodies for the settings screens; {@link #kind} selects which body runs.
 */
public final class SettingsScreenContent2 implements Function2 {
    /**
     * The five slots hold different types for each kind. Each constructor decides what goes in
     * which slot, and the body for that kind casts the slots back to those types. If a
     * constructor's slot assignment changes without the matching change in its body, the cast
     * throws ClassCastException at run time.
     */
    public final byte kind;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object first;
    public final Object fifth;

    /**
     * Kind 1, the language dialog. The slots follow the order in which the kind 1 body reads them,
     * not the parameter order.
     */
    public SettingsScreenContent2(a03 listState, String currentLanguage, LanguageViewModel viewModel, Function0 onDismiss,
            androidx.compose.ui.focus.FocusRequester focusRequester) {
        kind = 1;
        this.second = listState;
        this.fourth = currentLanguage;
        this.third = viewModel;
        this.first = onDismiss;
        this.fifth = focusRequester;
    }

    /**
     * Kind 3, the font picker. colors goes into first and title into fourth.
     */
    public SettingsScreenContent2(fd4 colors, String title, AppFontFamily selectedFont, Map focusRequesters,
            Function1 onSelect) {
        kind = 3;
        this.first = colors;
        this.fourth = title;
        this.second = selectedFont;
        this.third = focusRequesters;
        this.fifth = onSelect;
    }

    /**
     * Kind 0, the backup dialog with cancel, local file and remote buttons.
     */
    public SettingsScreenContent2(Function0 onCancel, String title, String message, Function0 onLocalFile, Function0 onRemote) {
        kind = 0;
        this.first = onCancel;
        this.fourth = title;
        this.fifth = message;
        this.second = onLocalFile;
        this.third = onRemote;
    }

    /**
     * The caller supplies kind. onDismiss goes into first, source into second, selection into
     * third, onSelect into fourth and modifier into fifth. This is the layout read by
     * renderTitleRow for kind 7.
     */
    public SettingsScreenContent2(Object source, Object selection, Function1 onSelect, Function0 onDismiss, Modifier modifier,
            int flags, byte kind) {
        this.kind = kind;
        second = source;
        third = selection;
        fourth = onSelect;
        first = onDismiss;
        fifth = modifier;
    }

    /**
     * The caller supplies kind. callback goes into first, and the other four arguments go into
     * second through fifth in order. This is the layout read by the bodies for kinds 2, 4, 5, 11
     * and 15.
     */
    public SettingsScreenContent2(Object primary, Object secondary, Object tertiary, Object quaternary,
            Function0 callback, byte kind) {
        this.kind = kind;
        second = primary;
        third = secondary;
        fourth = tertiary;
        fifth = quaternary;
        first = callback;
    }

    /**
     * Stores the arguments unchanged, first through fifth. The factories for kinds 20 and 21 use
     * this constructor.
     */
    public SettingsScreenContent2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 12, read by renderInputRow. value goes into fourth and onConfirm into first.
     */
    public SettingsScreenContent2(String value, Function0 onConfirm, MutableState editState, MutableState firstState, MutableState secondState) {
        kind = 12;
        this.fourth = value;
        this.first = onConfirm;
        this.second = editState;
        this.third = firstState;
        this.fifth = secondState;
    }

    /**
     * Kind 8, read by renderCustomizeRow. value goes into fifth and hint into third.
     */
    public SettingsScreenContent2(String title, String value, String hint, Function0 onConfirm, Function0 onDismiss, int flags) {
        kind = 8;
        this.fourth = title;
        this.fifth = value;
        this.third = hint;
        this.first = onConfirm;
        this.second = onDismiss;
    }

    /**
     * Kind 18, read by renderIconRow. label goes into first.
     */
    public SettingsScreenContent2(String title, String subtitle, String label, Modifier modifier, OwnTVIcon icon,
            int flags) {
        kind = 18;
        this.fourth = title;
        this.fifth = subtitle;
        this.first = label;
        this.second = modifier;
        this.third = icon;
    }

    /**
     * Kind 6, the settings list. onDismiss goes into first.
     */
    public SettingsScreenContent2(List items, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 onSelect, Modifier modifier, Function0 onDismiss,
            int flags) {
        kind = 6;
        this.second = items;
        this.third = focusRequester;
        this.fourth = onSelect;
        this.fifth = modifier;
        this.first = onDismiss;
    }

    /**
     * Kind 9, read by renderDialogPanel. onReset goes into second and onSelect into fifth.
     */
    public SettingsScreenContent2(List options, String selected, Function0 onDismiss, Function2 onSelect, Function0 onReset,
            int flags) {
        kind = 9;
        this.third = options;
        this.fourth = selected;
        this.first = onDismiss;
        this.fifth = onSelect;
        this.second = onReset;
    }

    /**
     * Kind 19, read by renderAccentPicker. onDismiss goes into first.
     */
    public SettingsScreenContent2(AccentColor accentColor, String label, Function1 onSelect, Function1 onFocus, Function0 onDismiss,
            int flags) {
        kind = 19;
        this.second = accentColor;
        this.fourth = label;
        this.third = onSelect;
        this.fifth = onFocus;
        this.first = onDismiss;
    }

    /**
     * Kind 24, read by renderIconPicker. The slots keep parameter order.
     */
    public SettingsScreenContent2(d67 transition, z57 animation, Float from, Float to, sb7 spec, int flags) {
        kind = 24;
        this.first = transition;
        this.second = animation;
        this.third = from;
        this.fourth = to;
        this.fifth = spec;
    }

    /**
     * viewModel goes into first because renderCatchupSettings casts that slot to ScopeHolder2. The
     * four states follow in second through fifth.
     */
    public static SettingsScreenContent2 catchupSettingsContent(MutableState timezoneState, MutableState offsetState,
            MutableState playerState, MutableState dialogState, ScopeHolder2 viewModel) {
        return new SettingsScreenContent2(viewModel, timezoneState, offsetState, playerState, dialogState, (byte) 20);
    }

    /**
     * viewModel goes into first because renderUrlField casts that slot to ScopeHolder2. The text,
     * edit and the two toggle states follow in order.
     */
    public static SettingsScreenContent2 urlFieldContent(MutableState textState, MutableState editState, MutableState firstState,
            MutableState secondState, ScopeHolder2 viewModel) {
        return new SettingsScreenContent2(viewModel, textState, editState, firstState, secondState, (byte) 21);
    }

    /**
     * Builds the focus modifier for one episode row in a fixed order: selected, then first, then
     * pending. The selected-row requester is added when the row id equals the selected id. The
     * first-row requester is added when index is 0. The pending requester is added when the row id
     * equals the pending id. A null selected or pending id adds nothing for that part. Example:
     * index 0, id 42, selected 42 and pending null give selected then first. Index 3, id 7,
     * selected 42 and pending 7 give only pending.
     */
    private final Object tintForSelection(Object indexArg, Object itemArg) {
        androidx.compose.ui.focus.FocusRequester selectedFocus = (androidx.compose.ui.focus.FocusRequester) this.first;
        androidx.compose.ui.focus.FocusRequester firstFocus = (androidx.compose.ui.focus.FocusRequester) this.second;
        androidx.compose.ui.focus.FocusRequester pendingFocus = (androidx.compose.ui.focus.FocusRequester) this.third;
        kj6 selectedIdState = (kj6) this.fourth;
        kj6 pendingIdState = (MutableState) this.fifth;
        int index = (Integer) indexArg;
        EpisodeEntity entry = (EpisodeEntity) itemArg;
        long id = entry.id;
        Long selectedId = (Long) selectedIdState.getValue();
        Modifier empty = Modifier.Companion;
        Modifier modifier = (selectedId == null || id != selectedId.longValue() ? empty : FocusRequesterModifierKt.focusRequester(empty, selectedFocus))
                .d(index == 0 ? FocusRequesterModifierKt.focusRequester(empty, firstFocus) : empty);
        Long pendingId = (Long) pendingIdState.getValue();
        return modifier.then(pendingId != null && id == pendingId.longValue() ? FocusRequesterModifierKt.focusRequester(empty, pendingFocus) : empty);
    }

    private final Object buildFilteredList(Object focusedArg, Object channelsArg) {
        ChannelsViewModel viewModel = (ChannelsViewModel) this.first;
        PreviewController previewController = (PreviewController) this.second;
        SimpleAudioPlayerGroup audioGroup = (SimpleAudioPlayerGroup) this.third;
        HomeViewModel homeViewModel = (HomeViewModel) this.fourth;
        kj6 slotCountState = (kj6) this.fifth;
        ChannelEntity focused = (ChannelEntity) focusedArg;
        Iterable channels = (List) channelsArg;
        viewModel.player.K0();
        previewController.clear();
        // The slot count is read from the state once, as an int, when the manager is built. Later
        // changes to that state do not resize this manager.
        PreviewManager previewManager = new PreviewManager(audioGroup, homeViewModel, viewModel,
                ((Number) slotCountState.getValue()).intValue());
        int i = 0;
        int nextSlot;
        // With no focused channel, slot 0 goes to the first remaining channel and filling starts
        // at 0.
        if (focused != null) {
            previewManager.setSlot(0, focused);
            nextSlot = 1;
        } else {
            nextSlot = 0;
        }
        // The focused channel already holds the first slot.
        ArrayList others = new ArrayList<>();
        for (Object channel : channels) {
            ChannelEntity entry = (ChannelEntity) channel;
            // Channels are matched to the focused one by id, not by reference. Every entry with
            // that id is left out, not just the first, so a second copy of the focused channel
            // never takes a slot of its own.
            if (focused != null && entry.id == focused.id) {
                continue;
            }
            others.add(channel);
        }
        int size = others.size();
        while (i < size) {
            Object item = others.get(i);
            i++;
            ChannelEntity entry = (ChannelEntity) item;
            rb6 slots = previewManager.slots;
            // The slot list is read on every pass and its size is checked again after addSlot. If
            // addSlot leaves the size unchanged, the channel is skipped instead of being written
            // past the end, so channels beyond the final slot count are dropped. Example: the
            // manager starts with three slots and gets a focused channel plus four others. The
            // focused channel fills slot 0 and the first two others fill slots 1 and 2. The last
            // two reach slots 3 and 4 only if addSlot grows the list each time.
            if (nextSlot >= slots.size()) {
                previewManager.addSlot();
            }
            if (nextSlot < slots.size()) {
                previewManager.setSlot(nextSlot, entry);
                nextSlot++;
            }
        }
        nj6 previewState = viewModel.previewState;
        previewState.l(null, kotlin.collections.EmptyList.INSTANCE);
        return previewManager;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        byte kind = this.kind;
        Arrangement.Horizontal spacedEnd = Arrangement.INSTANCE.getEnd();
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier base = Modifier.Companion;
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function0 onCancel = (Function0) first;
                    String title = (String) fourth;
                    String message = (String) fifth;
                    Function0 onLocalFile = (Function0) second;
                    Function0 onRemote = (Function0) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    // (changed & 3) != 2 is false only when the two low bits are exactly binary
                    // 10. For example, changed 2 or 6 give false, while 0, 1, 3 and 7 give true.
                    // changed & 1 passes on just the lowest bit. Every drawing body uses this same
                    // test and runs composer.skipToGroupEnd() in its else branch.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        fd4 colors = (fd4) composer.consume(gd4.a);
                        Object rememberedFocus = composer.rememberedValue();
                        // remoteFocus comes from the slot when it holds a value, and from wb4.g
                        // only when the slot holds emptyValue. The focus effect built next
                        // captures this object, and the remote button below receives the same
                        // object.
                        androidx.compose.ui.focus.FocusRequester remoteFocus = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == emptyValue ? wb4.g(composer) : rememberedFocus);
                        Object focusEffect = composer.rememberedValue();
                        // The focus effect is built only while the slot is empty and is never
                        // rebuilt. It keeps the remoteFocus it captured on that first pass.
                        if (focusEffect == emptyValue) {
                            focusEffect = new FocusAction(remoteFocus, null, (byte) 11);
                            composer.updateRememberedValue(focusEffect);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer, 0);
                        boolean cancelChanged = composer.changed(onCancel);
                        Object backAction = composer.rememberedValue();
                        // BackAction is rebuilt whenever the onCancel check is true or the slot is
                        // empty. Otherwise the earlier instance, and the onCancel it captured, are
                        // reused.
                        if (cancelChanged || backAction == emptyValue) {
                            backAction = new BackAction(onCancel, (byte) 7);
                            composer.updateRememberedValue(backAction);
                        }
                        yu.a(false, (Function0) backAction, composer, 0, 1);
                        // Emit a layout node: measure policy, locals, key hash, then modifier.
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, boxHashValue);
                        Function1 applyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(560.0F, 0.0F, 28.0F, null, null, composer, 58);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                        MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(base, 8.0F), composer, 0);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(message, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                        Modifier rowModifier = wb4.h(base, 20.0F, composer, base, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                        String cancelLabel = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                        OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                        TvComposeUtilsKt.OwnTVButton(cancelLabel, onCancel, null, style, null, false, false, null,
                                false, composer, 3072, 500);
                        TvComposeUtilsKt.OwnTVButton(
                                e4.f(1.0F, true, composer, R.string.settings_backup_local_file, composer), onLocalFile,
                                null, style, null, false, false, null, false, composer, 3072, 500);
                        // Only the remote button is given remoteFocus. The cancel and local file
                        // buttons get no focus modifier.
                        TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.settings_backup_remote, composer, 0), onRemote,
                                FocusRequesterModifierKt.focusRequester(base, remoteFocus), null, null, false, false, null, false, composer, 0, 504);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    a03 listState = (a03) second;
                    String currentLanguage = (String) fourth;
                    LanguageViewModel viewModel = (LanguageViewModel) third;
                    Function0 onDismiss = (Function0) first;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, boxHashValue);
                        Function1 applyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(330.0F, 18.0F, 18.0F, null, null, composer, 40);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        String heading = StringResources_androidKt.stringResource(R.string.settings_language, composer, 0);
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        MaterialTextKt.materialText(heading, null, ((fd4) composer.consume(gd4.a)).i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        Modifier listModifier = SizeModifiersKt.heightIn(0.0F, 460.0F, 1, wb4.h(base, 12.0F, composer, base, 1.0F));
                        ch spacing = new ch(4.0F, new yg((byte) 0));
                        // Uses | rather than || so all three checks run on every pass.
                        // focusRequester is not checked. If only focusRequester is replaced, the
                        // earlier list content, and the requester it captured, stay in use.
                        boolean inputsChanged = composer.changed(currentLanguage) | composer.changedInstance(viewModel)
                                | composer.changed(onDismiss);
                        Object listContent = composer.rememberedValue();
                        if (inputsChanged || listContent == emptyValue) {
                            SuspendActionLambda2 items = new SuspendActionLambda2(viewModel, currentLanguage, onDismiss,
                                    focusRequester, (byte) 9);
                            composer.updateRememberedValue(items);
                            listContent = items;
                        }
                        wq2.b(listModifier, listState, null, spacing, null, null, false, null, (Function1) listContent,
                                composer, 24582, 492);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    fd4 colors = (fd4) second;
                    MutableState2 focus = (MutableState2) third;
                    MediaPlayerControls controls = (MediaPlayerControls) fourth;
                    kj6 volumeState = (MutableState) fifth;
                    Function0 onDone = (Function0) first;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 1.2F, composer, 0);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, boxHashValue);
                        Function1 applyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(0.0F, 0.0F, 28.0F, null, null, composer, 59);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        String heading = StringResources_androidKt.stringResource(R.string.player_volume, composer, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                        MaterialTextKt.materialText(heading, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(base, 20.0F), composer, 0);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(new ch(20.0F, new yg((byte) 0)), centerVertically, composer, 54);
                        int controlsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, controlsPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, controlsLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(controlsHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, controlsMaterialized);
                        String minusLabel = StringResources_androidKt.stringResource(R.string.common_minus, composer, 0);
                        // The minus button is enabled only above 0 and the plus button only below
                        // 150, so stepping stops at 0 and at 150. This code does not clamp the
                        // state itself.
                        boolean canDecrease = ((Number) volumeState.getValue()).intValue() > 0;
                        Modifier minusModifier = FocusRequesterModifierKt.focusRequester(base, focus.decreaseFocus);
                        // All three volume handlers are rebuilt only when the controls check is
                        // true. They differ only in the byte passed to BoolUpdater (7, 10 and 14),
                        // so each button must keep its own value.
                        boolean decreaseChanged = composer.changedInstance(controls);
                        Object onDecrease = composer.rememberedValue();
                        if (decreaseChanged || onDecrease == emptyValue) {
                            onDecrease = new BoolUpdater(controls, (byte) 7);
                            composer.updateRememberedValue(onDecrease);
                        }
                        PlayerSettingsKt.VolumeStepButton(minusLabel, canDecrease, minusModifier, (Function0) onDecrease,
                                composer, 0, 0);
                        // The label is filled from the current volume. For example, a volume of 80
                        // is passed to player_percent as the single argument 80.
                        String percentLabel = StringResources_androidKt.stringResource(R.string.player_percent, new Object[]{((Number) volumeState.getValue()).intValue()}, composer, 0);
                        TextStyle percentStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineLarge();
                        long percentColor = colors.m;
                        MaterialTextKt.materialText(percentLabel, SizeModifiersKt.width(base, 120.0F), percentColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, percentStyle, 65016, composer, 0, 0);
                        String plusLabel = StringResources_androidKt.stringResource(R.string.common_plus, composer, 0);
                        boolean canIncrease = ((Number) volumeState.getValue()).intValue() < 150;
                        Modifier plusModifier = FocusRequesterModifierKt.focusRequester(base, focus.increaseFocus);
                        boolean increaseChanged = composer.changedInstance(controls);
                        Object onIncrease = composer.rememberedValue();
                        if (increaseChanged || onIncrease == emptyValue) {
                            onIncrease = new BoolUpdater(controls, (byte) 10);
                            composer.updateRememberedValue(onIncrease);
                        }
                        PlayerSettingsKt.VolumeStepButton(plusLabel, canIncrease, plusModifier, (Function0) onIncrease,
                                composer, 0, 0);
                        e4.s(composer, true, base, 22.0F, composer);
                        Modifier buttonsModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                        int buttonsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonsPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonsLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(buttonsHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);
                        // A volume of exactly 0 shows the unmute label. Any other value, including
                        // values above 100, shows the mute label.
                        String muteLabel = StringResources_androidKt.stringResource(((Number) volumeState.getValue()).intValue() == 0
                                ? R.string.player_unmute
                                : R.string.player_mute, composer, 0);
                        boolean muteChanged = composer.changedInstance(controls);
                        Object onToggleMute = composer.rememberedValue();
                        if (muteChanged || onToggleMute == emptyValue) {
                            onToggleMute = new BoolUpdater(controls, (byte) 14);
                            composer.updateRememberedValue(onToggleMute);
                        }
                        TvComposeUtilsKt.OwnTVButton(muteLabel, (Function0) onToggleMute, null, OwnTVButtonStyle.SECONDARY,
                                null, false, false, null, false, composer, 3072, 500);
                        TvComposeUtilsKt.OwnTVButton(e4.f(1.0F, true, composer, R.string.common_done, composer), onDone,
                                null, null, null, false, false, null, false, composer, 0, 508);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    fd4 colors = (fd4) first;
                    String title = (String) fourth;
                    AppFontFamily selectedFont = (AppFontFamily) second;
                    Map focusRequesters = (Map) third;
                    Function1 onSelect = (Function1) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, boxHashValue);
                        Function1 applyHash = y5.H;
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(640.0F, 0.0F, 24.0F, null, new ia1(640.0F),
                                composer, 26);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                        MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        String subtitle = wb4.j(6.0F, R.string.settings_choose_font, composer, composer, base);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(subtitle, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(base, 14.0F), composer, 0);
                        composer.startReplaceGroup(-1237544738);
                        // One card is drawn per AppFontFamily entry, in entry order. selected
                        // compares by identity, which for enum constants gives the same result as
                        // equals.
                        for (AppFontFamily font : (Iterable<AppFontFamily>) AppFontFamily.getEntries()) {
                            boolean selected = font == selectedFont;
                            Modifier cardModifier = FocusRequesterModifierKt.focusRequester(SizeModifiersKt.heightIn(76.0F, 0.0F, 2, SizeKt.fillMaxWidth(base, 1.0F)), (androidx.compose.ui.focus.FocusRequester) bl3.c0(font, focusRequesters));
                            nd5 shape = od5.b(14.0F);
                            GlassSurface surface = GlassSurface.DIALOGS;
                            Alignment contentAlignment = Alignment.Companion.getCenterStart();
                            // Uses | rather than || so both checks run. The font's ordinal is
                            // checked along with onSelect, so each card's Banner carries the font
                            // of its own loop entry.
                            boolean selectChanged = composer.changed(onSelect) | composer.changed(font.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (selectChanged || onClick == emptyValue) {
                                onClick = new Banner(onSelect, font, (byte) 7);
                                composer.updateRememberedValue(onClick);
                            }
                            vq2.b((Function0) onClick, cardModifier, selected, false, null, shape, 0L, 0L, 0L, 0.0F, 0,
                                    surface, 0.0F, 0.0F, false, false, null, false, contentAlignment,
                                    ComposableLambdaKt.rememberComposableLambda(694629718, true, new FontPreviewContent(font, selectedFont, colors, (byte) 2), composer, 54),
                                    composer, 0, 905969712, 260056);
                            SpacerKt.Spacer(SizeModifiersKt.height(base, 8.0F), composer, 0);
                        }
                        wb4.w(composer, false, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function1 applyHash = y5.H;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    fd4 colors = (fd4) second;
                    Iterable sections = (List) third;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) fourth;
                    Function2 onToggle = (Function2) fifth;
                    Function0 onClose = (Function0) first;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(boxHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(300.0F, 16.0F, 14.0F, null, null, composer, 40);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        String heading = StringResources_androidKt.stringResource(R.string.settings_external_player, composer, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleMedium();
                        MaterialTextKt.materialText(heading, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, headingStyle, 65530, composer, 0, 0);
                        String description = wb4.j(4.0F, R.string.settings_external_player_description, composer,
                                composer, base);
                        TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                        MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(base, 10.0F), composer, 0);
                        composer.startReplaceGroup(1161371240);
                        int index = 0;
                        for (Object entry : sections) {
                            int nextIndex = index + 1;
                            // index turns negative only if it wraps past Integer.MAX_VALUE. If
                            // h54.T() returns normally, throw null then raises
                            // NullPointerException.
                            if (index < 0) {
                                h54.T();
                                throw null;
                            }
                            x97 triple = (x97) entry;
                            // Each entry is read as section from l, label from m and enabled from
                            // n. Any other type in those fields fails on these casts. A null n
                            // also fails when it is unboxed to boolean.
                            SettingsRepository$ExternalPlayerSection section =
                                    (SettingsRepository$ExternalPlayerSection) triple.l;
                            String label = (String) triple.m;
                            boolean enabled = (Boolean) triple.n;
                            // A 4-unit spacer goes before every row except the first, so there is
                            // no gap above the first row.
                            if (index > 0) {
                                e4.m(4.0F, -418295662, composer, composer, base);
                            } else {
                                composer.startReplaceGroup(-82235763);
                            }
                            composer.endReplaceGroup();
                            // Only the first row takes focusRequester. With an empty sections
                            // list, no row takes it.
                            Modifier rowModifier = index == 0 ? FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(base, 1.0F), focusRequester)
                                    : SizeKt.fillMaxWidth(base, 1.0F);
                            nd5 shape = od5.b(12.0F);
                            Alignment contentAlignment = Alignment.Companion.getCenterStart();
                            GlassSurface surface = GlassSurface.DIALOGS;
                            // Uses | rather than || so all three checks run on every pass. enabled
                            // is one of the checks, so a row whose value flipped gets a new
                            // PlayerSettingsAction. Otherwise the reused handler would still hold
                            // the enabled value it was built with.
                            boolean rowChanged = composer.changed(onToggle) | composer.changed(section.ordinal())
                                    | composer.changed(enabled);
                            Object onClick = composer.rememberedValue();
                            if (rowChanged || onClick == emptyValue) {
                                onClick = new PlayerSettingsAction(onToggle, section, enabled);
                                composer.updateRememberedValue(onClick);
                            }
                            vq2.b((Function0) onClick, rowModifier, false, false, null, shape, 0L, 0L, 0L, 0.0F, 0, surface,
                                    0.0F, 0.0F, false, false, null, false, contentAlignment,
                                    ComposableLambdaKt.rememberComposableLambda(-400272796, true, new SetupOptionsContent(colors, label, enabled), composer, 54),
                                    composer, 0, 905969712, 260060);
                            index = nextIndex;
                        }
                        e4.s(composer, false, base, 12.0F, composer);
                        Modifier buttonsModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(spacedEnd, Alignment.Companion.getTop(), composer, 6);
                        int buttonsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonsPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonsLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(buttonsHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);
                        TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.content_close, composer, 0), onClose, null,
                                OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function1 applyHash = y5.H;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    fd4 colors = (fd4) second;
                    SubtitleStyle$Position selectedPosition = (SubtitleStyle$Position) third;
                    Function1 onSelect = (Function1) fourth;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) fifth;
                    Function0 onDone = (Function0) first;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(boxHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                        Modifier dialogModifier = AppHelpers.DialogContainer(430.0F, 16.0F, 18.0F, null, null, composer, 40);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                        String heading = StringResources_androidKt.stringResource(R.string.settings_subtitle_position, composer, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleMedium();
                        MaterialTextKt.materialText(heading, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, headingStyle, 65530, composer, 0, 0);
                        String description = wb4.j(4.0F, R.string.settings_subtitle_position_default_description,
                                composer, composer, base);
                        TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                        MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(base, 12.0F), composer, 0);
                        SubtitleStyle$Position defaultPosition = SubtitleStyle$Position.DEFAULT;
                        boolean defaultSelected = selectedPosition == defaultPosition;
                        Modifier defaultModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        // The focus requester goes only to options equal to selectedPosition, both
                        // here and in the anchor rows below. If selectedPosition is neither
                        // DEFAULT nor an anchor, no option receives it.
                        Modifier defaultFocusModifier = selectedPosition == defaultPosition
                                ? FocusRequesterModifierKt.focusRequester(defaultModifier, focusRequester)
                                : defaultModifier;
                        // The default handler is rebuilt only when the onSelect check is true.
                        // Unlike the anchor handlers, which also check the position ordinal, it
                        // carries no position.
                        boolean selectChanged = composer.changed(onSelect);
                        Object onDefault = composer.rememberedValue();
                        if (selectChanged || onDefault == emptyValue) {
                            onDefault = new ZPosition(onSelect, (byte) 4);
                            composer.updateRememberedValue(onDefault);
                        }
                        SubtitleSettingsPanels.PositionOption(defaultPosition, defaultSelected, defaultFocusModifier,
                                (Function0) onDefault, composer, 6);
                        composer.startReplaceGroup(-557786115);
                        // Anchored positions laid out three per row.
                        ArrayList rows = jb0.g0(SubtitleStyle$Position.ANCHORS, 3);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object row = rows.get(rowIndex);
                            rowIndex++;
                            Iterable rowPositions = (List) row;
                            Modifier rowModifier = wb4.h(base, 8.0F, composer, base, 1.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(8.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                            int rowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
                            ComposeUtilsKt2.recordNode(composer, applyHash);
                            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                            composer.startReplaceGroup(1583603068);
                            for (SubtitleStyle$Position position : (Iterable<SubtitleStyle$Position>) rowPositions) {
                                boolean selected = selectedPosition == position;
                                Modifier optionModifier = new xw2(1.0F, true);
                                if (selectedPosition == position) {
                                    optionModifier = FocusRequesterModifierKt.focusRequester(optionModifier, focusRequester);
                                }
                                // Uses | rather than || so both checks run. The ordinal ties each
                                // rebuilt Banner to the position of its own loop entry.
                                boolean optionChanged = composer.changed(onSelect) | composer.changed(position.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (optionChanged || onClick == emptyValue) {
                                    onClick = new Banner(onSelect, position, (byte) 20);
                                    composer.updateRememberedValue(onClick);
                                }
                                SubtitleSettingsPanels.PositionOption(position, selected, optionModifier, (Function0) onClick,
                                        composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        e4.s(composer, false, base, 16.0F, composer);
                        Modifier buttonsModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(spacedEnd, rowAlignment, composer, 6);
                        int buttonsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonsPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonsLocals);
                        ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(buttonsHash));
                        ComposeUtilsKt2.recordNode(composer, applyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);
                        TvComposeUtilsKt.OwnTVButton(StringResources_androidKt.stringResource(R.string.common_done, composer, 0), onDone, null, null, null,
                                false, false, null, false, composer, 0, 508);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    List items = (List) second;
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) third;
                    Function1 onSelect = (Function1) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Function0 onDismiss = (Function0) first;
                    Composer composer = (Composer) arg;
                    SettingsListRenderer.SettingsList(items, focusRequester, onSelect, modifier, onDismiss, composer,
                            RecomposeScopeImplKt.updateChangedFlags(24625));
                    return unit;
                }
            case 7:
                return renderTitleRow(arg, flags);
            case 8:
                return renderCustomizeRow(arg, flags);
            case 9:
                return renderDialogPanel(arg, flags);
            case 10:
                return submitSearch(arg, flags);
            case 11:
                return renderSheetHeader(arg, flags);
            case 12:
                return renderInputRow(arg, flags);
            case 13:
                return renderRemoteControls(arg, flags);
            case 14:
                return buildFilteredList(arg, flags);
            case 15:
                return renderSectionLayout(arg, flags);
            case 16:
                return submitTextChange(arg, flags);
            case 17:
                return tintForSelection(arg, flags);
            case 18:
                return renderIconRow(arg, flags);
            case 19:
                return renderAccentPicker(arg, flags);
            case 20:
                return renderCatchupSettings(arg, flags);
            case 21:
                return renderUrlField(arg, flags);
            case 22:
                return renderToggleRow(arg, flags);
            case 23:
                return renderSourceField(arg, flags);
            case 24:
                return renderIconPicker(arg, flags);
            // Handles every kind with no case above. Because kind is a byte, that is -128 to -1
            // and 25 to 127.
            default:
                {
                    kj6 targetState = (kj6) first;
                    ScopeHolder2 viewModel = (ScopeHolder2) second;
                    kj6 valueState = (kj6) third;
                    ActiveSlotTracker slotTracker = (ActiveSlotTracker) fourth;
                    MutableState dialogState = (MutableState) fifth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        int currentValue = ((Number) valueState.getValue()).intValue();
                        // Only targetState and viewModel are checked before rebuilding. If
                        // slotTracker or dialogState change, the existing handler keeps the ones
                        // it captured on the pass that built it.
                        boolean inputsChanged = composer.changed(targetState) | composer.changedInstance(viewModel);
                        Object rememberedSelect = composer.rememberedValue();
                        if (inputsChanged || rememberedSelect == emptyValue) {
                            rememberedSelect = new SettingsDialogHandler(viewModel, targetState, slotTracker,
                                    dialogState);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function1 onSelect = (Function1) rememberedSelect;
                        Object rememberedDismiss = composer.rememberedValue();
                        // The dismiss handler is built only while the slot is empty. It keeps the
                        // dialogState from that first pass.
                        if (rememberedDismiss == emptyValue) {
                            rememberedDismiss = new ChNavDialogReset(dialogState, (byte) 26);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        ValuePickerUi.ValuePickerDialog(currentValue, onSelect, (Function0) rememberedDismiss, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    private final Object renderTitleRow(Object arg, Object flags) {
        List items = (List) this.second;
        Long selected = (Long) this.third;
        Function1 onSelect = (Function1) this.fourth;
        Function0 onDismiss = (Function0) this.first;
        Modifier modifier = (Modifier) this.fifth;
        Composer composer = (Composer) arg;
        SelectionListUi.SelectionList(items, selected, onSelect, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Object renderCustomizeRow(Object arg, Object flags) {
        String title = (String) this.fourth;
        // value is read from fifth and hint from third, matching the kind 8 constructor.
        String value = (String) this.fifth;
        String hint = (String) this.third;
        Function0 onConfirm = (Function0) this.first;
        Function0 onDismiss = (Function0) this.second;
        Composer composer = (Composer) arg;
        CustomizeUi.TextSheet(title, value, hint, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Object renderDialogPanel(Object arg, Object flags) {
        List options = (List) this.third;
        String selected = (String) this.fourth;
        Function0 onDismiss = (Function0) this.first;
        // onSelect is read from fifth and onReset from second, matching the kind 9 constructor.
        Function2 onSelect = (Function2) this.fifth;
        Function0 onReset = (Function0) this.second;
        Composer composer = (Composer) arg;
        TvComposeUtilsKt.SelectionDialog(options, selected, onDismiss, onSelect, onReset, composer, RecomposeScopeImplKt.updateChangedFlags(24961));
        return Unit.INSTANCE;
    }

    /**
     * Function0 body for kind 10. textArg is the text and positionArg an Integer position; a null
     * position is passed on as null because it is only cast, never unboxed. pendingState is set to
     * null before dr7.N is called, and the key is tracked only after that call returns.
     */
    private final Object submitSearch(Object textArg, Object positionArg) {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        MovieEntity item = (MovieEntity) this.second;
        TextTracker tracker = (TextTracker) this.third;
        String key = (String) this.fourth;
        MutableState pendingState = (MutableState) this.fifth;
        String text = (String) textArg;
        Integer position = (Integer) positionArg;
        pendingState.setValue(null);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineStep(viewModel, item, text, position, null, (byte) 9));
        tracker.track(key);
        return Unit.INSTANCE;
    }

    private final Object renderSheetHeader(Object arg, Object flags) {
        PreviewManager previewManager = (PreviewManager) this.second;
        Function1 onSelect = (Function1) this.third;
        Function1 onFocus = (Function1) this.fourth;
        Function0 onDismiss = (Function0) this.first;
        Modifier modifier = (Modifier) this.fifth;
        Composer composer = (Composer) arg;
        MultiViewLayout.MultiViewGrid(previewManager, onSelect, onFocus, onDismiss, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(24585));
        return Unit.INSTANCE;
    }

    private final Object renderInputRow(Object arg, Object flags) {
        String value = (String) this.fourth;
        Function0 onConfirm = (Function0) this.first;
        MutableState editState = (MutableState) this.second;
        MutableState firstState = (MutableState) this.third;
        MutableState secondState = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        // Both StateToggle handlers and the reset handler are built only while their slot is
        // empty. They keep editState, firstState and secondState from the first pass. Only the
        // confirm handler is rebuilt, when the onConfirm check is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            boolean hasValue = !kotlin.text.StringsKt.isBlank(value);
            Object firstAction = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The bytes 9 and 10 are the only difference between the two StateToggle handlers, so
            // each toggle must keep its own value.
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 9);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirst = (Function0) firstAction;
            Object secondAction = composer.rememberedValue();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 10);
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecond = (Function0) secondAction;
            boolean confirmChanged = composer.changed(onConfirm);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == emptyValue) {
                confirmAction = new CallbackAction(onConfirm, editState, (byte) 5);
                composer.updateRememberedValue(confirmAction);
            }
            Function0 onSubmit = (Function0) confirmAction;
            Object resetAction = composer.rememberedValue();
            if (resetAction == emptyValue) {
                resetAction = new StateAction(editState, (byte) 10);
                composer.updateRememberedValue(resetAction);
            }
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (Function0) resetAction, composer, 25008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderRemoteControls(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        Function1 onImagePicked = (Function1) this.second;
        kj6 imageState = (kj6) this.third;
        MutableState dialogState = (MutableState) this.fourth;
        MutableState previewState = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            RemoteImageState imageValue = (RemoteImageState) imageState.getValue();
            ChannelsRepository8 channelFlow = viewModel.repository.channelFlow;
            boolean startChanged = composer.changedInstance(viewModel);
            Object startRef = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The start and stop references are rebuilt whenever the viewModel check is true. The
            // descriptor strings give the signatures. "(I)V" means startRemoteImageListener takes
            // one int and returns void. "()V" means stopRemoteListener takes no arguments.
            if (startChanged || startRef == emptyValue) {
                ActionDispatcher2 startListener = new ActionDispatcher2(1, viewModel, ScopeHolder2.class,
                        "startRemoteImageListener", "startRemoteImageListener(I)V", 0, (byte) 18);
                composer.updateRememberedValue(startListener);
                startRef = startListener;
            }
            Function1 onStart = (Function1) (i52) startRef;
            boolean stopChanged = composer.changedInstance(viewModel);
            Object stopRef = composer.rememberedValue();
            if (stopChanged || stopRef == emptyValue) {
                CommandRef stopListener = new CommandRef(0, viewModel, ScopeHolder2.class, "stopRemoteListener",
                        "stopRemoteListener()V", 0, (byte) 18);
                composer.updateRememberedValue(stopListener);
                stopRef = stopListener;
            }
            Function0 onStop = (Function0) (i52) stopRef;
            // The received handler follows onImagePicked. It keeps the dialogState from the pass
            // that built it.
            boolean callbackChanged = composer.changed(onImagePicked);
            Object receivedAction = composer.rememberedValue();
            if (callbackChanged || receivedAction == emptyValue) {
                receivedAction = new StateResetContinuation2(onImagePicked, dialogState, (byte) 3);
                composer.updateRememberedValue(receivedAction);
            }
            Function1 onReceived = (Function1) receivedAction;
            // The close handler is built only while the slot is empty. It keeps dialogState and
            // previewState from the first pass.
            Object closeAction = composer.rememberedValue();
            if (closeAction == emptyValue) {
                closeAction = new StateToggle(dialogState, previewState, (byte) 12);
                composer.updateRememberedValue(closeAction);
            }
            EmptyState3.RemoteImagePanel(imageValue, channelFlow, onStart, onStop, onReceived, (Function0) closeAction,
                    composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderSectionLayout(Object arg, Object flags) {
        Modifier modifier = (Modifier) this.second;
        MutableState focusState = (MutableState) this.third;
        ag0 content = (ag0) this.fourth;
        ContentSlot overlay = (ContentSlot) this.fifth;
        Function0 onDismiss = (Function0) this.first;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Object focusAction = composer.rememberedValue();
            if (focusAction == Composer.Companion.getEmpty()) {
                focusAction = new ZeroSettleContinuation(focusState, (byte) 9);
                composer.updateRememberedValue(focusAction);
            }
            // The focus handler is built only while the slot is empty. It is chained onto the
            // caller's modifier before the box is emitted.
            Modifier focusModifier = vq2.T(modifier, (Function1) focusAction);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, focusModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            Integer boxHashValue = boxHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashValue);
            ComposeUtilsKt2.recordNode(composer, y5.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // content is emitted before overlay, inside the same box. Keep that order when
            // editing.
            content.l(composer, 0);
            overlay.Content(onDismiss, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Function0 body for kind 16, in the same order as submitSearch: pendingState is cleared, then
     * dr7.N is called, then the key is tracked. The byte given to CoroutineStep is 19 here instead
     * of 9.
     */
    private final Object submitTextChange(Object textArg, Object positionArg) {
        RowMeasurePolicy2 viewModel = (RowMeasurePolicy2) this.first;
        CatalogItem item = (CatalogItem) this.second;
        TextTracker tracker = (TextTracker) this.third;
        String key = (String) this.fourth;
        MutableState pendingState = (MutableState) this.fifth;
        String text = (String) textArg;
        Integer position = (Integer) positionArg;
        pendingState.setValue(null);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineStep(viewModel, item, text, position, null, (byte) 19));
        tracker.track(key);
        return Unit.INSTANCE;
    }

    private final Object renderIconRow(Object arg, Object flags) {
        String title = (String) this.fourth;
        String subtitle = (String) this.fifth;
        String label = (String) this.first;
        Modifier modifier = (Modifier) this.second;
        OwnTVIcon icon = (OwnTVIcon) this.third;
        Composer composer = (Composer) arg;
        Dispatch.InfoRow(title, subtitle, label, modifier, icon, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private final Object renderAccentPicker(Object arg, Object flags) {
        AccentColor accentColor = (AccentColor) this.second;
        String label = (String) this.fourth;
        Function1 onSelect = (Function1) this.third;
        Function1 onFocus = (Function1) this.fifth;
        Function0 onDismiss = (Function0) this.first;
        Composer composer = (Composer) arg;
        SettingsComponents.AccentColorRow(accentColor, label, onSelect, onFocus, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    private final Object renderCatchupSettings(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 timezoneState = (MutableState) this.second;
        kj6 offsetState = (kj6) this.third;
        kj6 playerState = (kj6) this.fourth;
        MutableState dialogState = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        ProvidableCompositionLocal fontLocal = SettingsComponents.FontLocal;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            SettingsRepository$CatchupTimezone timezone = (SettingsRepository$CatchupTimezone) timezoneState.getValue();
            int offset = ((Number) offsetState.getValue()).intValue();
            // timezoneRange and offsetValue are read from viewModel fields on every pass, not from
            // state objects.
            yp2 timezoneRange = viewModel.timezoneRange;
            int offsetValue = viewModel.offsetValue;
            boolean timezoneChanged = composer.changedInstance(viewModel);
            Object timezoneRef = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (timezoneChanged || timezoneRef == emptyValue) {
                // All three function references are rebuilt whenever the viewModel check is true.
                // The descriptors give their parameter types: a
                // SettingsRepository$CatchupTimezone, an int, and a
                // SettingsRepository$CatchupPlayer. Each returns void.
                FunctionRef setTimezone = new FunctionRef(1, viewModel, ScopeHolder2.class, "setCatchupTimezone",
                        "setCatchupTimezone(Ltv/own/owntv/core/settings/SettingsRepository$CatchupTimezone;)V", 0,
                        (byte) 4);
                composer.updateRememberedValue(setTimezone);
                timezoneRef = setTimezone;
            }
            i52 timezoneFunction = (i52) timezoneRef;
            boolean offsetChanged = composer.changedInstance(viewModel);
            Object offsetRef = composer.rememberedValue();
            if (offsetChanged || offsetRef == emptyValue) {
                FunctionRef adjustOffset = new FunctionRef(1, viewModel, ScopeHolder2.class, "adjustCatchupOffset",
                        "adjustCatchupOffset(I)V", 0, (byte) 5);
                composer.updateRememberedValue(adjustOffset);
                offsetRef = adjustOffset;
            }
            i52 offsetFunction = (i52) offsetRef;
            SettingsRepository$CatchupPlayer player = (SettingsRepository$CatchupPlayer) playerState.getValue();
            boolean playerChanged = composer.changedInstance(viewModel);
            Object playerRef = composer.rememberedValue();
            if (playerChanged || playerRef == emptyValue) {
                FunctionRef setPlayer = new FunctionRef(1, viewModel, ScopeHolder2.class, "setCatchupPlayer",
                        "setCatchupPlayer(Ltv/own/owntv/core/settings/SettingsRepository$CatchupPlayer;)V", 0,
                        (byte) 6);
                composer.updateRememberedValue(setPlayer);
                playerRef = setPlayer;
            }
            i52 playerFunction = (i52) playerRef;
            Function1 onTimezone = (Function1) timezoneFunction;
            Function1 onOffset = (Function1) offsetFunction;
            Function1 onPlayer = (Function1) playerFunction;
            Object dismissAction = composer.rememberedValue();
            // The dismiss handler is built only while the slot is empty. It keeps the dialogState
            // from the first pass.
            if (dismissAction == emptyValue) {
                dismissAction = new FlagAction(dialogState, (byte) 18);
                composer.updateRememberedValue(dismissAction);
            }
            SettingsComponents.CatchupSettingsPanel(timezone, offset, timezoneRange, onTimezone, onOffset, offsetValue,
                    player, onPlayer, (Function0) dismissAction, composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderUrlField(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 textState = (kj6) this.second;
        MutableState editState = (MutableState) this.third;
        MutableState firstState = (MutableState) this.fourth;
        MutableState secondState = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        ProvidableCompositionLocal fontLocal = SettingsComponents.FontLocal;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // hasValue is recomputed from the text state on every pass. The two toggles and reset
            // stay bound to the states from the first pass, while submit is rebuilt when the
            // viewModel check is true. The bytes 21, 22 and 23 are this field's own values.
            boolean hasValue = !kotlin.text.StringsKt.isBlank((String) textState.getValue());
            Object firstAction = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 21);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirst = (Function0) firstAction;
            Object secondAction = composer.rememberedValue();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 22);
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecond = (Function0) secondAction;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object submitAction = composer.rememberedValue();
            if (viewModelChanged || submitAction == emptyValue) {
                submitAction = new ShellActionHandler(viewModel, editState, (byte) 21);
                composer.updateRememberedValue(submitAction);
            }
            Function0 onSubmit = (Function0) submitAction;
            Object resetAction = composer.rememberedValue();
            if (resetAction == emptyValue) {
                resetAction = new FlagAction(editState, (byte) 23);
                composer.updateRememberedValue(resetAction);
            }
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (Function0) resetAction, composer, 25008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderToggleRow(Object arg, Object flags) {
        MutableState dialogState = (MutableState) this.first;
        MutableState enabledState = (MutableState) this.second;
        MutableState countState = (MutableState) this.third;
        MutableState labelState = (MutableState) this.fourth;
        Modifier modifier = (Modifier) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Uses | rather than || so all four checks run. A change in any one of the states
            // rebuilds the reset handler. The displayed values are read from the states on every
            // pass. A null in enabledState or countState is passed on as is, because those values
            // are only cast.
            boolean statesChanged = composer.changed(dialogState) | composer.changed(enabledState) | composer.changed(countState)
                    | composer.changed(labelState);
            Object resetAction = composer.rememberedValue();
            if (statesChanged || resetAction == Composer.Companion.getEmpty()) {
                resetAction = new ResetSettingsAction(dialogState, enabledState, countState, labelState);
                composer.updateRememberedValue(resetAction);
            }
            SubtitleSettingsPanels.ResetSection((Function0) resetAction, (Boolean) enabledState.getValue(),
                    (Integer) countState.getValue(), (String) labelState.getValue(), modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderSourceField(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 textState = (MutableState) this.second;
        MutableState editState = (MutableState) this.third;
        MutableState firstState = (MutableState) this.fourth;
        MutableState secondState = (MutableState) this.fifth;
        Composer composer = (Composer) arg;
        int changed = (Integer) flags;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Same structure as renderUrlField, but with the bytes 23, 24, 22 and 26, which set
            // this field's handlers apart from the URL field's.
            boolean hasValue = !kotlin.text.StringsKt.isBlank((String) textState.getValue());
            Object firstAction = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 23);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirst = (Function0) firstAction;
            Object secondAction = composer.rememberedValue();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 24);
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecond = (Function0) secondAction;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object submitAction = composer.rememberedValue();
            if (viewModelChanged || submitAction == emptyValue) {
                submitAction = new ShellActionHandler(viewModel, editState, (byte) 22);
                composer.updateRememberedValue(submitAction);
            }
            Function0 onSubmit = (Function0) submitAction;
            Object resetAction = composer.rememberedValue();
            if (resetAction == emptyValue) {
                resetAction = new FlagAction(editState, (byte) 26);
                composer.updateRememberedValue(resetAction);
            }
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (Function0) resetAction, composer, 25008);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderIconPicker(Object arg, Object flags) {
        d67 transition = (d67) this.first;
        z57 animation = (z57) this.second;
        Float from = (Float) this.third;
        Float to = (Float) this.fourth;
        sb7 spec = (sb7) this.fifth;
        Composer composer = (Composer) arg;
        Dispatch.TransitionContent(transition, animation, from, to, spec, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
