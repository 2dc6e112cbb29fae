/*
 * Holds a kind byte and five untyped argument slots, and runs one of 26 bodies (cases 0 to 24 plus
 * a default) through its single l(arg, flags) entry point. Most bodies treat arg as the composer
 * and flags as an Integer change mask, then emit a settings dialog, row or panel and return id7.a.
 * Kinds 14 and 17 treat the two arguments as data and return a PreviewManager or a focus modifier
 * instead. Kinds 10 and 16 treat them as text and position and start work on a view model. Each
 * constructor or static factory fixes the kind and puts its arguments into slots in its own
 * arrangement, and the matching body must read them back in that same arrangement. The slots never
 * change after construction; mutable state lives in the passed state holders and in values
 * remembered through the composer.
 */
package unnamed;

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

/**
 * Shared composable and callback bodies for the settings screens; {@link #kind} selects which body runs.
 */
public final class SettingsScreenContent2 implements x42 {
    /**
     * Selects the body that l runs. Constructors with a fixed signature set it themselves; the
     * generic constructors take it as an argument, so any value without its own case falls into
     * the default value-picker body.
     */
    public final byte kind;
    /**
     * The five slots hold constructor arguments whose type and role depend on kind. For example,
     * second is the list state for kind 1 but the selected font for kind 3, so a slot is only
     * meaningful together with kind.
     */
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object first;
    public final Object fifth;

    /**
     * Kind 1, the language dialog: the list state goes in second, the language string in fourth,
     * the view model in third, the dismiss callback in first and the focus requester in fifth,
     * matching the casts in case 1.
     */
    public SettingsScreenContent2(a03 listState, String currentLanguage, LanguageViewModel viewModel, h42 onDismiss,
            cz1 focusRequester) {
        kind = 1;
        this.second = listState;
        this.fourth = currentLanguage;
        this.third = viewModel;
        this.first = onDismiss;
        this.fifth = focusRequester;
    }

    /**
     * Kind 3, the font chooser: colors in first, the dialog title in fourth, the current font in
     * second, the per-font focus requester map in third and the selection callback in fifth.
     */
    public SettingsScreenContent2(fd4 colors, String title, AppFontFamily selectedFont, Map focusRequesters,
            j42 onSelect) {
        kind = 3;
        this.first = colors;
        this.fourth = title;
        this.second = selectedFont;
        this.third = focusRequesters;
        this.fifth = onSelect;
    }

    /**
     * Kind 0, the backup source dialog with three buttons: cancel goes in first and the two source
     * callbacks in second and third, which is the order case 0 casts them in.
     */
    public SettingsScreenContent2(h42 onCancel, String title, String message, h42 onLocalFile, h42 onRemote) {
        kind = 0;
        this.first = onCancel;
        this.fourth = title;
        this.fifth = message;
        this.second = onLocalFile;
        this.third = onRemote;
    }

    /**
     * Generic constructor for list-style bodies such as kinds 7 and 11, where second is the data
     * source, third the selection, fourth the select callback, first the dismiss callback and
     * fifth a modifier.
     */
    public SettingsScreenContent2(Object source, Object selection, j42 onSelect, h42 onDismiss, gt3 modifier,
            int flags, byte kind) {
        this.kind = kind;
        second = source;
        third = selection;
        fourth = onSelect;
        first = onDismiss;
        fifth = modifier;
    }

    /**
     * Generic constructor that always puts the callback in first and shifts the other four
     * arguments into second through fifth, so a body reading callback-first layouts (for example
     * case 2, which casts first as the done callback) lines up.
     */
    public SettingsScreenContent2(Object primary, Object secondary, Object tertiary, Object quaternary,
            h42 callback, byte kind) {
        this.kind = kind;
        second = primary;
        third = secondary;
        fourth = tertiary;
        fifth = quaternary;
        first = callback;
    }

    /**
     * Generic constructor that keeps argument order equal to slot order; both static factories and
     * the data-style kinds (10, 14, 16, 17 and the default) rely on this one-to-one mapping.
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
     * Kind 12, the edit controls row: the current text goes in fourth, the confirm callback in
     * first, and the three state holders in second, third and fifth.
     */
    public SettingsScreenContent2(String value, h42 onConfirm, x14 editState, x14 firstState, x14 secondState) {
        kind = 12;
        this.fourth = value;
        this.first = onConfirm;
        this.second = editState;
        this.third = firstState;
        this.fifth = secondState;
    }

    /**
     * Kind 8, the text sheet: title, value and hint go in fourth, fifth and third; confirm and
     * dismiss go in first and second.
     */
    public SettingsScreenContent2(String title, String value, String hint, h42 onConfirm, h42 onDismiss, int flags) {
        kind = 8;
        this.fourth = title;
        this.fifth = value;
        this.third = hint;
        this.first = onConfirm;
        this.second = onDismiss;
    }

    /**
     * Kind 18, the info row: the label string goes in first and the modifier in second, so first
     * is a String here rather than a callback.
     */
    public SettingsScreenContent2(String title, String subtitle, String label, gt3 modifier, OwnTVIcon icon,
            int flags) {
        kind = 18;
        this.fourth = title;
        this.fifth = subtitle;
        this.first = label;
        this.second = modifier;
        this.third = icon;
    }

    /**
     * Kind 6, the settings list: items in second, the focus requester in third, the select
     * callback in fourth, the modifier in fifth and dismiss in first.
     */
    public SettingsScreenContent2(List items, cz1 focusRequester, j42 onSelect, gt3 modifier, h42 onDismiss,
            int flags) {
        kind = 6;
        this.second = items;
        this.third = focusRequester;
        this.fourth = onSelect;
        this.fifth = modifier;
        this.first = onDismiss;
    }

    /**
     * Kind 9, the selection dialog: options in third, the selected string in fourth, dismiss in
     * first, the two-argument select callback in fifth and the reset callback in second.
     */
    public SettingsScreenContent2(List options, String selected, h42 onDismiss, x42 onSelect, h42 onReset,
            int flags) {
        kind = 9;
        this.third = options;
        this.fourth = selected;
        this.first = onDismiss;
        this.fifth = onSelect;
        this.second = onReset;
    }

    /**
     * Kind 19, the accent color row: the color in second, the label in fourth, the select and
     * focus callbacks in third and fifth, and dismiss in first.
     */
    public SettingsScreenContent2(AccentColor accentColor, String label, j42 onSelect, j42 onFocus, h42 onDismiss,
            int flags) {
        kind = 19;
        this.second = accentColor;
        this.fourth = label;
        this.third = onSelect;
        this.fifth = onFocus;
        this.first = onDismiss;
    }

    /**
     * Kind 24, the transition content: the five animation arguments go into first through fifth in
     * parameter order, and renderIconPicker reads them back in that order.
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
     * Builds a kind 20 instance. The view model is moved to the first parameter so that it lands
     * in first, where renderCatchupSettings casts it; the four states follow in second through
     * fifth.
     */
    public static SettingsScreenContent2 catchupSettingsContent(x14 timezoneState, x14 offsetState,
            x14 playerState, x14 dialogState, ScopeHolder2 viewModel) {
        return new SettingsScreenContent2(viewModel, timezoneState, offsetState, playerState, dialogState, (byte) 20);
    }

