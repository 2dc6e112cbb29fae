/*
 * Composes the two-part More screen inside a BoxWithConstraints scope: a spine column of seven
 * selectable rows on the left and a detail pane filling the rest of the width on the right. The
 * single MutableState in $selectedRow drives both halves. Each spine row reads it to mark the
 * active row and gets a remembered MoreRowSetter that writes it, while the pane switches on it to
 * pick its title, summary, header value and body. Counts and labels are read from the State fields
 * on each composition, so a change in pinned items, favorites, history or error logs updates both
 * the spine value and, for the selected row, the pane header. Nodes must open and close in strict
 * nesting: outer row, spine column, then a pane column that holds a body column.
 */
package tv.own.owntv.features.more;

import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import unnamed.ComposeUtilsKt2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.bl3;
import unnamed.LayoutElements;
import unnamed.dr7;
import unnamed.fd4;
import unnamed.h54;
import unnamed.ia1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import unnamed.o26;
import unnamed.uc0;
import unnamed.vb7;
import unnamed.wb4;
import unnamed.wq2;
import unnamed.BoxScopes;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.y5;
import unnamed.yg;
import unnamed.z62;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MoreScreen implements Function3 {
    public final Shape $cardShape;
    public final fd4 $palette;
    /**
     * Each row's FocusRequester comes from bl3.c0 called with that MoreRow and this map; the
     * lookup runs on every composition and is not remembered.
     */
    public final Map $rowFocusRequesters;
    /**
     * Shared selection that every spine row and each of the four pane switches read, and that the
     * MoreRowSetter callbacks created in invoke write.
     */
    public final MutableState $selectedRow;
    public final Function0 $onOpenSettings;
    public final MutableState $selectedUserDataTab;
    /**
     * May be null; both the backup spine value and the BACKUP header value then fall back to
     * $defaultBackupLabel.
     */
    public final String $backupLabel;
    public final String $defaultBackupLabel;
    public final String $localSyncSummary;
    public final State $pinnedItems;
    /**
     * Passed into every click action built in invoke, MoreTabAction and MoreRowClick alike,
     * together with that row's own target.
     */
    public final Function1 $onRowSelected;
    public final State $favoritesCounts;
    public final State $historyCounts;
    /**
     * The list inside may be null: both count displays turn null into 0, while errorLogPane
     * receives the value unchanged.
     */
    public final State $errorLogs;
    public final MutableState $errorLogPage;
    public final MutableState $aboutPage;
    public final List $settingsItems;
    public final State $favoritesItems;
    public final State $historyItems;
    public final MutableState $backupState;
    public final MutableState $localSyncState;

    /**
     * Several of these MutableState arguments are stored in State fields, so this relies on
     * MutableState being assignable to State.
     */
    public MoreScreen(Shape cardShape, fd4 palette, Map rowFocusRequesters, MutableState selectedRow, Function0 onOpenSettings,
            MutableState selectedUserDataTab, String backupLabel, String defaultBackupLabel, String localSyncSummary,
            MutableState pinnedItems, Function1 onRowSelected, MutableState favoritesCounts, MutableState historyCounts, MutableState errorLogs,
            MutableState errorLogPage, MutableState aboutPage, List settingsItems, MutableState favoritesItems, MutableState historyItems,
            MutableState backupState, MutableState localSyncState) {
        this.$cardShape = cardShape;
        this.$palette = palette;
        this.$rowFocusRequesters = rowFocusRequesters;
        this.$selectedRow = selectedRow;
        this.$onOpenSettings = onOpenSettings;
        this.$selectedUserDataTab = selectedUserDataTab;
        this.$backupLabel = backupLabel;
        this.$defaultBackupLabel = defaultBackupLabel;
        this.$localSyncSummary = localSyncSummary;
        this.$pinnedItems = pinnedItems;
        this.$onRowSelected = onRowSelected;
        this.$favoritesCounts = favoritesCounts;
        this.$historyCounts = historyCounts;
        this.$errorLogs = errorLogs;
        this.$errorLogPage = errorLogPage;
        this.$aboutPage = aboutPage;
        this.$settingsItems = settingsItems;
        this.$favoritesItems = favoritesItems;
        this.$historyItems = historyItems;
        this.$backupState = backupState;
        this.$localSyncState = localSyncState;
    }

    /**
     * Runs on each composition of the enclosing box. The scope supplies maxWidth for the spine
     * width cap, and the Composer receives every node and remembered slot in a fixed order.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
        // composer.changed(scope). Bits already present are kept as given.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the skip check rejects, only composer.skipToGroupEnd() runs and nothing below is emitted. For
        // example, changed of 18 passes false as the second argument, since 18 & 0x13 is 18.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // Cap the navigator width at 34% of the container size.
            float preferredWidth = o26.i;
            float navigatorWidth = preferredWidth;
            float cappedWidth = BoxScopes.maxWidth(scope) * 0.34F;
            float widthCap = cappedWidth;
            // Worked example: if the maxWidth is 1000, widthCap is 340, and navigatorWidth drops
            // to 340 only when o26.i is larger. A smaller preferred width is kept.
            if (ia1.a(navigatorWidth, widthCap) > 0) {
                navigatorWidth = widthCap;
            }
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The outer row fills the box and spaces its two children 12 apart, so the weighted
            // pane gets maxWidth minus navigatorWidth minus 12; for a 1000 wide box with a 340
            // spine, that leaves 648.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            // Every node in this method follows the same sequence in the same order: d0, then
            // k(nodeFactory) or m0 chosen by composer.getInserting(), then measure policy, locals, composite
            // key and modifier. New nodes should keep that shape.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // This node factory and the setter functions fetched below are reused unchanged for
            // the spine, pane and body nodes.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, rowKeyValue);
            Function1 applyCompositeKey = y5.H;
            ComposeUtilsKt2.recordNode(composer, applyCompositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
            Modifier baseModifier = Modifier.Companion;
            // The spine takes navigatorWidth, so the cap above decides its width.
            Modifier spineSize = SizeKt.fillMaxHeight(SizeModifiersKt.width(baseModifier, navigatorWidth), 1.0F);
            Shape cardShape = this.$cardShape;
            Modifier spineClipped = wq2.m(spineSize, cardShape);
            GlassSurface surface = GlassSurface.CARDS;
            fd4 palette = this.$palette;
            // palette.e and palette.l are read once here and reused for the pane, so both cards
            // share the same background and border colours and the same cardShape.
            long background = palette.e;
            long borderColor = palette.l;
            Modifier spineModifier = wq2.P(dr7.Y(h54.j(z62.e(spineClipped, surface, background, cardShape, 0.0F, null, null, false, composer, 48, 120), 1.0F, borderColor, cardShape),
                    dr7.V(composer), true), 8.0F, 10.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The spine, pane and body columns all reuse this Top arrangement and Start alignment.
            MeasurePolicy spinePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int spineKey = composer.getCompoundKeyHash();
            CompositionLocalMap spineLocals = composer.getCurrentCompositionLocalMap();
            Modifier spineMaterialized = ComposedModifierKt.materializeModifier(composer, spineModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, spinePolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, spineLocals);
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(spineKey));
            ComposeUtilsKt2.recordNode(composer, applyCompositeKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, spineMaterialized);
            // Spine rows are emitted in a fixed order: settings, the data group header, favorites,
            // history, backup, local sync, the app group header, error log, about and the footer.
            // Reordering them also reorders their remembered slots.
            MoreRow settingsRow = MoreRow.SETTINGS;
            OwnTVIcon settingsIcon = OwnTVIcon.SETTINGS;
            String settingsTitle = StringResources_androidKt.stringResource(R.string.common_nav_settings, composer, 0);
            String settingsSummary = StringResources_androidKt.stringResource(R.string.more_spine_settings_summary, composer, 0);
            State pinnedItems = this.$pinnedItems;
            // The value is the size of the pinned list as text, so three pinned items give "3".
            // size() is called directly, so the state must hold a non-null List.
            String settingsValue = String.valueOf(((List) pinnedItems.getValue()).size());
            MutableState selectedRow = this.$selectedRow;
            MoreRow settingsActive = (MoreRow) selectedRow.getValue();
            Map rowFocusRequesters = this.$rowFocusRequesters;
            FocusRequester settingsFocus = (FocusRequester) bl3.c0(settingsRow, rowFocusRequesters);
            // Each rememberedValue call reads the next slot in sequence, so these read and update
            // pairs must stay in this order from one composition to the next. The setter is
            // rebuilt when composer.changed(selectedRow) is true or the slot still holds
            // Composer.Companion.getEmpty().
            boolean settingsSelectChanged = composer.changed(selectedRow);
            Object settingsSelect = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (settingsSelectChanged || settingsSelect == emptySlot) {
                // The kind byte (1 here; 4 to 7, 2 and 3 for the later rows) only selects the case
                // taken; MoreRowSetter writes the row into selectedRow in every case.
                settingsSelect = new MoreRowSetter(selectedRow, (byte) 1);
                composer.updateRememberedValue(settingsSelect);
            }
            Function1 onSettingsSelect = (Function1) settingsSelect;
            Function0 onOpenSettings = this.$onOpenSettings;
            // Rebuilt when composer.changed(onOpenSettings) is true or on first composition.
            // MoreTabAction kind 1 first reports MoreRow.SETTINGS through onRowSelected and then
            // calls onOpenSettings.
            boolean settingsClickChanged = composer.changed(onOpenSettings);
            Object settingsClick = composer.rememberedValue();
            Function1 onRowSelected = this.$onRowSelected;
            if (settingsClickChanged || settingsClick == emptySlot) {
                settingsClick = new MoreTabAction(onRowSelected, onOpenSettings, (byte) 1);
                composer.updateRememberedValue(settingsClick);
            }
            MoreSections.spineRow(settingsRow, settingsIcon, settingsTitle, settingsSummary, settingsValue, settingsActive, settingsFocus, onSettingsSelect, (Function0) settingsClick, composer, 54);
            MoreSections.spineGroupHeader(0, composer, StringResources_androidKt.stringResource(R.string.settings_group_data, composer, 0));
            MoreRow favoritesRow = MoreRow.FAVORITES;
            OwnTVIcon favoritesIcon = OwnTVIcon.FAVORITE;
            String favoritesTitle = StringResources_androidKt.stringResource(R.string.content_category_favorites, composer, 0);
            String favoritesSummary = StringResources_androidKt.stringResource(R.string.more_spine_favorites_summary, composer, 0);
            State favoritesCounts = this.$favoritesCounts;
            vb7 favoritesTotals = (vb7) favoritesCounts.getValue();
            // The displayed count is the sum of the three vb7 fields, so a=2, b=5, c=1 shows "8".
            // The same sum is recomputed for the header when FAVORITES is selected.
            String favoritesValue = String.valueOf(favoritesTotals.a + favoritesTotals.b + favoritesTotals.c);
            MoreRow favoritesActive = (MoreRow) selectedRow.getValue();
            FocusRequester favoritesFocus = (FocusRequester) bl3.c0(favoritesRow, rowFocusRequesters);
            boolean favoritesSelectChanged = composer.changed(selectedRow);
            Object favoritesSelect = composer.rememberedValue();
            if (favoritesSelectChanged || favoritesSelect == emptySlot) {
                favoritesSelect = new MoreRowSetter(selectedRow, (byte) 4);
                composer.updateRememberedValue(favoritesSelect);
            }
            Function1 onFavoritesSelect = (Function1) favoritesSelect;
            MutableState selectedUserDataTab = this.$selectedUserDataTab;
            // The favorites, history, backup and local sync clicks are all keyed on
            // selectedUserDataTab, and each passes a different kind, from 2 to 5, to MoreRowClick
            // along with onRowSelected.
            boolean favoritesClickChanged = composer.changed(selectedUserDataTab);
            Object favoritesClick = composer.rememberedValue();
            if (favoritesClickChanged || favoritesClick == emptySlot) {
                favoritesClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 2);
                composer.updateRememberedValue(favoritesClick);
            }
            MoreSections.spineRow(favoritesRow, favoritesIcon, favoritesTitle, favoritesSummary, favoritesValue, favoritesActive, favoritesFocus, onFavoritesSelect, (Function0) favoritesClick, composer, 54);
            MoreRow historyRow = MoreRow.HISTORY;
            OwnTVIcon historyIcon = OwnTVIcon.HISTORY;
            String historyTitle = StringResources_androidKt.stringResource(R.string.content_category_history, composer, 0);
            String historySummary = StringResources_androidKt.stringResource(R.string.more_spine_history_summary, composer, 0);
            State historyCounts = this.$historyCounts;
            vb7 historyTotals = (vb7) historyCounts.getValue();
            // History uses the same three-field sum as favorites, read from $historyCounts
            // instead.
            String historyValue = String.valueOf(historyTotals.a + historyTotals.b + historyTotals.c);
            MoreRow historyActive = (MoreRow) selectedRow.getValue();
            FocusRequester historyFocus = (FocusRequester) bl3.c0(historyRow, rowFocusRequesters);
            boolean historySelectChanged = composer.changed(selectedRow);
            Object historySelect = composer.rememberedValue();
            if (historySelectChanged || historySelect == emptySlot) {
                historySelect = new MoreRowSetter(selectedRow, (byte) 5);
                composer.updateRememberedValue(historySelect);
            }
            Function1 onHistorySelect = (Function1) historySelect;
            boolean historyClickChanged = composer.changed(selectedUserDataTab);
            Object historyClick = composer.rememberedValue();
            if (historyClickChanged || historyClick == emptySlot) {
                historyClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 3);
                composer.updateRememberedValue(historyClick);
            }
            MoreSections.spineRow(historyRow, historyIcon, historyTitle, historySummary, historyValue, historyActive, historyFocus, onHistorySelect, (Function0) historyClick, composer, 54);
            MoreRow backupRow = MoreRow.BACKUP;
            OwnTVIcon backupIcon = OwnTVIcon.BACKUP;
            String backupTitle = StringResources_androidKt.stringResource(R.string.settings_backup_restore, composer, 0);
            String backupSummary = StringResources_androidKt.stringResource(R.string.more_spine_backup_summary, composer, 0);
            String backupLabel = this.$backupLabel;
            String defaultBackupLabel = this.$defaultBackupLabel;
            // The same null fallback is repeated in the BACKUP header case, so the spine and the
            // header always show the same label.
            String backupValue = backupLabel == null ? defaultBackupLabel : backupLabel;
            MoreRow backupActive = (MoreRow) selectedRow.getValue();
            FocusRequester backupFocus = (FocusRequester) bl3.c0(backupRow, rowFocusRequesters);
            boolean backupSelectChanged = composer.changed(selectedRow);
            Object backupSelect = composer.rememberedValue();
            if (backupSelectChanged || backupSelect == emptySlot) {
                backupSelect = new MoreRowSetter(selectedRow, (byte) 6);
                composer.updateRememberedValue(backupSelect);
            }
            Function1 onBackupSelect = (Function1) backupSelect;
            boolean backupClickChanged = composer.changed(selectedUserDataTab);
            Object backupClick = composer.rememberedValue();
            if (backupClickChanged || backupClick == emptySlot) {
                backupClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 4);
                composer.updateRememberedValue(backupClick);
            }
            MoreSections.spineRow(backupRow, backupIcon, backupTitle, backupSummary, backupValue, backupActive, backupFocus, onBackupSelect, (Function0) backupClick, composer, 54);
            MoreRow localSyncRow = MoreRow.LOCAL_SYNC;
            OwnTVIcon localSyncIcon = OwnTVIcon.REFRESH;
            String localSyncTitle = StringResources_androidKt.stringResource(R.string.local_sync_title, composer, 0);
            String localSyncSummaryText = StringResources_androidKt.stringResource(R.string.more_spine_local_sync_summary, composer, 0);
            MoreRow localSyncActive = (MoreRow) selectedRow.getValue();
            FocusRequester localSyncFocus = (FocusRequester) bl3.c0(localSyncRow, rowFocusRequesters);
            boolean localSyncSelectChanged = composer.changed(selectedRow);
            Object localSyncSelect = composer.rememberedValue();
            if (localSyncSelectChanged || localSyncSelect == emptySlot) {
                localSyncSelect = new MoreRowSetter(selectedRow, (byte) 7);
                composer.updateRememberedValue(localSyncSelect);
            }
            Function1 onLocalSyncSelect = (Function1) localSyncSelect;
            boolean localSyncClickChanged = composer.changed(selectedUserDataTab);
            Object localSyncClick = composer.rememberedValue();
            if (localSyncClickChanged || localSyncClick == emptySlot) {
                localSyncClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 5);
                composer.updateRememberedValue(localSyncClick);
            }
            Function0 onLocalSyncClick = (Function0) localSyncClick;
            // rowValue starts as the local sync summary and is later reused as the header value;
            // the header switch overwrites it for every selected row except LOCAL_SYNC.
            String rowValue = this.$localSyncSummary;
            MoreSections.spineRow(localSyncRow, localSyncIcon, localSyncTitle, localSyncSummaryText, rowValue, localSyncActive, localSyncFocus, onLocalSyncSelect, onLocalSyncClick, composer, 54);
            MoreSections.spineGroupHeader(0, composer, StringResources_androidKt.stringResource(R.string.settings_app_group, composer, 0));
            MoreRow errorLogRow = MoreRow.ERROR_LOG;
            OwnTVIcon errorLogIcon = OwnTVIcon.WARNING;
            String errorLogTitle = StringResources_androidKt.stringResource(R.string.settings_playback_error_log, composer, 0);
            String errorLogSummary = StringResources_androidKt.stringResource(R.string.more_spine_error_log_summary, composer, 0);
            State errorLogs = this.$errorLogs;
            List errorLogList = (List) errorLogs.getValue();
            // A null error log list counts as 0, so the row shows "0" instead of failing on
            // size().
            String errorLogValue = String.valueOf(errorLogList != null ? errorLogList.size() : 0);
            MoreRow errorLogActive = (MoreRow) selectedRow.getValue();
            FocusRequester errorLogFocus = (FocusRequester) bl3.c0(errorLogRow, rowFocusRequesters);
            boolean errorLogSelectChanged = composer.changed(selectedRow);
            Object errorLogSelect = composer.rememberedValue();
            if (errorLogSelectChanged || errorLogSelect == emptySlot) {
                errorLogSelect = new MoreRowSetter(selectedRow, (byte) 2);
                composer.updateRememberedValue(errorLogSelect);
            }
            Function1 onErrorLogSelect = (Function1) errorLogSelect;
            // Unlike the earlier rows, the error log and about clicks check only for an empty
            // slot. Each is therefore built on first composition and then kept, even if
            // $errorLogPage, $aboutPage or onRowSelected are different objects later.
            Object errorLogClick = composer.rememberedValue();
            if (errorLogClick == emptySlot) {
                errorLogClick = new MoreRowClick(onRowSelected, this.$errorLogPage, (byte) 0);
                composer.updateRememberedValue(errorLogClick);
            }
            MoreSections.spineRow(errorLogRow, errorLogIcon, errorLogTitle, errorLogSummary, errorLogValue, errorLogActive, errorLogFocus, onErrorLogSelect, (Function0) errorLogClick, composer, 100663350);
            MoreRow aboutRow = MoreRow.ABOUT;
            OwnTVIcon aboutIcon = OwnTVIcon.INFO;
            String aboutTitle = StringResources_androidKt.stringResource(R.string.settings_about, composer, 0);
            String aboutSummary = StringResources_androidKt.stringResource(R.string.more_spine_about_summary, composer, 0);
            MoreRow aboutActive = (MoreRow) selectedRow.getValue();
            FocusRequester aboutFocus = (FocusRequester) bl3.c0(aboutRow, rowFocusRequesters);
            boolean aboutSelectChanged = composer.changed(selectedRow);
            Object aboutSelect = composer.rememberedValue();
            if (aboutSelectChanged || aboutSelect == emptySlot) {
                aboutSelect = new MoreRowSetter(selectedRow, (byte) 3);
                composer.updateRememberedValue(aboutSelect);
            }
            Function1 onAboutSelect = (Function1) aboutSelect;
            Object aboutClick = composer.rememberedValue();
            if (aboutClick == emptySlot) {
                aboutClick = new MoreRowClick(onRowSelected, $aboutPage, (byte) 1);
                composer.updateRememberedValue(aboutClick);
            }
            // The about value is the literal "1.0.0", which is repeated in the ABOUT header case,
            // so the two must change together.
            MoreSections.spineRow(aboutRow, aboutIcon, aboutTitle, aboutSummary, "1.0.0", aboutActive, aboutFocus, onAboutSelect, (Function0) aboutClick, composer, 100687926);
            MoreSections.spineFooter(0, composer);
            // Closes the spine column; the pane that follows becomes the second child of the outer
            // row.
            composer.endNode();
            // LayoutWeightElement(1.0F, true) gives the pane all the row width left after the
            // spine and the 12 spacing, and it reuses the spine's shape, surface and colours.
            Modifier paneModifier = h54.j(z62.e(wq2.m(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), cardShape), surface, palette.e, cardShape, 0.0F, null, null, false,
                    composer, 48, 120), 1.0F, borderColor, cardShape);
            MeasurePolicy panePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int paneKey = composer.getCompoundKeyHash();
            CompositionLocalMap paneLocals = composer.getCurrentCompositionLocalMap();
            Modifier paneMaterialized = ComposedModifierKt.materializeModifier(composer, paneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, panePolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, paneLocals);
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(paneKey));
            ComposeUtilsKt2.recordNode(composer, applyCompositeKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, paneMaterialized);
            // Four switches below read the selected row, and each must cover every MoreRow value.
            // A value with no case reaches default and throws the result of wb4.d, so adding a row
            // means adding a case to all four switches and a spine row above.
            MoreRow currentRow = (MoreRow) selectedRow.getValue();
            String paneTitle;
            int titleGroup;
            int titleRes;
            switch (currentRow) {
                case SETTINGS:
                    titleGroup = -369308272;
                    titleRes = R.string.common_nav_settings;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case FAVORITES:
                    titleGroup = -369305513;
                    titleRes = R.string.content_category_favorites;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case HISTORY:
                    titleGroup = -369302603;
                    titleRes = R.string.content_category_history;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case BACKUP:
                    titleGroup = -369299788;
                    titleRes = R.string.settings_backup_restore;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case LOCAL_SYNC:
                    titleGroup = -369296883;
                    titleRes = R.string.local_sync_title;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case ERROR_LOG:
                    titleGroup = -369294216;
                    titleRes = R.string.settings_playback_error_log;
                    paneTitle = wb4.m(composer, titleGroup, titleRes, composer, false);
                    break;
                case ABOUT:
                    // ABOUT passes its group key and resource directly instead of through
                    // titleGroup and titleRes; the call is the same as in the other cases.
                    paneTitle = wb4.m(composer, -369291349, R.string.settings_about, composer, false);
                    break;
                default:
                    throw wb4.d(-369309528, composer, false);
            }
            int summaryGroup;
            int summaryRes;
            switch ((MoreRow) selectedRow.getValue()) {
                // SETTINGS reuses the spine summary string, while every other row takes a
                // pane-specific or description string.
                case SETTINGS:
                    summaryGroup = -369273768;
                    summaryRes = R.string.more_spine_settings_summary;
                    break;
                case FAVORITES:
                    summaryGroup = -369270632;
                    summaryRes = R.string.more_pane_favorites_summary;
                    break;
                case HISTORY:
                    summaryGroup = -369267562;
                    summaryRes = R.string.more_pane_history_summary;
                    break;
                case BACKUP:
                    summaryGroup = -369264576;
                    summaryRes = R.string.settings_backup_restore_description;
                    break;
                case LOCAL_SYNC:
                    summaryGroup = -369261165;
                    summaryRes = R.string.local_sync_description;
                    break;
                case ERROR_LOG:
                    summaryGroup = -369258176;
                    summaryRes = R.string.settings_playback_error_description;
                    break;
                case ABOUT:
                    summaryGroup = -369254921;
                    summaryRes = R.string.settings_about_description;
                    break;
                default:
                    throw wb4.d(-369275080, composer, false);
            }
            // The summary is resolved once after the switch, using the group key and resource
            // chosen there.
            String paneSummary = wb4.m(composer, summaryGroup, summaryRes, composer, false);
            // The local sync pane keeps its summary as the header value.
            switch ((MoreRow) selectedRow.getValue()) {
                case SETTINGS:
                    composer.startReplaceGroup(-369248771);
                    // The pinned count serves as both the plural quantity and the format argument,
                    // so five pinned items select the plural form for 5 and insert 5.
                    rowValue = StringResources_androidKt.pluralStringResource(R.plurals.settings_pinned_count, ((List) pinnedItems.getValue()).size(), new Object[]{((List) pinnedItems.getValue()).size()}, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case FAVORITES:
                    {
                        // The replace group opens and closes before the value is computed, so it
                        // stays empty; each case still uses its own key.
                        composer.startReplaceGroup(-369244018);
                        composer.endReplaceGroup();
                        vb7 totals = (vb7) favoritesCounts.getValue();
                        rowValue = String.valueOf(totals.a + totals.b + totals.c);
                        break;
                    }
                case HISTORY:
                    {
                        composer.startReplaceGroup(-369241842);
                        composer.endReplaceGroup();
                        vb7 totals = (vb7) historyCounts.getValue();
                        rowValue = String.valueOf(totals.a + totals.b + totals.c);
                        break;
                    }
                case BACKUP:
                    composer.startReplaceGroup(1438457767);
                    composer.endReplaceGroup();
                    rowValue = backupLabel == null ? defaultBackupLabel : backupLabel;
                    break;
                case LOCAL_SYNC:
                    composer.startReplaceGroup(-369237907);
                    composer.endReplaceGroup();
                    break;
                case ERROR_LOG:
                    {
                        composer.startReplaceGroup(-369235378);
                        composer.endReplaceGroup();
                        // As in the spine, a null log list gives "0".
                        List logs = (List) errorLogs.getValue();
                        rowValue = String.valueOf(logs != null ? logs.size() : 0);
                        break;
                    }
                case ABOUT:
                    composer.startReplaceGroup(1485339237);
                    composer.endReplaceGroup();
                    rowValue = "1.0.0";
                    break;
                default:
                    throw wb4.d(-369251131, composer, false);
            }
            // The header gets the title, summary and rowValue chosen by the three switches above.
            MoreSections.detailHeader(paneTitle, paneSummary, rowValue, false, composer, 3072);
            // The body column sits inside the pane, after the header and before the pane footer.
            Modifier bodyModifier = wq2.P(uc0.a(baseModifier, 1.0F), 18.0F, 6.0F);
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int bodyKey = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, bodyPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, bodyLocals);
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(bodyKey));
            ComposeUtilsKt2.recordNode(composer, applyCompositeKey);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, bodyMaterialized);
            // Body content follows the selected row; favorites and history both use userDataPane
            // and differ only in the counts and item states they pass.
            switch ((MoreRow) selectedRow.getValue()) {
                case SETTINGS:
                    composer.startReplaceGroup(1574365704);
                    // $settingsItems is a plain List field read directly, unlike the favorites and
                    // history items, which are read through State.
                    MoreSections.settingsPane($settingsItems, composer, 6);
                    composer.endReplaceGroup();
                    break;
                case FAVORITES:
                    composer.startReplaceGroup(1574368018);
                    MoreSections.userDataPane((vb7) favoritesCounts.getValue(), (List) $favoritesItems.getValue(), composer, 6);
                    composer.endReplaceGroup();
                    break;
                case HISTORY:
                    composer.startReplaceGroup(1574370575);
                    MoreSections.userDataPane((vb7) historyCounts.getValue(), (List) $historyItems.getValue(), composer, 6);
                    composer.endReplaceGroup();
                    break;
                case BACKUP:
                    composer.startReplaceGroup(1574372996);
                    // The backup and local sync state values are passed as read, without a cast.
                    MoreSections.backupPane($backupState.getValue(), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case LOCAL_SYNC:
                    composer.startReplaceGroup(1574375201);
                    MoreSections.localSyncPane($localSyncState.getValue(), composer, 8);
                    composer.endReplaceGroup();
                    break;
                case ERROR_LOG:
                    composer.startReplaceGroup(1574377286);
                    MoreSections.errorLogPane((List) errorLogs.getValue(), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case ABOUT:
                    composer.startReplaceGroup(1574379385);
                    MoreSections.aboutPane(0, composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw wb4.d(1574364217, composer, false);
            }
            // Closes the body column; paneFooter then adds to the pane after the body, using the
            // pane title.
            composer.endNode();
            MoreSections.paneFooter(0, composer, paneTitle);
            // The last two endNode calls close the pane and then the outer row, matching the
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
