package tv.own.owntv.features.more;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.bl3;
import unnamed.ch;
import unnamed.cz1;
import unnamed.dn4;
import unnamed.dr7;
import unnamed.dt;
import unnamed.dt3;
import unnamed.fd4;
import unnamed.fh;
import unnamed.fw2;
import unnamed.gt3;
import unnamed.h42;
import unnamed.h54;
import unnamed.hm6;
import unnamed.ia1;
import unnamed.id7;
import unnamed.ig;
import unnamed.j42;
import unnamed.kj6;
import unnamed.mt6;
import unnamed.nd5;
import unnamed.o26;
import unnamed.ol3;
import unnamed.ou1;
import unnamed.r52;
import unnamed.rc0;
import unnamed.tc0;
import unnamed.th0;
import unnamed.tr5;
import unnamed.u1;
import unnamed.uc0;
import unnamed.vb7;
import unnamed.ve6;
import unnamed.vm6;
import unnamed.wb4;
import unnamed.wq2;
import unnamed.wv;
import unnamed.x14;
import unnamed.x96;
import unnamed.xw2;
import unnamed.y42;
import unnamed.y5;
import unnamed.yd5;
import unnamed.yg;
import unnamed.yg0;
import unnamed.z62;
import unnamed.zd5;
import unnamed.zg;

/**
 * Composes the More screen as one outer node holding a spine of seven entries under group headers
 * and a pane for whichever MoreRow $selectedRow holds. All state arrives through the constructor,
 * and k only reads it.
 */
public final class MoreScreen implements y42 {
    public final nd5 $cardShape;
    public final fd4 $palette;
    public final Map $rowFocusRequesters;
    public final x14 $selectedRow;
    public final h42 $onOpenSettings;
    public final x14 $selectedUserDataTab;
    public final String $backupLabel;
    public final String $defaultBackupLabel;
    public final String $localSyncSummary;
    public final kj6 $pinnedItems;
    public final j42 $onRowSelected;
    public final kj6 $favoritesCounts;
    public final kj6 $historyCounts;
    public final kj6 $errorLogs;
    public final x14 $errorLogPage;
    public final x14 $aboutPage;
    public final List $settingsItems;
    public final kj6 $favoritesItems;
    public final kj6 $historyItems;
    public final x14 $backupState;
    public final x14 $localSyncState;