    /**
     * Builds a kind 21 instance with the same arrangement as catchupSettingsContent: view model in
     * first, the text state in second and the edit, first and second toggle states in third
     * through fifth.
     */
    public static SettingsScreenContent2 urlFieldContent(x14 textState, x14 editState, x14 firstState,
            x14 secondState, ScopeHolder2 viewModel) {
        return new SettingsScreenContent2(viewModel, textState, editState, firstState, secondState, (byte) 21);
    }

    /**
     * Kind 17: returns the modifier for one episode row, given its index and entry. The result
     * chains up to three focus-requester attachments, one each for the selected id, the first row
     * and the pending id, and uses the empty modifier for any that do not apply.
     */
    private final Object tintForSelection(Object indexArg, Object itemArg) {
        cz1 selectedFocus = (cz1) this.first;
        cz1 firstFocus = (cz1) this.second;
        cz1 pendingFocus = (cz1) this.third;
        kj6 selectedIdState = (kj6) this.fourth;
        kj6 pendingIdState = (x14) this.fifth;
        int index = (Integer) indexArg;
        EpisodeEntity entry = (EpisodeEntity) itemArg;
        long id = entry.id;
        Long selectedId = (Long) selectedIdState.getValue();
        gt3 empty = dt3.b;
        // A null selected id never matches, so it contributes the empty modifier. Example: entry
        // id 7 at index 0 with selected id 7 gives v(selectedFocus) chained with v(firstFocus).
        gt3 modifier = (selectedId == null || id != selectedId.longValue() ? empty : h54.v(empty, selectedFocus))
                .d(index == 0 ? h54.v(empty, firstFocus) : empty);
        Long pendingId = (Long) pendingIdState.getValue();
        // The pending check runs after the others, so a row that is both selected and pending
        // carries both requesters. Example: id 7 with pending id 7 and selected id null at index 3
        // gives empty.d(empty).d(v(pendingFocus)).
        return modifier.d(pendingId != null && id == pendingId.longValue() ? h54.v(empty, pendingFocus) : empty);
    }