    /**
     * Several of these x14 arguments are stored in kj6 fields, so this relies on x14 being
     * assignable to kj6.
     */
    public MoreScreen(nd5 cardShape, fd4 palette, Map rowFocusRequesters, x14 selectedRow, h42 onOpenSettings,
            x14 selectedUserDataTab, String backupLabel, String defaultBackupLabel, String localSyncSummary,
            x14 pinnedItems, j42 onRowSelected, x14 favoritesCounts, x14 historyCounts, x14 errorLogs,
            x14 errorLogPage, x14 aboutPage, List settingsItems, x14 favoritesItems, x14 historyItems,
            x14 backupState, x14 localSyncState) {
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

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        wv scope = (wv) scopeArg;
        r52 composer = (r52) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
        // composer.f(scope). Bits already present are kept as given.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // When composer.R rejects, only composer.U() runs and nothing below is emitted. For
        // example, changed of 18 passes false as the second argument, since 18 & 0x13 is 18.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // Cap the navigator width at 34% of the container size.
            float preferredWidth = o26.i;
            ia1 navigatorWidth = new ia1(preferredWidth);
            float cappedWidth = scope.d() * 0.34F;
            ia1 widthCap = new ia1(cappedWidth);
            // Worked example: if scope.d() returns 1000, widthCap is 340, and navigatorWidth drops
            // to 340 only when o26.i is larger. A smaller preferred width is kept.
            if (navigatorWidth.compareTo(widthCap) > 0) {
                navigatorWidth = widthCap;
            }
            ou1 fillSize = x96.c;
            zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            dn4 rowLocals = composer.l();
            gt3 rowModifier = ol3.J(composer, fillSize);
            // Every node in this method follows the same sequence in the same order: d0, then
            // k(nodeFactory) or m0 chosen by composer.S, then measure policy, locals, composite
            // key and modifier. New nodes should keep that shape.
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, rowPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            ig setCompositeKey = y5.G;
            ve6.f(setCompositeKey, composer, rowKeyValue);
            u1 applyCompositeKey = y5.H;
            ve6.e(composer, applyCompositeKey);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, rowModifier);
            dt3 baseModifier = dt3.b;
            // The spine takes navigatorWidth.l, so the cap above decides its width.
            gt3 spineSize = x96.b(x96.o(baseModifier, navigatorWidth.l), 1.0F);
            nd5 cardShape = this.$cardShape;
            gt3 spineClipped = wq2.m(spineSize, cardShape);
            GlassSurface surface = GlassSurface.CARDS;
            fd4 palette = this.$palette;
            long background = palette.e;
            long borderColor = palette.l;
            gt3 spineModifier = wq2.P(dr7.Y(h54.j(z62.e(spineClipped, surface, background, cardShape, 0.0F, null, null, false, composer, 48, 120), 1.0F, borderColor, cardShape),
                    dr7.V(composer), true), 8.0F, 10.0F);
            dt horizontalAlignment = y5.y;
            zg verticalArrangement = fh.c;
            tc0 spinePolicy = rc0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int spineKey = Long.hashCode(composer.T);
            dn4 spineLocals = composer.l();
            gt3 spineMaterialized = ol3.J(composer, spineModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, spinePolicy);
            ve6.f(setLocals, composer, spineLocals);
            wb4.t(spineKey, composer, setCompositeKey, composer, applyCompositeKey);
            ve6.f(setModifier, composer, spineMaterialized);
            MoreRow settingsRow = MoreRow.SETTINGS;
            OwnTVIcon settingsIcon = OwnTVIcon.SETTINGS;
            String settingsTitle = hm6.g(R.string.common_nav_settings, composer);
            String settingsSummary = hm6.g(R.string.more_spine_settings_summary, composer);
            kj6 pinnedItems = this.$pinnedItems;
            // The settings value is the pinned item count as text, so 3 items show "3". Unlike
            // errorLogs below, a null list is not handled here.
            String settingsValue = String.valueOf(((List) pinnedItems.getValue()).size());
            x14 selectedRow = this.$selectedRow;
            MoreRow settingsActive = (MoreRow) selectedRow.getValue();
            Map rowFocusRequesters = this.$rowFocusRequesters;
            cz1 settingsFocus = (cz1) bl3.c0(settingsRow, rowFocusRequesters);
            // A new handler is built only when settingsSelectChanged is true or the object read
            // back equals emptySlot. Otherwise the earlier instance is reused, and every select
            // and click handler below follows this rule.
            boolean settingsSelectChanged = composer.f(selectedRow);
            Object settingsSelect = composer.O();
            vm6 emptySlot = yg0.a;
            if (settingsSelectChanged || settingsSelect == emptySlot) {
                // The setter does not fix SETTINGS. It writes whatever row it is called with, and
                // its kind byte does not change that.
                settingsSelect = new MoreRowSetter(selectedRow, (byte) 1);
                composer.j0(settingsSelect);
            }
            j42 onSettingsSelect = (j42) settingsSelect;
            h42 onOpenSettings = this.$onOpenSettings;
            // Only onOpenSettings is checked, so a changed onRowSelected alone does not rebuild
            // this handler.
            boolean settingsClickChanged = composer.f(onOpenSettings);
            Object settingsClick = composer.O();
            j42 onRowSelected = this.$onRowSelected;
            if (settingsClickChanged || settingsClick == emptySlot) {
                settingsClick = new MoreTabAction(onRowSelected, onOpenSettings, (byte) 1);
                composer.j0(settingsClick);
            }
            MoreSections.spineRow(settingsRow, settingsIcon, settingsTitle, settingsSummary, settingsValue, settingsActive, settingsFocus, onSettingsSelect, (h42) settingsClick, composer, 54);
            MoreSections.spineGroupHeader(0, composer, hm6.g(R.string.settings_group_data, composer));
            MoreRow favoritesRow = MoreRow.FAVORITES;
            OwnTVIcon favoritesIcon = OwnTVIcon.FAVORITE;
            String favoritesTitle = hm6.g(R.string.content_category_favorites, composer);
            String favoritesSummary = hm6.g(R.string.more_spine_favorites_summary, composer);
            kj6 favoritesCounts = this.$favoritesCounts;
            vb7 favoritesTotals = (vb7) favoritesCounts.getValue();
            // Shows the sum of the three counts, so 2, 3 and 5 show "10". The pane header repeats
            // this sum, and the two must change together.
            String favoritesValue = String.valueOf(favoritesTotals.a + favoritesTotals.b + favoritesTotals.c);
            MoreRow favoritesActive = (MoreRow) selectedRow.getValue();
            cz1 favoritesFocus = (cz1) bl3.c0(favoritesRow, rowFocusRequesters);
            boolean favoritesSelectChanged = composer.f(selectedRow);
            Object favoritesSelect = composer.O();
            if (favoritesSelectChanged || favoritesSelect == emptySlot) {
                favoritesSelect = new MoreRowSetter(selectedRow, (byte) 4);
                composer.j0(favoritesSelect);
            }
            j42 onFavoritesSelect = (j42) favoritesSelect;
            x14 selectedUserDataTab = this.$selectedUserDataTab;
            // The favorites, history, backup and local sync click handlers are checked only
            // against selectedUserDataTab. They differ from each other only in their kind byte.
            boolean favoritesClickChanged = composer.f(selectedUserDataTab);
            Object favoritesClick = composer.O();
            if (favoritesClickChanged || favoritesClick == emptySlot) {
                favoritesClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 2);
                composer.j0(favoritesClick);
            }
            MoreSections.spineRow(favoritesRow, favoritesIcon, favoritesTitle, favoritesSummary, favoritesValue, favoritesActive, favoritesFocus, onFavoritesSelect, (h42) favoritesClick, composer, 54);
            MoreRow historyRow = MoreRow.HISTORY;
            OwnTVIcon historyIcon = OwnTVIcon.HISTORY;
            String historyTitle = hm6.g(R.string.content_category_history, composer);
            String historySummary = hm6.g(R.string.more_spine_history_summary, composer);
            kj6 historyCounts = this.$historyCounts;
            vb7 historyTotals = (vb7) historyCounts.getValue();
            String historyValue = String.valueOf(historyTotals.a + historyTotals.b + historyTotals.c);
            MoreRow historyActive = (MoreRow) selectedRow.getValue();
            cz1 historyFocus = (cz1) bl3.c0(historyRow, rowFocusRequesters);
            boolean historySelectChanged = composer.f(selectedRow);
            Object historySelect = composer.O();
            if (historySelectChanged || historySelect == emptySlot) {
                historySelect = new MoreRowSetter(selectedRow, (byte) 5);
                composer.j0(historySelect);
            }
            j42 onHistorySelect = (j42) historySelect;
            boolean historyClickChanged = composer.f(selectedUserDataTab);
            Object historyClick = composer.O();
            if (historyClickChanged || historyClick == emptySlot) {
                historyClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 3);
                composer.j0(historyClick);
            }
            MoreSections.spineRow(historyRow, historyIcon, historyTitle, historySummary, historyValue, historyActive, historyFocus, onHistorySelect, (h42) historyClick, composer, 54);
            MoreRow backupRow = MoreRow.BACKUP;
            OwnTVIcon backupIcon = OwnTVIcon.BACKUP;
            String backupTitle = hm6.g(R.string.settings_backup_restore, composer);
            String backupSummary = hm6.g(R.string.more_spine_backup_summary, composer);
            String backupLabel = this.$backupLabel;
            String defaultBackupLabel = this.$defaultBackupLabel;
            // A null backupLabel falls back to defaultBackupLabel. The pane header repeats this
            // choice.
            String backupValue = backupLabel == null ? defaultBackupLabel : backupLabel;
            MoreRow backupActive = (MoreRow) selectedRow.getValue();
            cz1 backupFocus = (cz1) bl3.c0(backupRow, rowFocusRequesters);
            boolean backupSelectChanged = composer.f(selectedRow);
            Object backupSelect = composer.O();
            if (backupSelectChanged || backupSelect == emptySlot) {
                backupSelect = new MoreRowSetter(selectedRow, (byte) 6);
                composer.j0(backupSelect);
            }
            j42 onBackupSelect = (j42) backupSelect;
            boolean backupClickChanged = composer.f(selectedUserDataTab);
            Object backupClick = composer.O();
            if (backupClickChanged || backupClick == emptySlot) {
                backupClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 4);
                composer.j0(backupClick);
            }
            MoreSections.spineRow(backupRow, backupIcon, backupTitle, backupSummary, backupValue, backupActive, backupFocus, onBackupSelect, (h42) backupClick, composer, 54);
            MoreRow localSyncRow = MoreRow.LOCAL_SYNC;
            OwnTVIcon localSyncIcon = OwnTVIcon.REFRESH;
            String localSyncTitle = hm6.g(R.string.local_sync_title, composer);
            String localSyncSummaryText = hm6.g(R.string.more_spine_local_sync_summary, composer);
            MoreRow localSyncActive = (MoreRow) selectedRow.getValue();
            cz1 localSyncFocus = (cz1) bl3.c0(localSyncRow, rowFocusRequesters);
            boolean localSyncSelectChanged = composer.f(selectedRow);
            Object localSyncSelect = composer.O();
            if (localSyncSelectChanged || localSyncSelect == emptySlot) {
                localSyncSelect = new MoreRowSetter(selectedRow, (byte) 7);
                composer.j0(localSyncSelect);
            }
            j42 onLocalSyncSelect = (j42) localSyncSelect;
            boolean localSyncClickChanged = composer.f(selectedUserDataTab);
            Object localSyncClick = composer.O();
            if (localSyncClickChanged || localSyncClick == emptySlot) {
                localSyncClick = new MoreRowClick(onRowSelected, selectedUserDataTab, (byte) 5);
                composer.j0(localSyncClick);
            }
            h42 onLocalSyncClick = (h42) localSyncClick;
            // rowValue holds $localSyncSummary for this spine row. The header switch below
            // overwrites it for every other row, so this call must stay before that switch.
            String rowValue = this.$localSyncSummary;
            MoreSections.spineRow(localSyncRow, localSyncIcon, localSyncTitle, localSyncSummaryText, rowValue, localSyncActive, localSyncFocus, onLocalSyncSelect, onLocalSyncClick, composer, 54);
            MoreSections.spineGroupHeader(0, composer, hm6.g(R.string.settings_app_group, composer));
            MoreRow errorLogRow = MoreRow.ERROR_LOG;
            OwnTVIcon errorLogIcon = OwnTVIcon.WARNING;
            String errorLogTitle = hm6.g(R.string.settings_playback_error_log, composer);
            String errorLogSummary = hm6.g(R.string.more_spine_error_log_summary, composer);
            kj6 errorLogs = this.$errorLogs;
            List errorLogList = (List) errorLogs.getValue();
            // A null error log list shows "0" instead of failing. The header switch repeats this
            // check.
            String errorLogValue = String.valueOf(errorLogList != null ? errorLogList.size() : 0);
            MoreRow errorLogActive = (MoreRow) selectedRow.getValue();
            cz1 errorLogFocus = (cz1) bl3.c0(errorLogRow, rowFocusRequesters);
            boolean errorLogSelectChanged = composer.f(selectedRow);
            Object errorLogSelect = composer.O();
            if (errorLogSelectChanged || errorLogSelect == emptySlot) {
                errorLogSelect = new MoreRowSetter(selectedRow, (byte) 2);
                composer.j0(errorLogSelect);
            }
            j42 onErrorLogSelect = (j42) errorLogSelect;
            // Built only while the read-back object equals emptySlot, so later changes to
            // onRowSelected or $errorLogPage do not rebuild it. The About click handler works the
            // same way.
            Object errorLogClick = composer.O();
            if (errorLogClick == emptySlot) {
                errorLogClick = new MoreRowClick(onRowSelected, this.$errorLogPage, (byte) 0);
                composer.j0(errorLogClick);
            }
            MoreSections.spineRow(errorLogRow, errorLogIcon, errorLogTitle, errorLogSummary, errorLogValue, errorLogActive, errorLogFocus, onErrorLogSelect, (h42) errorLogClick, composer, 100663350);
            MoreRow aboutRow = MoreRow.ABOUT;
            OwnTVIcon aboutIcon = OwnTVIcon.INFO;
            String aboutTitle = hm6.g(R.string.settings_about, composer);
            String aboutSummary = hm6.g(R.string.more_spine_about_summary, composer);
            MoreRow aboutActive = (MoreRow) selectedRow.getValue();
            cz1 aboutFocus = (cz1) bl3.c0(aboutRow, rowFocusRequesters);
            boolean aboutSelectChanged = composer.f(selectedRow);
            Object aboutSelect = composer.O();
            if (aboutSelectChanged || aboutSelect == emptySlot) {
                aboutSelect = new MoreRowSetter(selectedRow, (byte) 3);
                composer.j0(aboutSelect);
            }
            j42 onAboutSelect = (j42) aboutSelect;
            Object aboutClick = composer.O();
            if (aboutClick == emptySlot) {
                aboutClick = new MoreRowClick(onRowSelected, $aboutPage, (byte) 1);
                composer.j0(aboutClick);
            }
            // The literal "1.0.0" is also the About header value below, so keep both in step.
            MoreSections.spineRow(aboutRow, aboutIcon, aboutTitle, aboutSummary, "1.0.0", aboutActive, aboutFocus, onAboutSelect, (h42) aboutClick, composer, 100687926);
            MoreSections.spineFooter(0, composer);
            // This p(true) follows the d0 before the spine content. The spine rows, headers and
            // footer must all stay above it.
            composer.p(true);
            gt3 paneModifier = h54.j(z62.e(wq2.m(x96.b(new xw2(1.0F, true), 1.0F), cardShape), surface, palette.e, cardShape, 0.0F, null, null, false,
                    composer, 48, 120), 1.0F, borderColor, cardShape);
            // The pane reuses the spine's verticalArrangement and horizontalAlignment.
            tc0 panePolicy = rc0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int paneKey = Long.hashCode(composer.T);
            dn4 paneLocals = composer.l();
            gt3 paneMaterialized = ol3.J(composer, paneModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, panePolicy);
            ve6.f(setLocals, composer, paneLocals);
            wb4.t(paneKey, composer, setCompositeKey, composer, applyCompositeKey);
            ve6.f(setModifier, composer, paneMaterialized);
            MoreRow currentRow = (MoreRow) selectedRow.getValue();
            String paneTitle;
            int titleGroup;
            int titleRes;
            // A null selected row throws NullPointerException at this switch and at the three
            // later switches on the same value. Any MoreRow not listed reaches the default and
            // throws through wb4.d.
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
                    paneTitle = wb4.m(composer, -369291349, R.string.settings_about, composer, false);
                    break;
                default:
                    throw wb4.d(-369309528, composer, false);
            }
            int summaryGroup;
            int summaryRes;
            switch ((MoreRow) selectedRow.getValue()) {
                // SETTINGS reuses its spine summary string here. Every other row uses a separate
                // pane description.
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
            String paneSummary = wb4.m(composer, summaryGroup, summaryRes, composer, false);
            // The local sync pane keeps its summary as the header value.
            switch ((MoreRow) selectedRow.getValue()) {
                case SETTINGS:
                    // Each case pairs a0 with p(false). Only SETTINGS computes its value between
                    // the two calls.
                    composer.a0(-369248771);
                    // The pinned count is passed both as the plural quantity and as the format
                    // argument, so 3 items give quantity 3 and argument 3.
                    rowValue = hm6.e(R.plurals.settings_pinned_count, ((List) pinnedItems.getValue()).size(),
                            new Object[]{((List) pinnedItems.getValue()).size()}, composer);
                    composer.p(false);
                    break;
                case FAVORITES:
                    {
                        composer.a0(-369244018);
                        composer.p(false);
                        vb7 totals = (vb7) favoritesCounts.getValue();
                        rowValue = String.valueOf(totals.a + totals.b + totals.c);
                        break;
                    }
                case HISTORY:
                    {
                        composer.a0(-369241842);
                        composer.p(false);
                        vb7 totals = (vb7) historyCounts.getValue();
                        rowValue = String.valueOf(totals.a + totals.b + totals.c);
                        break;
                    }
                case BACKUP:
                    composer.a0(1438457767);
                    composer.p(false);
                    rowValue = backupLabel == null ? defaultBackupLabel : backupLabel;
                    break;
                case LOCAL_SYNC:
                    composer.a0(-369237907);
                    composer.p(false);
                    break;
                case ERROR_LOG:
                    {
                        composer.a0(-369235378);
                        composer.p(false);
                        List logs = (List) errorLogs.getValue();
                        rowValue = String.valueOf(logs != null ? logs.size() : 0);
                        break;
                    }
                case ABOUT:
                    composer.a0(1485339237);
                    composer.p(false);
                    rowValue = "1.0.0";
                    break;
                default:
                    throw wb4.d(-369251131, composer, false);
            }
            // For LOCAL_SYNC, the header value is still $localSyncSummary, since its case leaves
            // rowValue as it was.
            SettingsComponents.detailHeader(paneTitle, paneSummary, rowValue, false, composer, 3072);
            gt3 bodyModifier = wq2.P(uc0.a(baseModifier, 1.0F), 18.0F, 6.0F);
            tc0 bodyPolicy = rc0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int bodyKey = Long.hashCode(composer.T);
            dn4 bodyLocals = composer.l();
            gt3 bodyMaterialized = ol3.J(composer, bodyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, bodyPolicy);
            ve6.f(setLocals, composer, bodyLocals);
            wb4.t(bodyKey, composer, setCompositeKey, composer, applyCompositeKey);
            ve6.f(setModifier, composer, bodyMaterialized);
            switch ((MoreRow) selectedRow.getValue()) {
                case SETTINGS:
                    composer.a0(1574365704);
                    MoreSections.settingsPane($settingsItems, composer, 6);
                    composer.p(false);
                    break;
                case FAVORITES:
                    composer.a0(1574368018);
                    // FAVORITES and HISTORY share userDataPane and differ only in which counts and
                    // item list they pass.
                    MoreSections.userDataPane((vb7) favoritesCounts.getValue(), (List) $favoritesItems.getValue(), composer, 6);
                    composer.p(false);
                    break;
                case HISTORY:
                    composer.a0(1574370575);
                    MoreSections.userDataPane((vb7) historyCounts.getValue(), (List) $historyItems.getValue(), composer, 6);
                    composer.p(false);
                    break;
                case BACKUP:
                    composer.a0(1574372996);
                    MoreSections.backupPane((tr5) $backupState.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case LOCAL_SYNC:
                    composer.a0(1574375201);
                    MoreSections.localSyncPane((mt6) $localSyncState.getValue(), composer, 8);
                    composer.p(false);
                    break;
                case ERROR_LOG:
                    composer.a0(1574377286);
                    MoreSections.errorLogPane((List) errorLogs.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case ABOUT:
                    composer.a0(1574379385);
                    MoreSections.aboutPane(0, composer);
                    composer.p(false);
                    break;
                default:
                    throw wb4.d(1574364217, composer, false);
            }
            // This p(true) follows the body's d0, the next follows the pane's, and the last
            // follows the outer row's. paneFooter must stay between the first two.
            composer.p(true);
            MoreSections.paneFooter(0, composer, paneTitle);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