    /**
     * Kind 14: rebuilds the preview grid for a focused channel and a channel list. It puts the
     * focused channel first, fills the following slots with the other channels in list order, then
     * updates the view model's preview state and returns the new PreviewManager.
     */
    private final Object buildFilteredList(Object focusedArg, Object channelsArg) {
        ChannelsViewModel viewModel = (ChannelsViewModel) this.first;
        PreviewController previewController = (PreviewController) this.second;
        SimpleAudioPlayerGroup audioGroup = (SimpleAudioPlayerGroup) this.third;
        HomeViewModel homeViewModel = (HomeViewModel) this.fourth;
        kj6 slotCountState = (kj6) this.fifth;
        ChannelEntity focused = (ChannelEntity) focusedArg;
        Iterable channels = (List) channelsArg;
        // The player call and the clear() on the preview controller both run before the new
        // manager is built, so any previous preview is torn down before the slots are filled
        // again.
        viewModel.player.K0();
        previewController.clear();
        PreviewManager previewManager = new PreviewManager(audioGroup, homeViewModel, viewModel,
                ((Number) slotCountState.getValue()).intValue());
        int i = 0;
        int nextSlot;
        // A null focused channel leaves slot 0 for the first list entry; otherwise slot 0 is taken
        // and filling starts at 1.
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
            // Channels sharing the focused channel's id are dropped so it is not shown twice. With
            // no focused channel every entry is kept.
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
            // When the next index is past the current slots, addSlot is asked for one more before
            // the channel is placed.
            if (nextSlot >= slots.size()) {
                previewManager.addSlot();
            }
            // This second check means setSlot only gets an index below slots.size(); if no slot
            // became available, the channel is skipped and nextSlot stays put. Example: focused A
            // with list [A, B, C] gives others [B, C], so B goes to slot 1 and C to slot 2 when
            // room exists.
            if (nextSlot < slots.size()) {
                previewManager.setSlot(nextSlot, entry);
                nextSlot++;
            }
        }
        nj6 previewState = viewModel.previewState;
        // Runs only after every slot has been set, so the update to previewState follows a fully
        // filled manager.
        previewState.l(null, bf1.l);
        return previewManager;
    }

    @Override
    public final Object l(Object arg, Object flags) {
        // Shared layout constants, the empty-slot sentinel and the unit result are read once here
        // so that every inline case uses the same instances.
        byte kind = this.kind;
        ah spacedEnd = fh.b;
        zg topArrangement = fh.c;
        th0 nodeFactory = fw2.e0;
        dt3 base = dt3.b;
        vm6 emptyValue = yg0.a;
        id7 unit = id7.a;
        // The fields are copied into locals before the switch; each case then casts them to the
        // types its constructor stored.
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    h42 onCancel = (h42) first;
                    String title = (String) fourth;
                    String message = (String) fifth;
                    h42 onLocalFile = (h42) second;
                    h42 onRemote = (h42) third;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    // composer.R decides whether this body runs. It gets bit 0 of the mask and
                    // whether the two low bits differ from 2. Example: a mask of 2 makes the
                    // second argument false, and a false result sends control to composer.U()
                    // below.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fd4 colors = (fd4) composer.j(gd4.a);
                        Object rememberedFocus = composer.O();
                        // The focus requester is remembered: composer.O() returns the stored
                        // value, and only the empty sentinel leads to a new one from wb4.g.
                        cz1 remoteFocus = (cz1) (rememberedFocus == emptyValue ? wb4.g(composer) : rememberedFocus);
                        Object focusEffect = composer.O();
                        // The focus action is created once and wraps remoteFocus, the same
                        // requester attached to the remote button below. It is passed to dr7.d
                        // with unit as its key.
                        if (focusEffect == emptyValue) {
                            focusEffect = new FocusAction(remoteFocus, null, (byte) 11);
                            composer.j0(focusEffect);
                        }
                        dr7.d((x42) focusEffect, composer, unit);
                        // The back action is rebuilt when onCancel changes or nothing is stored
                        // yet, so it always wraps the current cancel callback.
                        boolean cancelChanged = composer.f(onCancel);
                        Object backAction = composer.O();
                        if (cancelChanged || backAction == emptyValue) {
                            backAction = new BackAction(onCancel, (byte) 7);
                            composer.j0(backAction);
                        }
                        // Registered before the layout nodes are emitted, using the back action
                        // remembered just above.
                        yu.a(false, (h42) backAction, composer, 0, 1);
                        // Emit a layout node: measure policy, locals, key hash, then modifier.
                        gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        // composer.S chooses between composer.k(nodeFactory) and composer.m0().
                        // The same branch appears before every node in this class, and the setters
                        // that follow need one of the two calls to have run first.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setPolicy = y5.F;
                        ve6.f(setPolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ig setHash = y5.G;
                        ve6.f(setHash, composer, boxHashValue);
                        u1 applyHash = y5.H;
                        ve6.e(composer, applyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxMaterialized);
                        // The outer box fills the screen, and this dialog container gives the
                        // inner column its width and padding. The last argument is a flag mask
                        // passed through unchanged.
                        gt3 dialogModifier = AppHelpers.DialogContainer(560.0F, 0.0F, 28.0F, null, null, composer, 58);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        // wb4.t takes the column's key hash together with the hash setter and
                        // apply step, doing in one call what the box above does with separate ve6
                        // calls.
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        kd1 typographyLocal = mc7.a;
                        l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                        nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65530);
                        // Spacing between the title and the message, then a row of three buttons
                        // with 12.0F gaps.
                        wb7.b(composer, x96.g(base, 8.0F));
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(message, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 65530);
                        gt3 rowModifier = wb4.h(base, 20.0F, composer, base, 1.0F);
                        zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        dn4 rowLocals = composer.l();
                        gt3 rowMaterialized = ol3.J(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, rowPolicy);
                        ve6.f(setLocals, composer, rowLocals);
                        wb4.t(rowHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, rowMaterialized);
                        // Cancel and local-file use the SECONDARY style. The remote button passes
                        // null for its style and carries the remembered focus requester.
                        String cancelLabel = hm6.g(R.string.common_cancel, composer);
                        OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                        TvComposeUtilsKt.OwnTVButton(cancelLabel, onCancel, null, style, null, false, false, null,
                                false, composer, 3072, 500);
                        // The local-file label is produced by e4.f, which also receives the 1.0F
                        // and true arguments used by this button.
                        TvComposeUtilsKt.OwnTVButton(
                                e4.f(1.0F, true, composer, R.string.settings_backup_local_file, composer), onLocalFile,
                                null, style, null, false, false, null, false, composer, 3072, 500);
                        // Only this button gets remoteFocus, which links it to the focus action
                        // remembered at the top of this case.
                        TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_backup_remote, composer), onRemote,
                                h54.v(base, remoteFocus), null, null, false, false, null, false, composer, 0, 504);
                        // The three true arguments pair with the three nodes still open here: the
                        // row, the column and the outer box.
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    a03 listState = (a03) second;
                    String currentLanguage = (String) fourth;
                    LanguageViewModel viewModel = (LanguageViewModel) third;
                    h42 onDismiss = (h42) first;
                    cz1 focusRequester = (cz1) fifth;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    // Same skip rule as case 0: when R is false, composer.U() runs and nothing is
                    // emitted.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setPolicy = y5.F;
                        ve6.f(setPolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ig setHash = y5.G;
                        ve6.f(setHash, composer, boxHashValue);
                        u1 applyHash = y5.H;
                        ve6.e(composer, applyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxMaterialized);
                        // A narrower dialog than case 0, with a heading and then a scrolling list
                        // limited by the 460.0F bound in listModifier.
                        gt3 dialogModifier = AppHelpers.DialogContainer(330.0F, 18.0F, 18.0F, null, null, composer, 40);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        String heading = hm6.g(R.string.settings_language, composer);
                        l07 titleStyle = ((lc7) composer.j(mc7.a)).g;
                        nz6.b(heading, null, ((fd4) composer.j(gd4.a)).i, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0, 0, 65530);
                        // The list fills the width after a 12.0F gap below the heading, and x96.i
                        // caps its height at 460.0F.
                        gt3 listModifier = x96.i(0.0F, 460.0F, 1, wb4.h(base, 12.0F, composer, base, 1.0F));
                        ch spacing = new ch(4.0F, new yg((byte) 0));
                        // The list content is rebuilt when the language, the view model or
                        // onDismiss changes. focusRequester is not part of this check, so a new
                        // requester alone keeps the stored content with the old one.
                        boolean inputsChanged = composer.f(currentLanguage) | composer.h(viewModel)
                                | composer.f(onDismiss);
                        Object listContent = composer.O();
                        if (inputsChanged || listContent == emptyValue) {
                            SuspendActionLambda2 items = new SuspendActionLambda2(viewModel, currentLanguage, onDismiss,
                                    focusRequester, (byte) 9);
                            composer.j0(items);
                            listContent = items;
                        }
                        // listState is passed straight through, so scrolling position is owned by
                        // the caller and survives recomposition of this dialog.
                        wq2.b(listModifier, listState, null, spacing, null, null, false, null, (j42) listContent,
                                composer, 24582, 492);
                        // Two closes for the two nodes opened in this case, the column and then
                        // the box.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    fd4 colors = (fd4) second;
                    MutableState2 focus = (MutableState2) third;
                    MediaPlayerControls controls = (MediaPlayerControls) fourth;
                    kj6 volumeState = (x14) fifth;
                    h42 onDone = (h42) first;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Case 2 builds the volume dialog. It passes 1.2F and 0 where the other
                        // dialogs pass 0.0F and 1.
                        gt3 boxModifier = e4.d(x96.c, 1.2F, composer, 0);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setPolicy = y5.F;
                        ve6.f(setPolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ig setHash = y5.G;
                        ve6.f(setHash, composer, boxHashValue);
                        u1 applyHash = y5.H;
                        ve6.e(composer, applyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxMaterialized);
                        gt3 dialogModifier = AppHelpers.DialogContainer(0.0F, 0.0F, 28.0F, null, null, composer, 59);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.z, composer, 48);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        String heading = hm6.g(R.string.player_volume, composer);
                        kd1 typographyLocal = mc7.a;
                        l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                        nz6.b(heading, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65530);
                        wb7.b(composer, x96.g(base, 20.0F));
                        et centerVertically = y5.w;
                        zd5 controlsPolicy = yd5.a(new ch(20.0F, new yg((byte) 0)), centerVertically, composer, 54);
                        int controlsHash = Long.hashCode(composer.T);
                        dn4 controlsLocals = composer.l();
                        gt3 controlsMaterialized = ol3.J(composer, base);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, controlsPolicy);
                        ve6.f(setLocals, composer, controlsLocals);
                        wb4.t(controlsHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, controlsMaterialized);
                        String minusLabel = hm6.g(R.string.common_minus, composer);
                        // Minus is enabled only above 0. Example: volume 0 disables it, and the
                        // mute button below then shows the unmute label.
                        boolean canDecrease = ((Number) volumeState.getValue()).intValue() > 0;
                        gt3 minusModifier = h54.v(base, focus.decreaseFocus);
                        boolean decreaseChanged = composer.h(controls);
                        Object onDecrease = composer.O();
                        if (decreaseChanged || onDecrease == emptyValue) {
                            onDecrease = new BoolUpdater(controls, (byte) 7);
                            composer.j0(onDecrease);
                        }
                        PlayerSettingsKt.VolumeStepButton(minusLabel, canDecrease, minusModifier, (h42) onDecrease,
                                composer, 0, 0);
                        // The percent label formats the same volume value, shown in a 120.0F wide
                        // text between the two step buttons.
                        String percentLabel = hm6.h(R.string.player_percent,
                                new Object[]{((Number) volumeState.getValue()).intValue()}, composer);
                        l07 percentStyle = ((lc7) composer.j(typographyLocal)).d;
                        long percentColor = colors.m;
                        nz6.b(percentLabel, x96.o(base, 120.0F), percentColor, 0L, null, null, 0L, new lw6(3), 0L, 0,
                                false, 0, 0, null, percentStyle, composer, 48, 0, 65016);
                        String plusLabel = hm6.g(R.string.common_plus, composer);
                        // Plus is enabled only below 150. Example: volume 150 disables it, while
                        // 149 still allows one more step.
                        boolean canIncrease = ((Number) volumeState.getValue()).intValue() < 150;
                        gt3 plusModifier = h54.v(base, focus.increaseFocus);
                        boolean increaseChanged = composer.h(controls);
                        Object onIncrease = composer.O();
                        if (increaseChanged || onIncrease == emptyValue) {
                            onIncrease = new BoolUpdater(controls, (byte) 10);
                            composer.j0(onIncrease);
                        }
                        PlayerSettingsKt.VolumeStepButton(plusLabel, canIncrease, plusModifier, (h42) onIncrease,
                                composer, 0, 0);
                        // e4.s closes the open controls row (its true argument) and adds the 22.0F
                        // spacing before the button row.
                        e4.s(composer, true, base, 22.0F, composer);
                        gt3 buttonsModifier = x96.e(base, 1.0F);
                        zd5 buttonsPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                        int buttonsHash = Long.hashCode(composer.T);
                        dn4 buttonsLocals = composer.l();
                        gt3 buttonsMaterialized = ol3.J(composer, buttonsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, buttonsPolicy);
                        ve6.f(setLocals, composer, buttonsLocals);
                        wb4.t(buttonsHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, buttonsMaterialized);
                        // The label depends only on whether volume is exactly 0, so any nonzero
                        // level shows mute.
                        String muteLabel = hm6.g(((Number) volumeState.getValue()).intValue() == 0
                                ? R.string.player_unmute
                                : R.string.player_mute, composer);
                        boolean muteChanged = composer.h(controls);
                        Object onToggleMute = composer.O();
                        if (muteChanged || onToggleMute == emptyValue) {
                            onToggleMute = new BoolUpdater(controls, (byte) 14);
                            composer.j0(onToggleMute);
                        }
                        TvComposeUtilsKt.OwnTVButton(muteLabel, (h42) onToggleMute, null, OwnTVButtonStyle.SECONDARY,
                                null, false, false, null, false, composer, 3072, 500);
                        TvComposeUtilsKt.OwnTVButton(e4.f(1.0F, true, composer, R.string.common_done, composer), onDone,
                                null, null, null, false, false, null, false, composer, 0, 508);
                        // Closes the button row, the column and the outer box opened in this case.
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    fd4 colors = (fd4) first;
                    String title = (String) fourth;
                    AppFontFamily selectedFont = (AppFontFamily) second;
                    Map focusRequesters = (Map) third;
                    j42 onSelect = (j42) fifth;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setPolicy = y5.F;
                        ve6.f(setPolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ig setHash = y5.G;
                        ve6.f(setHash, composer, boxHashValue);
                        u1 applyHash = y5.H;
                        ve6.e(composer, applyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxMaterialized);
                        // The font dialog is wider and also passes a 640.0F ia1 value to the
                        // container.
                        gt3 dialogModifier = AppHelpers.DialogContainer(640.0F, 0.0F, 24.0F, null, new ia1(640.0F),
                                composer, 26);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.z, composer, 48);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        kd1 typographyLocal = mc7.a;
                        l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                        nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65530);
                        String subtitle = wb4.j(6.0F, R.string.settings_choose_font, composer, composer, base);
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(subtitle, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 65530);
                        wb7.b(composer, x96.g(base, 14.0F));
                        // Opens a group around the font loop. The false argument to wb4.w at the
                        // end of the case closes it.
                        composer.a0(-1237544738);
                        // One card per AppFontFamily entry, in enum order; the number of cards
                        // follows the enum with no filtering.
                        for (AppFontFamily font : (Iterable<AppFontFamily>) AppFontFamily.getEntries()) {
                            boolean selected = font == selectedFont;
                            gt3 cardModifier = h54.v(x96.i(76.0F, 0.0F, 2, x96.e(base, 1.0F)),
                                    (cz1) bl3.c0(font, focusRequesters));
                            nd5 shape = od5.b(14.0F);
                            GlassSurface surface = GlassSurface.DIALOGS;
                            ft contentAlignment = y5.p;
                            // The click handler is keyed on onSelect and on the font's ordinal, so
                            // each card keeps a handler that carries its own font.
                            boolean selectChanged = composer.f(onSelect) | composer.d(font.ordinal());
                            Object onClick = composer.O();
                            if (selectChanged || onClick == emptyValue) {
                                onClick = new Banner(onSelect, font, (byte) 7);
                                composer.j0(onClick);
                            }
                            // selected marks the card whose font equals selectedFont, and the card
                            // content is a FontPreviewContent built with the same font, selection
                            // and colors.
                            vq2.b((h42) onClick, cardModifier, selected, false, null, shape, 0L, 0L, 0L, 0.0F, 0,
                                    surface, 0.0F, 0.0F, false, false, null, false, contentAlignment,
                                    ry0.P(694629718, new FontPreviewContent(font, selectedFont, colors, (byte) 2),
                                            composer),
                                    composer, 0, 905969712, 260056);
                            wb7.b(composer, x96.g(base, 8.0F));
                        }
                        // false closes the loop group; the two trues close the column and the box.
                        wb4.w(composer, false, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Case 4 builds the external player dialog. It reads the five node setters once at the
            // top, while the earlier cases fetch them one by one.
            case 4:
                {
                    ig setModifier = y5.D;
                    u1 applyHash = y5.H;
                    ig setHash = y5.G;
                    ig setLocals = y5.E;
                    ig setPolicy = y5.F;
                    fd4 colors = (fd4) second;
                    Iterable sections = (List) third;
                    cz1 focusRequester = (cz1) fourth;
                    x42 onToggle = (x42) fifth;
                    h42 onClose = (h42) first;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, boxPolicy);
                        ve6.f(setLocals, composer, boxLocals);
                        wb4.t(boxHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, boxMaterialized);
                        gt3 dialogModifier = AppHelpers.DialogContainer(300.0F, 16.0F, 14.0F, null, null, composer, 40);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        String heading = hm6.g(R.string.settings_external_player, composer);
                        kd1 typographyLocal = mc7.a;
                        l07 headingStyle = ((lc7) composer.j(typographyLocal)).h;
                        nz6.b(heading, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 0, 0, 65530);
                        String description = wb4.j(4.0F, R.string.settings_external_player_description, composer,
                                composer, base);
                        l07 captionStyle = ((lc7) composer.j(typographyLocal)).l;
                        nz6.b(description, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                captionStyle, composer, 0, 0, 65530);
                        wb7.b(composer, x96.g(base, 10.0F));
                        // Group around the section rows; e4.s with false after the loop closes it.
                        composer.a0(1161371240);
                        int index = 0;
                        for (Object entry : sections) {
                            int nextIndex = index + 1;
                            // index only goes negative if the counter overflows int; h54.T() is
                            // then called and the throw ends the loop.
                            if (index < 0) {
                                h54.T();
                                throw null;
                            }
                            x97 triple = (x97) entry;
                            SettingsRepository$ExternalPlayerSection section =
                                    (SettingsRepository$ExternalPlayerSection) triple.l;
                            String label = (String) triple.m;
                            boolean enabled = (Boolean) triple.n;
                            // Both branches open a group, so the p(false) below always has one to
                            // close. Only rows after the first get the 4.0F spacing, so the first
                            // row sits directly under the description.
                            if (index > 0) {
                                e4.m(4.0F, -418295662, composer, composer, base);
                            } else {
                                composer.a0(-82235763);
                            }
                            composer.p(false);
                            // Only the first row gets the focus requester. An empty sections list
                            // means no row carries it.
                            gt3 rowModifier = index == 0 ? h54.v(x96.e(base, 1.0F), focusRequester)
                                    : x96.e(base, 1.0F);
                            nd5 shape = od5.b(12.0F);
                            ft contentAlignment = y5.p;
                            GlassSurface surface = GlassSurface.DIALOGS;
                            // The click handler is rebuilt when onToggle, the section or its
                            // enabled flag changes. Example: toggling a section flips enabled, so
                            // the next composition stores a handler carrying the new value.
                            boolean rowChanged = composer.f(onToggle) | composer.d(section.ordinal())
                                    | composer.g(enabled);
                            Object onClick = composer.O();
                            if (rowChanged || onClick == emptyValue) {
                                onClick = new PlayerSettingsAction(onToggle, section, enabled);
                                composer.j0(onClick);
                            }
                            vq2.b((h42) onClick, rowModifier, false, false, null, shape, 0L, 0L, 0L, 0.0F, 0, surface,
                                    0.0F, 0.0F, false, false, null, false, contentAlignment,
                                    ry0.P(-400272796, new SetupOptionsContent(colors, label, enabled), composer),
                                    composer, 0, 905969712, 260060);
                            index = nextIndex;
                        }
                        // Closes the section-loop group and adds 12.0F before the close button
                        // row.
                        e4.s(composer, false, base, 12.0F, composer);
                        gt3 buttonsModifier = x96.e(base, 1.0F);
                        // spacedEnd arranges the row, which holds only the close button.
                        zd5 buttonsPolicy = yd5.a(spacedEnd, y5.v, composer, 6);
                        int buttonsHash = Long.hashCode(composer.T);
                        dn4 buttonsLocals = composer.l();
                        gt3 buttonsMaterialized = ol3.J(composer, buttonsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, buttonsPolicy);
                        ve6.f(setLocals, composer, buttonsLocals);
                        wb4.t(buttonsHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, buttonsMaterialized);
                        TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.content_close, composer), onClose, null,
                                OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    ig setModifier = y5.D;
                    u1 applyHash = y5.H;
                    ig setHash = y5.G;
                    ig setLocals = y5.E;
                    ig setPolicy = y5.F;
                    fd4 colors = (fd4) second;
                    SubtitleStyle$Position selectedPosition = (SubtitleStyle$Position) third;
                    j42 onSelect = (j42) fourth;
                    cz1 focusRequester = (cz1) fifth;
                    h42 onDone = (h42) first;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    et rowAlignment = y5.v;
                    // The row alignment is read once and shared by the anchor rows and the button
                    // row of this case.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int boxHash = Long.hashCode(composer.T);
                        dn4 boxLocals = composer.l();
                        gt3 boxMaterialized = ol3.J(composer, boxModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, boxPolicy);
                        ve6.f(setLocals, composer, boxLocals);
                        wb4.t(boxHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, boxMaterialized);
                        gt3 dialogModifier = AppHelpers.DialogContainer(430.0F, 16.0F, 18.0F, null, null, composer, 40);
                        tc0 columnPolicy = rc0.a(topArrangement, y5.y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnMaterialized = ol3.J(composer, dialogModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, columnMaterialized);
                        String heading = hm6.g(R.string.settings_subtitle_position, composer);
                        kd1 typographyLocal = mc7.a;
                        l07 headingStyle = ((lc7) composer.j(typographyLocal)).h;
                        nz6.b(heading, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                                composer, 0, 0, 65530);
                        String description = wb4.j(4.0F, R.string.settings_subtitle_position_default_description,
                                composer, composer, base);
                        l07 captionStyle = ((lc7) composer.j(typographyLocal)).l;
                        nz6.b(description, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                captionStyle, composer, 0, 0, 65530);
                        wb7.b(composer, x96.g(base, 12.0F));
                        SubtitleStyle$Position defaultPosition = SubtitleStyle$Position.DEFAULT;
                        // DEFAULT is drawn on its own full-width row before the anchor grid.
                        boolean defaultSelected = selectedPosition == defaultPosition;
                        gt3 defaultModifier = x96.e(base, 1.0F);
                        // The focus requester goes on whichever option equals selectedPosition.
                        // Here that is DEFAULT; otherwise it is the matching anchor in the grid
                        // below.
                        gt3 defaultFocusModifier = selectedPosition == defaultPosition
                                ? h54.v(defaultModifier, focusRequester)
                                : defaultModifier;
                        boolean selectChanged = composer.f(onSelect);
                        Object onDefault = composer.O();
                        if (selectChanged || onDefault == emptyValue) {
                            onDefault = new ZPosition(onSelect, (byte) 4);
                            composer.j0(onDefault);
                        }
                        SubtitleSettingsPanels.PositionOption(defaultPosition, defaultSelected, defaultFocusModifier,
                                (h42) onDefault, composer, 6);
                        // Group around the grid rows; the later e4.s with false closes it.
                        composer.a0(-557786115);
                        // Anchored positions laid out three per row.
                        ArrayList rows = jb0.g0(SubtitleStyle$Position.ANCHORS, 3);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        // jb0.g0 splits ANCHORS into lists of up to three, and each list becomes
                        // one row node with 8.0F gaps.
                        while (rowIndex < rowCount) {
                            Object row = rows.get(rowIndex);
                            rowIndex++;
                            Iterable rowPositions = (List) row;
                            gt3 rowModifier = wb4.h(base, 8.0F, composer, base, 1.0F);
                            zd5 rowPolicy = yd5.a(new ch(8.0F, new yg((byte) 0)), rowAlignment, composer, 6);
                            int rowHash = Long.hashCode(composer.T);
                            dn4 rowLocals = composer.l();
                            gt3 rowMaterialized = ol3.J(composer, rowModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            ve6.f(setPolicy, composer, rowPolicy);
                            ve6.f(setLocals, composer, rowLocals);
                            wb4.t(rowHash, composer, setHash, composer, applyHash);
                            ve6.f(setModifier, composer, rowMaterialized);
                            composer.a0(1583603068);
                            // Each option inside a row gets an equal share of the row width
                            // through the xw2(1.0F, true) modifier.
                            for (SubtitleStyle$Position position : (Iterable<SubtitleStyle$Position>) rowPositions) {
                                boolean selected = selectedPosition == position;
                                gt3 optionModifier = new xw2(1.0F, true);
                                // Attached only to the selected anchor, so exactly one option in
                                // the whole dialog holds the requester when the selection is an
                                // anchor.
                                if (selectedPosition == position) {
                                    optionModifier = h54.v(optionModifier, focusRequester);
                                }
                                boolean optionChanged = composer.f(onSelect) | composer.d(position.ordinal());
                                Object onClick = composer.O();
                                if (optionChanged || onClick == emptyValue) {
                                    onClick = new Banner(onSelect, position, (byte) 20);
                                    composer.j0(onClick);
                                }
                                SubtitleSettingsPanels.PositionOption(position, selected, optionModifier, (h42) onClick,
                                        composer, 0);
                            }
                            // Closes this row's inner a0 group and then its row node, before the
                            // next row opens its own.
                            composer.p(false);
                            composer.p(true);
                        }
                        // Closes the grid group and adds 16.0F before the done button row.
                        e4.s(composer, false, base, 16.0F, composer);
                        gt3 buttonsModifier = x96.e(base, 1.0F);
                        zd5 buttonsPolicy = yd5.a(spacedEnd, rowAlignment, composer, 6);
                        int buttonsHash = Long.hashCode(composer.T);
                        dn4 buttonsLocals = composer.l();
                        gt3 buttonsMaterialized = ol3.J(composer, buttonsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setPolicy, composer, buttonsPolicy);
                        ve6.f(setLocals, composer, buttonsLocals);
                        wb4.t(buttonsHash, composer, setHash, composer, applyHash);
                        ve6.f(setModifier, composer, buttonsMaterialized);
                        TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.common_done, composer), onDone, null, null, null,
                                false, false, null, false, composer, 0, 508);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    List items = (List) second;
                    cz1 focusRequester = (cz1) third;
                    j42 onSelect = (j42) fourth;
                    gt3 modifier = (gt3) fifth;
                    h42 onDismiss = (h42) first;
                    r52 composer = (r52) arg;
                    // Kind 6 only forwards its slots; vq2.j0(24625) supplies the flag argument
                    // passed to SettingsList.
                    SettingsListRenderer.SettingsList(items, focusRequester, onSelect, modifier, onDismiss, composer,
                            vq2.j0(24625));
                    return unit;
                }
            // Kinds 7 to 24 delegate. Each helper reads the slots in the arrangement its
            // constructor or factory used.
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
            // Any kind not listed above: a value picker. It reads a target state, a view model, a
            // value state, a slot tracker and a dialog state from first through fifth.
            default:
                {
                    kj6 targetState = (kj6) first;
                    ScopeHolder2 viewModel = (ScopeHolder2) second;
                    kj6 valueState = (kj6) third;
                    ActiveSlotTracker slotTracker = (ActiveSlotTracker) fourth;
                    x14 dialogState = (x14) fifth;
                    r52 composer = (r52) arg;
                    int changed = (Integer) flags;
                    // Skip rule as elsewhere; composer.U() runs when R is false.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        int currentValue = ((Number) valueState.getValue()).intValue();
                        // The select handler is rebuilt when targetState or the view model
                        // changes. slotTracker and dialogState are only captured on the first
                        // build.
                        boolean inputsChanged = composer.f(targetState) | composer.h(viewModel);
                        Object rememberedSelect = composer.O();
                        if (inputsChanged || rememberedSelect == emptyValue) {
                            rememberedSelect = new SettingsDialogHandler(viewModel, targetState, slotTracker,
                                    dialogState);
                            composer.j0(rememberedSelect);
                        }
                        j42 onSelect = (j42) rememberedSelect;
                        Object rememberedDismiss = composer.O();
                        // The dismiss handler is created once, since it only wraps dialogState.
                        if (rememberedDismiss == emptyValue) {
                            rememberedDismiss = new ChNavDialogReset(dialogState, (byte) 26);
                            composer.j0(rememberedDismiss);
                        }
                        // The picker starts from the value state's current integer.
                        ValuePickerUi.ValuePickerDialog(currentValue, onSelect, (h42) rememberedDismiss, composer, 384);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 7 forwards items, the selected id, the select and dismiss callbacks and the modifier to
     * SelectionList.
     */
    private final Object renderTitleRow(Object arg, Object flags) {
        List items = (List) this.second;
        Long selected = (Long) this.third;
        j42 onSelect = (j42) this.fourth;
        h42 onDismiss = (h42) this.first;
        gt3 modifier = (gt3) this.fifth;
        r52 composer = (r52) arg;
        SelectionListUi.SelectionList(items, selected, onSelect, onDismiss, modifier, composer, vq2.j0(24577));
        return id7.a;
    }

    /**
     * Kind 8 forwards its three strings and two callbacks to the text sheet; flags is not read.
     */
    private final Object renderCustomizeRow(Object arg, Object flags) {
        String title = (String) this.fourth;
        String value = (String) this.fifth;
        String hint = (String) this.third;
        h42 onConfirm = (h42) this.first;
        h42 onDismiss = (h42) this.second;
        r52 composer = (r52) arg;
        CustomizeUi.TextSheet(title, value, hint, onConfirm, onDismiss, composer, vq2.j0(24577));
        return id7.a;
    }

    /**
     * Kind 9 passes the two-argument onSelect from fifth and the reset callback from second to
     * SelectionDialog.
     */
    private final Object renderDialogPanel(Object arg, Object flags) {
        List options = (List) this.third;
        String selected = (String) this.fourth;
        h42 onDismiss = (h42) this.first;
        x42 onSelect = (x42) this.fifth;
        h42 onReset = (h42) this.second;
        r52 composer = (r52) arg;
        TvComposeUtilsKt.SelectionDialog(options, selected, onDismiss, onSelect, onReset, composer, vq2.j0(24961));
        return id7.a;
    }

    /**
     * Kind 10 takes the text and position as its arguments. It clears the pending state, hands a
     * CoroutineStep for the movie to dr7.N and then records the key with the tracker.
     */
    private final Object submitSearch(Object textArg, Object positionArg) {
        PlayerViewModel viewModel = (PlayerViewModel) this.first;
        MovieEntity item = (MovieEntity) this.second;
        TextTracker tracker = (TextTracker) this.third;
        String key = (String) this.fourth;
        x14 pendingState = (x14) this.fifth;
        String text = (String) textArg;
        Integer position = (Integer) positionArg;
        // Cleared first, so pending state is already null when the step is scheduled.
        pendingState.setValue(null);
        // The scope comes from el7.a(viewModel). The step captures the view model, item, text and
        // position, and byte 9 selects its variant.
        dr7.N(el7.a(viewModel), null, null, new CoroutineStep(viewModel, item, text, position, null, (byte) 9), 3);
        // Tracking happens right after the step is handed off, not after it finishes.
        tracker.track(key);
        return id7.a;
    }

    /**
     * Kind 11 hands the PreviewManager from second to MultiViewGrid. That is the same type
     * buildFilteredList returns for kind 14.
     */
    private final Object renderSheetHeader(Object arg, Object flags) {
        PreviewManager previewManager = (PreviewManager) this.second;
        j42 onSelect = (j42) this.third;
        j42 onFocus = (j42) this.fourth;
        h42 onDismiss = (h42) this.first;
        gt3 modifier = (gt3) this.fifth;
        r52 composer = (r52) arg;
        MultiViewLayout.MultiViewGrid(previewManager, onSelect, onFocus, onDismiss, modifier, composer,
                vq2.j0(24585));
        return id7.a;
    }

    /**
     * Kind 12: edit controls for a plain string value, with the three state holders used by the
     * remembered toggle and reset actions.
     */
    private final Object renderInputRow(Object arg, Object flags) {
        String value = (String) this.fourth;
        h42 onConfirm = (h42) this.first;
        x14 editState = (x14) this.second;
        x14 firstState = (x14) this.third;
        x14 secondState = (x14) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Whether there is a value depends only on the string from fourth, read at
            // construction. Changing it needs a new instance, not a state change.
            boolean hasValue = !km6.Q(value);
            Object firstAction = composer.O();
            vm6 emptyValue = yg0.a;
            // The two toggle actions and the reset action are keyed only on the empty sentinel.
            // They are built once and keep the state holders from their first composition.
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 9);
                composer.j0(firstAction);
            }
            h42 onFirst = (h42) firstAction;
            Object secondAction = composer.O();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 10);
                composer.j0(secondAction);
            }
            h42 onSecond = (h42) secondAction;
            boolean confirmChanged = composer.f(onConfirm);
            Object confirmAction = composer.O();
            // Only the confirm action watches a callback, so a new onConfirm replaces it while the
            // other three stay.
            if (confirmChanged || confirmAction == emptyValue) {
                confirmAction = new CallbackAction(onConfirm, editState, (byte) 5);
                composer.j0(confirmAction);
            }
            h42 onSubmit = (h42) confirmAction;
            Object resetAction = composer.O();
            if (resetAction == emptyValue) {
                resetAction = new StateAction(editState, (byte) 10);
                composer.j0(resetAction);
            }
            // The actions are passed in the order EditControls expects: the two toggles, the
            // submit action, then the reset action.
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (h42) resetAction, composer, 25008);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 13: the remote image panel. Start and stop are bound to the view model's listener
     * methods, and the two handlers close the dialog state.
     */
    private final Object renderRemoteControls(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        j42 onImagePicked = (j42) this.second;
        kj6 imageState = (kj6) this.third;
        x14 dialogState = (x14) this.fourth;
        x14 previewState = (x14) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The image state value and the channel flow are read on every pass, so the panel
            // follows the latest image state.
            RemoteImageState imageValue = (RemoteImageState) imageState.getValue();
            ChannelsRepository8 channelFlow = viewModel.repository.channelFlow;
            boolean startChanged = composer.h(viewModel);
            Object startRef = composer.O();
            vm6 emptyValue = yg0.a;
            // Both method references are rebuilt when the view model changes, so they never point
            // at an old view model.
            if (startChanged || startRef == emptyValue) {
                ActionDispatcher2 startListener = new ActionDispatcher2(1, viewModel, ScopeHolder2.class,
                        "startRemoteImageListener", "startRemoteImageListener(I)V", 0, (byte) 18);
                composer.j0(startListener);
                startRef = startListener;
            }
            j42 onStart = (j42) (i52) startRef;
            boolean stopChanged = composer.h(viewModel);
            Object stopRef = composer.O();
            if (stopChanged || stopRef == emptyValue) {
                CommandRef stopListener = new CommandRef(0, viewModel, ScopeHolder2.class, "stopRemoteListener",
                        "stopRemoteListener()V", 0, (byte) 18);
                composer.j0(stopListener);
                stopRef = stopListener;
            }
            h42 onStop = (h42) (i52) stopRef;
            boolean callbackChanged = composer.f(onImagePicked);
            Object receivedAction = composer.O();
            // The received handler follows onImagePicked and also captures dialogState.
            if (callbackChanged || receivedAction == emptyValue) {
                receivedAction = new StateResetContinuation2(onImagePicked, dialogState, (byte) 3);
                composer.j0(receivedAction);
            }
            j42 onReceived = (j42) receivedAction;
            // The close action is built once and toggles between the dialog and preview states.
            Object closeAction = composer.O();
            if (closeAction == emptyValue) {
                closeAction = new StateToggle(dialogState, previewState, (byte) 12);
                composer.j0(closeAction);
            }
            EmptyState3.RemoteImagePanel(imageValue, channelFlow, onStart, onStop, onReceived, (h42) closeAction,
                    composer, 196608);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 15: a box around caller content with an overlay slot. The box modifier includes a
     * remembered focus action tied to focusState.
     */
    private final Object renderSectionLayout(Object arg, Object flags) {
        gt3 modifier = (gt3) this.second;
        x14 focusState = (x14) this.third;
        ag0 content = (ag0) this.fourth;
        ContentSlot overlay = (ContentSlot) this.fifth;
        h42 onDismiss = (h42) this.first;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object focusAction = composer.O();
            // Created once; it captures focusState and is merged into the caller's modifier by
            // vq2.T.
            if (focusAction == yg0.a) {
                focusAction = new ZeroSettleContinuation(focusState, (byte) 9);
                composer.j0(focusAction);
            }
            gt3 focusModifier = vq2.T(modifier, (j42) focusAction);
            // This box uses y5.m with true, unlike the dialog boxes, which use y5.q with false.
            bm3 boxPolicy = hv.c(y5.m, true);
            int boxHash = Long.hashCode(composer.T);
            dn4 boxLocals = composer.l();
            gt3 boxMaterialized = ol3.J(composer, focusModifier);
            composer.d0();
            if (composer.S) {
                composer.k(fw2.e0);
            } else {
                composer.m0();
            }
            ve6.f(y5.F, composer, boxPolicy);
            ve6.f(y5.E, composer, boxLocals);
            Integer boxHashValue = boxHash;
            ve6.f(y5.G, composer, boxHashValue);
            ve6.e(composer, y5.H);
            ve6.f(y5.D, composer, boxMaterialized);
            // The content is emitted before the overlay inside the same box, and the overlay
            // receives onDismiss.
            content.l(composer, 0);
            overlay.Content(onDismiss, composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 16: the same sequence as submitSearch for a catalog item. It clears the pending state,
     * schedules the step (variant 19) on the view model's scope, then tracks the key.
     */
    private final Object submitTextChange(Object textArg, Object positionArg) {
        RowMeasurePolicy2 viewModel = (RowMeasurePolicy2) this.first;
        CatalogItem item = (CatalogItem) this.second;
        TextTracker tracker = (TextTracker) this.third;
        String key = (String) this.fourth;
        x14 pendingState = (x14) this.fifth;
        String text = (String) textArg;
        Integer position = (Integer) positionArg;
        pendingState.setValue(null);
        // The scope comes from the RowMeasurePolicy2 held in first, through el7.a.
        dr7.N(el7.a(viewModel), null, null, new CoroutineStep(viewModel, item, text, position, null, (byte) 19), 3);
        tracker.track(key);
        return id7.a;
    }

    /**
     * Kind 18 forwards the title, subtitle, label, modifier and icon to InfoRow.
     */
    private final Object renderIconRow(Object arg, Object flags) {
        String title = (String) this.fourth;
        String subtitle = (String) this.fifth;
        String label = (String) this.first;
        gt3 modifier = (gt3) this.second;
        OwnTVIcon icon = (OwnTVIcon) this.third;
        r52 composer = (r52) arg;
        Dispatch.InfoRow(title, subtitle, label, modifier, icon, composer, vq2.j0(1));
        return id7.a;
    }

    /**
     * Kind 19 forwards the accent color, label and three callbacks to AccentColorRow.
     */
    private final Object renderAccentPicker(Object arg, Object flags) {
        AccentColor accentColor = (AccentColor) this.second;
        String label = (String) this.fourth;
        j42 onSelect = (j42) this.third;
        j42 onFocus = (j42) this.fifth;
        h42 onDismiss = (h42) this.first;
        r52 composer = (r52) arg;
        SettingsComponents.AccentColorRow(accentColor, label, onSelect, onFocus, onDismiss, composer, vq2.j0(24577));
        return id7.a;
    }

    /**
     * Kind 20: the catchup panel. Three view-model setters become function references, and the
     * dismiss action works on the dialog state.
     */
    private final Object renderCatchupSettings(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 timezoneState = (x14) this.second;
        kj6 offsetState = (kj6) this.third;
        kj6 playerState = (kj6) this.fourth;
        x14 dialogState = (x14) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        kd1 fontLocal = SettingsComponents.FontLocal;
        // When the body runs, the timezone, offset and player values are all read fresh from their
        // states.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            SettingsRepository$CatchupTimezone timezone = (SettingsRepository$CatchupTimezone) timezoneState.getValue();
            int offset = ((Number) offsetState.getValue()).intValue();
            yp2 timezoneRange = viewModel.timezoneRange;
            int offsetValue = viewModel.offsetValue;
            // Each reference has its own composer.h(viewModel) check, because each remembered
            // value needs its own change test.
            boolean timezoneChanged = composer.h(viewModel);
            Object timezoneRef = composer.O();
            vm6 emptyValue = yg0.a;
            if (timezoneChanged || timezoneRef == emptyValue) {
                FunctionRef setTimezone = new FunctionRef(1, viewModel, ScopeHolder2.class, "setCatchupTimezone",
                        "setCatchupTimezone(Ltv/own/owntv/core/settings/SettingsRepository$CatchupTimezone;)V", 0,
                        (byte) 4);
                composer.j0(setTimezone);
                timezoneRef = setTimezone;
            }
            i52 timezoneFunction = (i52) timezoneRef;
            boolean offsetChanged = composer.h(viewModel);
            Object offsetRef = composer.O();
            if (offsetChanged || offsetRef == emptyValue) {
                FunctionRef adjustOffset = new FunctionRef(1, viewModel, ScopeHolder2.class, "adjustCatchupOffset",
                        "adjustCatchupOffset(I)V", 0, (byte) 5);
                composer.j0(adjustOffset);
                offsetRef = adjustOffset;
            }
            i52 offsetFunction = (i52) offsetRef;
            SettingsRepository$CatchupPlayer player = (SettingsRepository$CatchupPlayer) playerState.getValue();
            boolean playerChanged = composer.h(viewModel);
            Object playerRef = composer.O();
            if (playerChanged || playerRef == emptyValue) {
                FunctionRef setPlayer = new FunctionRef(1, viewModel, ScopeHolder2.class, "setCatchupPlayer",
                        "setCatchupPlayer(Ltv/own/owntv/core/settings/SettingsRepository$CatchupPlayer;)V", 0,
                        (byte) 6);
                composer.j0(setPlayer);
                playerRef = setPlayer;
            }
            i52 playerFunction = (i52) playerRef;
            // The references are typed i52 and then cast to j42 for the panel's single-argument
            // callbacks.
            j42 onTimezone = (j42) timezoneFunction;
            j42 onOffset = (j42) offsetFunction;
            j42 onPlayer = (j42) playerFunction;
            Object dismissAction = composer.O();
            // Built once; the dismiss action only needs dialogState.
            if (dismissAction == emptyValue) {
                dismissAction = new FlagAction(dialogState, (byte) 18);
                composer.j0(dismissAction);
            }
            // timezoneRange and offsetValue come straight from the view model fields, read on each
            // pass.
            SettingsComponents.CatchupSettingsPanel(timezone, offset, timezoneRange, onTimezone, onOffset, offsetValue,
                    player, onPlayer, (h42) dismissAction, composer, 100663296);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 21: edit controls for a URL held in textState, with submit bound to the view model
     * through ShellActionHandler variant 21.
     */
    private final Object renderUrlField(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 textState = (kj6) this.second;
        x14 editState = (x14) this.third;
        x14 firstState = (x14) this.fourth;
        x14 secondState = (x14) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        kd1 fontLocal = SettingsComponents.FontLocal;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Unlike kind 12, the value is read from textState on every pass, so the controls
            // follow edits without a new instance.
            boolean hasValue = !km6.Q((String) textState.getValue());
            Object firstAction = composer.O();
            vm6 emptyValue = yg0.a;
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 21);
                composer.j0(firstAction);
            }
            h42 onFirst = (h42) firstAction;
            Object secondAction = composer.O();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 22);
                composer.j0(secondAction);
            }
            h42 onSecond = (h42) secondAction;
            boolean viewModelChanged = composer.h(viewModel);
            Object submitAction = composer.O();
            // Submit is rebuilt when the view model changes. The toggles and reset are built once.
            if (viewModelChanged || submitAction == emptyValue) {
                submitAction = new ShellActionHandler(viewModel, editState, (byte) 21);
                composer.j0(submitAction);
            }
            h42 onSubmit = (h42) submitAction;
            Object resetAction = composer.O();
            // FlagAction variant 23 works on editState.
            if (resetAction == emptyValue) {
                resetAction = new FlagAction(editState, (byte) 23);
                composer.j0(resetAction);
            }
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (h42) resetAction, composer, 25008);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 22: the subtitle reset section. It reads the enabled flag, count and label from state,
     * and passes a reset action built over all four states.
     */
    private final Object renderToggleRow(Object arg, Object flags) {
        x14 dialogState = (x14) this.first;
        x14 enabledState = (x14) this.second;
        x14 countState = (x14) this.third;
        x14 labelState = (x14) this.fourth;
        gt3 modifier = (gt3) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The reset action is rebuilt if any of the four state holders changes.
            boolean statesChanged = composer.f(dialogState) | composer.f(enabledState) | composer.f(countState)
                    | composer.f(labelState);
            Object resetAction = composer.O();
            if (statesChanged || resetAction == yg0.a) {
                resetAction = new ResetSettingsAction(dialogState, enabledState, countState, labelState);
                composer.j0(resetAction);
            }
            // The current values are read each pass and passed with the reset action to
            // ResetSection.
            SubtitleSettingsPanels.ResetSection((h42) resetAction, (Boolean) enabledState.getValue(),
                    (Integer) countState.getValue(), (String) labelState.getValue(), modifier, composer, 0);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 23: the same layout as kind 21, with its own variants: toggles 23 and 24, submit 22 and
     * reset 26.
     */
    private final Object renderSourceField(Object arg, Object flags) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.first;
        kj6 textState = (x14) this.second;
        x14 editState = (x14) this.third;
        x14 firstState = (x14) this.fourth;
        x14 secondState = (x14) this.fifth;
        r52 composer = (r52) arg;
        int changed = (Integer) flags;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            boolean hasValue = !km6.Q((String) textState.getValue());
            Object firstAction = composer.O();
            vm6 emptyValue = yg0.a;
            if (firstAction == emptyValue) {
                firstAction = new StateToggle(editState, firstState, (byte) 23);
                composer.j0(firstAction);
            }
            h42 onFirst = (h42) firstAction;
            Object secondAction = composer.O();
            if (secondAction == emptyValue) {
                secondAction = new StateToggle(editState, secondState, (byte) 24);
                composer.j0(secondAction);
            }
            h42 onSecond = (h42) secondAction;
            // Only the submit action watches the view model; the other three are built once with
            // the state holders they first saw.
            boolean viewModelChanged = composer.h(viewModel);
            Object submitAction = composer.O();
            if (viewModelChanged || submitAction == emptyValue) {
                submitAction = new ShellActionHandler(viewModel, editState, (byte) 22);
                composer.j0(submitAction);
            }
            h42 onSubmit = (h42) submitAction;
            Object resetAction = composer.O();
            if (resetAction == emptyValue) {
                resetAction = new FlagAction(editState, (byte) 26);
                composer.j0(resetAction);
            }
            EmptyState3.EditControls(hasValue, onFirst, onSecond, onSubmit, (h42) resetAction, composer, 25008);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Kind 24 forwards the transition, animation, start and end floats and spec to
     * TransitionContent.
     */
    private final Object renderIconPicker(Object arg, Object flags) {
        d67 transition = (d67) this.first;
        z57 animation = (z57) this.second;
        Float from = (Float) this.third;
        Float to = (Float) this.fourth;
        sb7 spec = (sb7) this.fifth;
        r52 composer = (r52) arg;
        Dispatch.TransitionContent(transition, animation, from, to, spec, composer, vq2.j0(1));
        return id7.a;
    }
}
