/*
 * Builds two on-screen status surfaces and a few platform helpers. SyncStatusPanel gathers running
 * work and the last finished sync and build from six injected objects, turns them into one text
 * row each, shows up to four rows plus overflow and result lines, and draws nothing when all are
 * empty. UpdateBanner renders a card whose content depends on the current DownloadState of
 * AppUpdater's stateFlow, with buttons only in the update-available case. Both composable-style
 * methods end by storing an object built from their own arguments on the scope from composer.t(),
 * when one exists. The remaining helpers find a tagged owner by climbing parent views, check trace
 * enablement by reflection on older API levels (caching the lookups in static fields), and clip
 * strings to 127 characters.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;

import com.guidetv.app.direct.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.sync.TrendingActivityTracker;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

/**
 * Holder for static helpers only; the class is abstract and has no instance members, so callers
 * use it through its static methods and fields.
 */
public abstract class SyncUiUtils {
    // Reflection handles for android.os.Trace, used below API 29.
    public static long traceTagApp;
    /**
     * Null means the reflective lookup has not run yet. isTracingEnabled assigns traceTagApp
     * before storing this Method, so a non-null value implies the tag has already been read.
     */
    public static Method isTagEnabledMethod;
    public static Method secondaryTraceMethod;
    public static Method tertiaryTraceMethod;

    /**
     * Shows running recordings, a download, catalog syncs, trending builds and EPG syncs as rows,
     * then overflow, last-sync and last-build lines. Item rows follow a fixed order: recordings,
     * the single download, catalog syncs, builds (two rows each), EPG syncs. Only the entries
     * returned by jb0.H0 become rows, and hiddenCount counts the rest. Any wrapper or stage the
     * branches do not list ends in a throw.
     */
    public static final void SyncStatusPanel(gt3 modifier, r52 composer, int changed) {
        // These five y5 values are read once so that the column node and every row node pass the
        // same set to ve6.f and wb4.t.
        ig setModifier = y5.D;
        u1 applyKeyHash = y5.H;
        ig setKeyHash = y5.G;
        ig setLocalMap = y5.E;
        ig setMeasurePolicy = y5.F;
        composer.b0(582153462);
        // The modifier check contributes 4 or 2 and is ORed with the caller's flags. For example,
        // changed 0 with a false check gives dirty 2. Then (2 & 3) == 2, so the second argument to
        // composer.R is false. A true check gives 4, and (4 & 3) is 0, so that argument is true.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        // When composer.R returns false, the whole body is skipped, composer.U() runs instead, and
        // only the scope registration at the end executes.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The six blocks that follow share one shape. Each reads pt2.a(composer), ORs two
            // composer.f checks, and takes the result of pv1.g for the named class when that flag
            // is set or when the read value is the noValue sentinel. Otherwise it reuses the value
            // that was read.
            mg5 koinScope = pt2.a(composer);
            boolean zChanged = composer.f(null) | composer.f(koinScope);
            Object objRememberedValue = composer.O();
            // yg0.a is compared by identity against every composer.O() result in this method and
            // in UpdateBanner. Any other value counts as already present.
            vm6 noValue = yg0.a;
            CacheSlot2 cacheSlot2 = (CacheSlot2) (zChanged || objRememberedValue == noValue
                    ? pv1.g(CacheSlot2.class, koinScope, null, composer) : objRememberedValue);
            mg5 koinScope2 = pt2.a(composer);
            boolean zChanged2 = composer.f(null) | composer.f(koinScope2);
            Object objRememberedValue2 = composer.O();
            ResolutionPicker resolutionPicker = (ResolutionPicker) (zChanged2 || objRememberedValue2 == noValue
                    ? pv1.g(ResolutionPicker.class, koinScope2, null, composer) : objRememberedValue2);
            mg5 koinScope3 = pt2.a(composer);
            boolean zChanged3 = composer.f(null) | composer.f(koinScope3);
            Object objRememberedValue3 = composer.O();
            ChannelGroup channelGroup = (ChannelGroup) (zChanged3 || objRememberedValue3 == noValue
                    ? pv1.g(ChannelGroup.class, koinScope3, null, composer) : objRememberedValue3);
            mg5 koinScope4 = pt2.a(composer);
            boolean zChanged4 = composer.f(null) | composer.f(koinScope4);
            Object objRememberedValue4 = composer.O();
            EventStateHolder eventStateHolder = (EventStateHolder) (zChanged4 || objRememberedValue4 == noValue
                    ? pv1.g(EventStateHolder.class, koinScope4, null, composer) : objRememberedValue4);
            mg5 koinScope5 = pt2.a(composer);
            boolean zChanged5 = composer.f(null) | composer.f(koinScope5);
            Object objRememberedValue5 = composer.O();
            ScopedState scopedState = (ScopedState) (zChanged5 || objRememberedValue5 == noValue
                    ? pv1.g(ScopedState.class, koinScope5, null, composer) : objRememberedValue5);
            mg5 koinScope6 = pt2.a(composer);
            boolean zChanged6 = composer.f(null) | composer.f(koinScope6);
            Object objRememberedValue6 = composer.O();
            // Same outcome as the ternaries above, written as an if; networkStatus is used only
            // for the failed-sync text further down.
            if (zChanged6 || objRememberedValue6 == noValue) {
                objRememberedValue6 = pv1.g(NetworkStatus.class, koinScope6, null, composer);
            }
            NetworkStatus networkStatus = (NetworkStatus) objRememberedValue6;
            // The first five sources are read later as a Map or as a nullable ActiveDownload. The
            // two completed* sources are only passed on, as values and as keys.
            kj6 activeSyncsState = wb7.q(cacheSlot2.activeSyncs, composer);
            kj6 activeEpgSyncsState = wb7.q(resolutionPicker.activeEpgSyncs, composer);
            kj6 activeBuildsState = wb7.q(channelGroup.activeBuilds, composer);
            kj6 activeDownloadState = wb7.q(eventStateHolder.getActiveDownload(), composer);
            kj6 recordingsState = wb7.q(scopedState.getRecordings(), composer);
            kj6 completedSyncState = wb7.q(cacheSlot2.completedSync, composer);
            x14 completedBuildState = wb7.q(channelGroup.completedBuild, composer);
            AppColors appColors = (AppColors) composer.j(ThemeColors2.localColors);
            Object objRememberedValue7 = composer.O();
            // Created once: the rb6 instance is stored through composer.j0 only when the sentinel
            // is read, so the same syncHistory survives later passes. Its size keys the dr7.e call
            // below.
            if (objRememberedValue7 == noValue) {
                objRememberedValue7 = new rb6();
                composer.j0(objRememberedValue7);
            }
            rb6 syncHistory = (rb6) objRememberedValue7;
            Object objRememberedValue8 = composer.O();
            if (objRememberedValue8 == noValue) {
                // recentSync and recentBuild both start from z45.V(null). A null getValue() later
                // means no finished sync or build line is drawn.
                objRememberedValue8 = z45.V(null);
                composer.j0(objRememberedValue8);
            }
            x14 recentSync = (x14) objRememberedValue8;
            Object objRememberedValue9 = composer.O();
            if (objRememberedValue9 == noValue) {
                objRememberedValue9 = z45.V(null);
                composer.j0(objRememberedValue9);
            }
            x14 recentBuild = (x14) objRememberedValue9;
            // Evaluates to 0 only when all four maps are empty and there is no active download. A
            // single entry in any map, for example one recording, makes it 1.
            int hasActivity = ((Map) activeSyncsState.getValue()).isEmpty()
                    && ((Map) activeEpgSyncsState.getValue()).isEmpty()
                    && ((Map) activeBuildsState.getValue()).isEmpty()
                    && (ActiveDownload) activeDownloadState.getValue() == null
                    && ((Map) recordingsState.getValue()).isEmpty() ? 0 : 1;
            CompletedSync completedSync = (CompletedSync) completedSyncState.getValue();
            // The SyncEffect is rebuilt only when composer.f reports a change for
            // completedSyncState, or on first use. The current completedSync value is passed next
            // to it in dr7.d.
            boolean zChanged7 = composer.f(completedSyncState);
            Object objRememberedValue10 = composer.O();
            if (zChanged7 || objRememberedValue10 == noValue) {
                objRememberedValue10 = new SyncEffect(syncHistory, completedSyncState, null, (byte) 12);
                composer.j0(objRememberedValue10);
            }
            dr7.d((x42) objRememberedValue10, composer, completedSync);
            CompletedBuild completedBuild = (CompletedBuild) completedBuildState.getValue();
            // This ChannelStateLambda also depends on channelGroup through composer.h, so it is
            // rebuilt when either the state object or the channelGroup instance check reports a
            // change.
            boolean zChanged8 = composer.f(completedBuildState) | composer.h(channelGroup);
            Object objRememberedValue11 = composer.O();
            if (zChanged8 || objRememberedValue11 == noValue) {
                objRememberedValue11 = new ChannelStateLambda(channelGroup, completedBuildState, recentBuild, null, (byte) 2);
                composer.j0(objRememberedValue11);
            }
            dr7.d((x42) objRememberedValue11, composer, completedBuild);
            CompletedSync shownSync = (CompletedSync) recentSync.getValue();
            // shownSync and the history size are the two values passed to dr7.e. The lambda handed
            // in with them captures syncHistory, cacheSlot2 and recentSync, and is rebuilt when
            // the cacheSlot2 check reports a change.
            Integer historySize = syncHistory.size();
            boolean zChangedInstance = composer.h(cacheSlot2);
            Object objRememberedValue12 = composer.O();
            if (zChangedInstance || objRememberedValue12 == noValue) {
                objRememberedValue12 = new ChannelStateLambda(syncHistory, cacheSlot2, recentSync, null, (byte) 3);
                composer.j0(objRememberedValue12);
            }
            dr7.e(shownSync, historySize, (x42) objRememberedValue12, composer);
            CompletedSync shownSync2 = (CompletedSync) recentSync.getValue();
            Object objRememberedValue13 = composer.O();
            if (objRememberedValue13 == noValue) {
                // Both DelayedResetCoroutine instances are created once, with no change key, and
                // differ by their captured holder and the trailing byte (1 for recentSync, 2 for
                // recentBuild). Their current holder values are passed alongside in dr7.d.
                objRememberedValue13 = new DelayedResetCoroutine(recentSync, null, (byte) 1);
                composer.j0(objRememberedValue13);
            }
            dr7.d((x42) objRememberedValue13, composer, shownSync2);
            CompletedBuild shownBuild = (CompletedBuild) recentBuild.getValue();
            Object objRememberedValue14 = composer.O();
            if (objRememberedValue14 == noValue) {
                objRememberedValue14 = new DelayedResetCoroutine(recentBuild, null, (byte) 2);
                composer.j0(objRememberedValue14);
            }
            dr7.d((x42) objRememberedValue14, composer, shownBuild);
            // Nothing running and no recent result: render nothing.
            if (hasActivity == 0 && recentSync.getValue() == null && recentBuild.getValue() == null) {
                // This return skips the column and the final registration below, so it stores its
                // own PlaybackStep, tagged 2 rather than 3, with the same modifier and changed
                // values.
                i65 scope = composer.t();
                if (scope != null) {
                    scope.d = new PlaybackStep(modifier, changed, (byte) 2);
                }
                return;
            }
            // Rows are gathered in a fixed order, and that order decides which entries fall
            // outside the visible set when there are many.
            e33 items = h54.q();
            // Each map's values go through jb0.G0 with its own SortComparator2 tag (11 to 14)
            // before being wrapped. Changing a tag changes how that group is ordered.
            for (RecordingUpdate update : (List<RecordingUpdate>) jb0.G0(
                    (Iterable) ((Map) recordingsState.getValue()).values(), new SortComparator2((byte) 11))) {
                items.add(new RecordingHolder(update));
            }
            ActiveDownload activeDownload = (ActiveDownload) activeDownloadState.getValue();
            if (activeDownload != null) {
                items.add(new DownloadHolder(activeDownload));
            }
            for (CategoryEntry entry : (List<CategoryEntry>) jb0.G0(
                    (Iterable) ((Map) activeSyncsState.getValue()).values(), new SortComparator2((byte) 12))) {
                items.add(new SourceHolder(entry));
            }
            for (ActiveBuild activeBuild : (List<ActiveBuild>) jb0.G0(
                    (Iterable) ((Map) activeBuildsState.getValue()).values(), new SortComparator2((byte) 13))) {
                // Each ActiveBuild adds a TrendingBuild and a TrendingDetail entry, so one running
                // build takes two of the visible positions.
                items.add(new TrendingBuild(activeBuild));
                items.add(new TrendingDetail(activeBuild));
            }
            for (ActiveEpgSync activeEpgSync : (List<ActiveEpgSync>) jb0.G0(
                    (Iterable) ((Map) activeEpgSyncsState.getValue()).values(), new SortComparator2((byte) 14))) {
                items.add(new EpgSync(activeEpgSync));
            }
            g1 allItems = h54.k(items);
            // jb0.H0 gets 4 as its second argument. hiddenCount is whatever allItems.a() holds
            // beyond the size of the returned list.
            List visibleItems = jb0.H0(allItems, 4);
            int hiddenCount = allItems.a() - visibleItems.size();
            // A finished trending build takes two lines (summary and detail).
            nd5 shape = od5.b(visibleItems.size() + (hiddenCount > 0 ? 1 : 0) + (recentSync.getValue() != null ? 1 : 0)
                    + (recentBuild.getValue() == null ? 0 : 2) > 1 ? 18.0F : 50.0F);
            gt3 panelModifier = wq2.m(x96.q(0.0F, 620.0F, 1, wq2.S(modifier, 0.0F, 0.0F, 0.0F, 14.0F, 7)), shape);
            GlassSurface surface = GlassSurface.TOPBAR;
            // The tint is appColors.surface passed through rb0.c with 0.72. The same shape value
            // goes both to wq2.m and to glassSurface, so the two stay matched.
            long tint = rb0.c(appColors.surface, 0.72F);
            gt3 paddedModifier = wq2.P(GlassRenderer.glassSurface(panelModifier, surface, tint, shape, 0.8F, null, null,
                    false, composer, 24624, 112), 14.0F, 7.0F);
            tc0 columnPolicy = rc0.a(new ch(4.0F, new yg((byte) 0)), y5.y, composer, 6);
            // Node sequence: key hash, local map and materialized modifier are read, composer.d0()
            // runs, then either composer.k(nodeFactory) or composer.m0() depending on composer.S.
            // After that the four y5 setters are applied. Every row here and every node in
            // UpdateBanner repeats this order, and each node is paired with a later
            // composer.p(true).
            int iHashCode = Long.hashCode(composer.T);
            dn4 localMap = composer.l();
            gt3 materialized = ol3.J(composer, paddedModifier);
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ve6.f(setLocalMap, composer, localMap);
            wb4.t(iHashCode, composer, setKeyHash, composer, applyKeyHash);
            ve6.f(setModifier, composer, materialized);
            // Each branch from here on opens with composer.a0 and a constant and ends with
            // composer.p(false), including empty branches; wb4.m and wb4.d take the constant and
            // false in one call. A new branch should keep that pairing so that every path makes
            // the same number of calls.
            composer.a0(-232872880);
            // Each visible entry becomes one row node holding a size-14 spinner and one caption
            // text chosen by the entry's type.
            for (DownloadWrapper downloadWrapper : (List<DownloadWrapper>) visibleItems) {
                et rowAlignment = y5.w;
                zd5 rowPolicy = yd5.a(new ch(8.0F, new yg((byte) 0)), rowAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                dn4 rowLocalMap = composer.l();
                gt3 rowModifier = ol3.J(composer, dt3.b);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, rowPolicy);
                ve6.f(setLocalMap, composer, rowLocalMap);
                wb4.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ve6.f(setModifier, composer, rowModifier);
                // Every row gets a spinner, including rows for recordings and downloads.
                LoadingSpinner.spinner(null, 14, 0L, composer, 48, 5);
                String strStringResource;
                if (downloadWrapper instanceof SourceHolder) {
                    composer.a0(-1671302105);
                    SourceHolder sourceHolder = (SourceHolder) downloadWrapper;
                    SyncProgress sync = sourceHolder.getSource().getSync();
                    SyncProgressUi syncProgressUi;
                    if (sync != null) {
                        // Each flag is true when the sync reports that kind of change or the
                        // matching count is above zero. For example, getNewChannels() 3 with
                        // isNewSync() false still sets the new-channel flag. The fourth count is
                        // always passed as 0.
                        syncProgressUi = new SyncProgressUi(sync.getNewChannels(), sync.getRemovedChannels(),
                                sync.getUpdatedChannels(), 0, sync.isNewSync() || sync.getNewChannels() > 0,
                                sync.isRemovedSync() || sync.getRemovedChannels() > 0,
                                sync.isUpdatedSync() || sync.getUpdatedChannels() > 0);
                    } else {
                        syncProgressUi = null;
                    }
                    String sourceInfo;
                    if (syncProgressUi == null) {
                        composer.a0(-1670825264);
                        composer.p(false);
                        sourceInfo = null;
                    } else {
                        composer.a0(-1993560239);
                        sourceInfo = SourceInfo.summarize(syncProgressUi, composer);
                        composer.p(false);
                    }
                    // A missing sync or a null summary becomes the empty string, so km6.Q always
                    // receives a non-null text.
                    if (sourceInfo == null) {
                        sourceInfo = "";
                    }
                    // When km6.Q accepts the summary, the catalog line carries the source name
                    // alone. Otherwise the summary text is added as a second argument.
                    if (km6.Q(sourceInfo)) {
                        composer.a0(-1993558335);
                        strStringResource = hm6.h(R.string.sync_status_catalog,
                                new Object[]{sourceHolder.getSource().getSourceName()}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-1993555911);
                        strStringResource = hm6.h(R.string.sync_status_catalog_with_counts,
                                new Object[]{sourceHolder.getSource().getSourceName(), sourceInfo}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (downloadWrapper instanceof EpgSync) {
                    composer.a0(-1670558818);
                    // The Context is needed only by SourceInfo.formatCount for the two counts
                    // below.
                    Context context = (Context) composer.j(n8.b);
                    composer.a0(-1993549764);
                    e33 counts = h54.q();
                    EpgSync epgSync = (EpgSync) downloadWrapper;
                    // Each count is added only when it is above zero. A sync with 0 channels and
                    // 120 EPG entries therefore contributes only the EPG part, and with both at
                    // zero the list stays empty.
                    if (epgSync.getSync().getChannelCount() > 0) {
                        composer.a0(1317080501);
                        counts.add(hm6.e(R.plurals.sync_count_channels, epgSync.getSync().getChannelCount(),
                                new Object[]{SourceInfo.formatCount(context, epgSync.getSync().getChannelCount())},
                                composer));
                    } else {
                        composer.a0(-2120072678);
                    }
                    composer.p(false);
                    if (epgSync.getSync().getEpgCount() > 0) {
                        composer.a0(1317085204);
                        counts.add(hm6.e(R.plurals.sync_count_epg, epgSync.getSync().getEpgCount(),
                                new Object[]{SourceInfo.formatCount(context, epgSync.getSync().getEpgCount())},
                                composer));
                    } else {
                        composer.a0(-2119927846);
                    }
                    composer.p(false);
                    e33 builtCounts = h54.k(counts);
                    composer.p(false);
                    String joinedCounts = jb0.u0(builtCounts, hm6.g(R.string.sync_counts_separator, composer), null,
                            null, null, 62);
                    if (km6.Q(joinedCounts)) {
                        composer.a0(-1993535811);
                        strStringResource = hm6.h(R.string.sync_status_epg,
                                new Object[]{epgSync.getSync().getLastUpdated()}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-1993533515);
                        strStringResource = hm6.h(R.string.sync_status_epg_with_counts,
                                new Object[]{epgSync.getSync().getLastUpdated(), joinedCounts}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (downloadWrapper instanceof RecordingHolder) {
                    composer.a0(-1993513627);
                    RecordingHolder recordingHolder = (RecordingHolder) downloadWrapper;
                    String titleLine = hm6.h(R.string.recording_pill_line,
                            new Object[]{recordingHolder.getUpdate().getTitle()}, composer);
                    long byteCount = recordingHolder.getUpdate().getBytes();
                    // A byte count of zero or less yields a null size, so no size text is built
                    // for that recording.
                    Long size = byteCount > 0L ? Long.valueOf(byteCount) : null;
                    String sizeLine;
                    if (size == null) {
                        composer.a0(-1669455591);
                        composer.p(false);
                        sizeLine = null;
                    } else {
                        composer.a0(-1669455590);
                        long longValue = size.longValue();
                        // The getNumberInstance format uses the default locale and exactly one
                        // fraction digit. For example, 1,572,864 bytes / 1048576.0 gives 1.5, and
                        // 5,242,880 gives 5.0.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance();
                        numberFormat.setMinimumFractionDigits(1);
                        numberFormat.setMaximumFractionDigits(1);
                        sizeLine = hm6.h(R.string.common_size_mb,
                                new Object[]{numberFormat.format(longValue / 1048576.0)}, composer);
                        composer.p(false);
                    }
                    // sizeLine can be null here when the byte count was not positive. Both strings
                    // go through ph.w0 before being joined with the separator string.
                    strStringResource = jb0.u0(ph.w0(new String[]{titleLine, sizeLine}),
                            hm6.g(R.string.content_epg_bits_separator, composer), null, null, null, 62);
                    composer.p(false);
                } else if (downloadWrapper instanceof DownloadHolder) {
                    composer.a0(-1669280874);
                    DownloadHolder downloadHolder = (DownloadHolder) downloadWrapper;
                    Number progress = downloadHolder.getDownload().getProgress();
                    Integer percent;
                    if (progress != null) {
                        // The fraction is scaled by 100 and the int cast truncates it: 0.456
                        // becomes 45, not 46. A null progress selects the title-only string.
                        percent = Integer.valueOf((int) (progress.floatValue() * 100.0F));
                    } else {
                        percent = null;
                    }
                    if (percent == null) {
                        composer.a0(-1993507455);
                        strStringResource = hm6.h(R.string.sync_status_download,
                                new Object[]{downloadHolder.getDownload().getTitle()}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-1993505032);
                        strStringResource = hm6.h(R.string.sync_status_download_with_progress,
                                new Object[]{downloadHolder.getDownload().getTitle(), percent}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (downloadWrapper instanceof TrendingBuild) {
                    composer.a0(-1668961481);
                    TrendingBuild trendingBuild = (TrendingBuild) downloadWrapper;
                    TrendingActivityTracker.Stage stage = trendingBuild.getBuild().getStage();
                    // Stage values pick the summary line. RECEIVED uses getCandidates() both as
                    // the plural quantity and as the argument, and ENRICHING and PUBLISHING do the
                    // same with getMatched(). A null stage throws NullPointerException at the
                    // switch.
                    switch (stage) {
                        case STARTING:
                            composer.a0(-1993498964);
                            strStringResource = hm6.h(R.string.sync_status_trending_starting,
                                    new Object[]{trendingBuild.getBuild().getSourceName()}, composer);
                            composer.p(false);
                            break;
                        case RECEIVED:
                            composer.a0(-1993494956);
                            strStringResource = hm6.e(R.plurals.sync_status_trending_received,
                                    trendingBuild.getBuild().getCandidates(),
                                    new Object[]{trendingBuild.getBuild().getCandidates()}, composer);
                            composer.p(false);
                            break;
                        case PREPARING:
                            strStringResource = wb4.m(composer, -1993488773, R.string.sync_status_trending_preparing,
                                    composer, false);
                            break;
                        case MATCHING_MOVIES:
                            strStringResource = wb4.m(composer, -1993485151,
                                    R.string.sync_status_trending_matching_movies, composer, false);
                            break;
                        case MATCHING_SERIES:
                            strStringResource = wb4.m(composer, -1993481343,
                                    R.string.sync_status_trending_matching_series, composer, false);
                            break;
                        case LOADING_SEASONS:
                            strStringResource = wb4.m(composer, -1993477535,
                                    R.string.sync_status_trending_loading_seasons, composer, false);
                            break;
                        case ENRICHING:
                            composer.a0(-1993473842);
                            strStringResource = hm6.e(R.plurals.sync_status_trending_building,
                                    trendingBuild.getBuild().getMatched(),
                                    new Object[]{trendingBuild.getBuild().getMatched()}, composer);
                            composer.p(false);
                            break;
                        case PUBLISHING:
                            composer.a0(-1993467728);
                            strStringResource = hm6.e(R.plurals.sync_status_trending_publishing,
                                    trendingBuild.getBuild().getMatched(),
                                    new Object[]{trendingBuild.getBuild().getMatched()}, composer);
                            composer.p(false);
                            break;
                        default:
                            // Any enum constant without a case throws whatever wb4.d returns. A
                            // new Stage value therefore needs a case here and in the detail switch
                            // below.
                            throw wb4.d(-1993500117, composer, false);
                    }
                    composer.p(false);
                } else {
                    // Only the six wrapper types created above have branches; any other entry
                    // reaching this loop throws.
                    if (!(downloadWrapper instanceof TrendingDetail)) {
                        throw wb4.d(-1993572448, composer, false);
                    }
                    composer.a0(-1667732672);
                    TrendingDetail trendingDetail = (TrendingDetail) downloadWrapper;
                    TrendingActivityTracker.Stage stage2 = trendingDetail.getBuild().getStage();
                    // The second line for a build shows per-stage counters. For example,
                    // MATCHING_MOVIES passes checked, candidates, matches and target in that order
                    // to the format string.
                    switch (stage2) {
                        case STARTING:
                            strStringResource = wb4.m(composer, -1993459744,
                                    R.string.sync_status_trending_detail_waiting, composer, false);
                            break;
                        case RECEIVED:
                            composer.a0(-1993456097);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_received,
                                    new Object[]{trendingDetail.getBuild().getMovieCandidates(),
                                            trendingDetail.getBuild().getSeriesCandidates()}, composer);
                            composer.p(false);
                            break;
                        case PREPARING:
                            composer.a0(-1993449467);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_preparing,
                                    new Object[]{trendingDetail.getBuild().getPreparationProcessed(),
                                            trendingDetail.getBuild().getPreparationTotal()}, composer);
                            composer.p(false);
                            break;
                        case MATCHING_MOVIES:
                            composer.a0(-1993442408);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_movies,
                                    new Object[]{trendingDetail.getBuild().getMovieChecked(),
                                            trendingDetail.getBuild().getMovieCandidates(),
                                            trendingDetail.getBuild().getMovieMatches(),
                                            trendingDetail.getBuild().getMovieTarget()}, composer);
                            composer.p(false);
                            break;
                        case MATCHING_SERIES:
                            composer.a0(-1993433764);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_series,
                                    new Object[]{trendingDetail.getBuild().getSeriesChecked(),
                                            trendingDetail.getBuild().getSeriesCandidates(),
                                            trendingDetail.getBuild().getSeriesMatches(),
                                            trendingDetail.getBuild().getSeriesTarget()}, composer);
                            composer.p(false);
                            break;
                        case LOADING_SEASONS:
                            composer.a0(-1993425053);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_loading_seasons,
                                    new Object[]{trendingDetail.getBuild().getSeasonsProcessed(),
                                            trendingDetail.getBuild().getSeasonsTotal()}, composer);
                            composer.p(false);
                            break;
                        // ENRICHING and PUBLISHING share the same detail text, giving movie
                        // matches, series matches and final item count.
                        case ENRICHING:
                        case PUBLISHING:
                            composer.a0(-1993416681);
                            strStringResource = hm6.h(R.string.sync_status_trending_detail_selected,
                                    new Object[]{trendingDetail.getBuild().getMovieMatches(),
                                            trendingDetail.getBuild().getSeriesMatches(),
                                            trendingDetail.getBuild().getFinalItems()}, composer);
                            composer.p(false);
                            break;
                        default:
                            throw wb4.d(-1993460478, composer, false);
                    }
                    composer.p(false);
                }
                // All row captions use the caption style and textMuted color with the same literal
                // arguments, so the rows look alike whichever branch produced the text.
                l07 textStyle = ((ThemeValues) composer.j(ThemeLocal.localTypography)).captionStyle;
                SettingsText.text(strStringResource, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 2, false,
                        1, 0, null, textStyle, composer, 0, 3120, 55290);
                // Pairs with the row node started at the top of this iteration.
                composer.p(true);
            }
            composer.p(false);
            // The overflow count is both the plural quantity and the argument. For example, six
            // entries with four visible gives 2.
            if (hiddenCount > 0) {
                composer.a0(1371430462);
                String moreText = hm6.e(R.plurals.sync_status_more, hiddenCount, new Object[]{hiddenCount}, composer);
                l07 textStyle2 = ((ThemeValues) composer.j(ThemeLocal.localTypography)).captionStyle;
                SettingsText.text(moreText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, textStyle2, composer, 0, 3120, 55290);
                composer.p(false);
            } else {
                composer.a0(1371720994);
                composer.p(false);
            }
            // The last finished sync shows one of three texts, chosen by the class of its result.
            // Success lists added and removed category counts, failure describes the message, and
            // SyncOutcomes.INSTANCE gives the cancelled text.
            CompletedSync completedSync5 = (CompletedSync) recentSync.getValue();
            if (completedSync5 == null) {
                composer.a0(1371758007);
                composer.p(false);
            } else {
                composer.a0(1371758008);
                // Read before branching, but only the failure text uses it.
                boolean zIsNetworkUnavailable = networkStatus.isNetworkUnavailable();
                SyncOutcome syncOutcome = completedSync5.result;
                String str = completedSync5.sourceName;
                String statusText;
                if (syncOutcome instanceof SyncResultSuccess) {
                    composer.a0(-875028337);
                    composer.a0(-443868242);
                    e33 changes = h54.q();
                    SyncResultSuccess success = (SyncResultSuccess) syncOutcome;
                    // Added and removed counts are listed only when above zero. A success with no
                    // changes therefore falls through to the plain complete text through km6.Q.
                    if (success.getAdded() > 0) {
                        composer.a0(-1466784401);
                        changes.add(hm6.e(R.plurals.sync_categories_added, success.getAdded(),
                                new Object[]{Integer.valueOf(success.getAdded())}, composer));
                        composer.p(false);
                    } else {
                        composer.a0(-1466651783);
                        composer.p(false);
                    }
                    if (success.getRemoved() > 0) {
                        composer.a0(-1466600695);
                        changes.add(hm6.e(R.plurals.sync_categories_removed, success.getRemoved(),
                                new Object[]{Integer.valueOf(success.getRemoved())}, composer));
                        composer.p(false);
                    } else {
                        composer.a0(-1466462311);
                        composer.p(false);
                    }
                    e33 builtChanges = h54.k(changes);
                    composer.p(false);
                    String joinedChanges = jb0.u0(builtChanges, hm6.g(R.string.sync_counts_separator, composer), null,
                            null, null, 62);
                    if (km6.Q(joinedChanges)) {
                        composer.a0(-443852954);
                        statusText = hm6.h(R.string.sync_status_complete, new Object[]{str}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-443850340);
                        statusText = hm6.h(R.string.sync_status_complete_with_changes,
                                new Object[]{str, joinedChanges}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (syncOutcome instanceof FailedResult2) {
                    composer.a0(-443846306);
                    statusText = hm6.h(R.string.sync_status_failed, new Object[]{str,
                            SyncUiUtils2Helper.utf8Text(InstallCallback.describe(((FailedResult2) syncOutcome).getMessage(),
                                    zIsNetworkUnavailable), composer)}, composer);
                    composer.p(false);
                } else {
                    // Outcomes other than the two result classes must match SyncOutcomes.INSTANCE
                    // under wq2.h, or the throw is reached.
                    if (!wq2.h(syncOutcome, SyncOutcomes.INSTANCE)) {
                        throw wb4.d(-443870542, composer, false);
                    }
                    composer.a0(-443840505);
                    statusText = hm6.h(R.string.sync_status_cancelled, new Object[]{str}, composer);
                    composer.p(false);
                }
                l07 textStyle3 = ((ThemeValues) composer.j(ThemeLocal.localTypography)).captionStyle;
                SettingsText.text(statusText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, textStyle3, composer, 0, 3120, 55290);
                composer.p(false);
            }
            CompletedBuild completedBuild3 = (CompletedBuild) recentBuild.getValue();
            if (completedBuild3 == null) {
                composer.a0(1372127837);
                composer.p(false);
            } else {
                composer.a0(1372127838);
                // preservedFailure takes precedence over eligible. Only when it is false does
                // eligible choose between the ready and below-minimum plurals, both quantified by
                // itemCount.
                boolean preservedFailure = completedBuild3.preservedFailure;
                int itemCount = completedBuild3.itemCount;
                String buildText;
                if (preservedFailure) {
                    buildText = wb4.m(composer, -773107674, R.string.sync_status_trending_preserved, composer, false);
                } else if (completedBuild3.eligible) {
                    composer.a0(-773104974);
                    buildText = hm6.e(R.plurals.sync_status_trending_ready, itemCount, new Object[]{itemCount},
                            composer);
                    composer.p(false);
                } else {
                    composer.a0(-773100358);
                    buildText = hm6.e(R.plurals.sync_status_trending_below_minimum, itemCount,
                            new Object[]{itemCount}, composer);
                    composer.p(false);
                }
                kd1 typographyLocal = ThemeLocal.localTypography;
                l07 textStyle4 = ((ThemeValues) composer.j(typographyLocal)).captionStyle;
                long textColor = appColors.textMuted;
                SettingsText.text(buildText, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        textStyle4, composer, 0, 3120, 55290);
                // The detail line is always drawn for a finished build. Together with the line
                // above, this gives the two lines counted for recentBuild in the shape choice.
                String detailText = hm6.h(R.string.sync_status_trending_detail_completed,
                        new Object[]{completedBuild3.movieMatches, completedBuild3.movieCandidates,
                                completedBuild3.seriesMatches, completedBuild3.seriesCandidates}, composer);
                l07 textStyle5 = ((ThemeValues) composer.j(typographyLocal)).captionStyle;
                SettingsText.text(detailText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, textStyle5, composer, 0, 3120, 55290);
                composer.p(false);
            }
            // Pairs with the column node opened before the row loop.
            composer.p(true);
        } else {
            composer.U();
        }
        // Reached on both the drawn path and the skipped path, storing a PlaybackStep tagged 3
        // with the original modifier and changed values.
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaybackStep(modifier, changed, (byte) 3);
        }
    }

    /**
     * Renders an update card driven by AppUpdater's stateFlow. IdleState and CheckingState show a
     * spinner with checking text. LatestState and FailedResult show one text line, and
     * DownloadProgress shows a spinner with the progress value. DownloadState2Available shows two
     * lines and the What's new and Later buttons. Any other state throws.
     */
    public static final void UpdateBanner(h42 onLater, h42 onWhatsNew, gt3 modifier, r52 composer, int changed) {
        et centerVertically = y5.w;
        composer.b0(-1610253383);
        // 0x180 sets bits 7 and 8 on every call, and the onLater check adds 4 or 2. For example,
        // changed 0 with a false check gives 0x182.
        int dirty = changed | (composer.h(onLater) ? 4 : 2) | 0x180;
        gt3 resolvedModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when they equal 146 (bits 1,
        // 4 and 7). With dirty 0x182, the masked value is 0x82 = 130, so the card is drawn.
        // Skipping needs changed to supply bit 4, bit 1 to be set and bit 0 to be clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            mg5 koinScope = pt2.a(composer);
            boolean zChanged = composer.f(null) | composer.f(koinScope);
            Object objRememberedValue = composer.O();
            vm6 noValue = yg0.a;
            AppUpdater appUpdater = (AppUpdater) (zChanged || objRememberedValue == noValue
                    ? pv1.g(AppUpdater.class, koinScope, null, composer) : objRememberedValue);
            e55 stateFlow = appUpdater.stateFlow;
            // The sessionId field, held as currentVersion, fills the version argument in both the
            // latest and the ready texts.
            String currentVersion = appUpdater.sessionId;
            x14 mutableStateCollectAsState = wb7.q(stateFlow, composer);
            AppColors appColors = (AppColors) composer.j(ThemeColors2.localColors);
            Object objRememberedValue2 = composer.O();
            // The same focusRequester reaches both UpdateEffect and the What's new button modifier
            // through h54.v.
            cz1 focusRequester = (cz1) (objRememberedValue2 == noValue ? wb4.g(composer) : objRememberedValue2);
            DownloadState downloadState = (DownloadState) mutableStateCollectAsState.getValue();
            boolean zChanged2 = composer.f(mutableStateCollectAsState) | composer.h(appUpdater);
            // laterChanged holds bits 1 to 3 of dirty. It equals 4 when the onLater check set 4
            // and changed adds nothing in those bits.
            int laterChanged = dirty & 0xe;
            boolean zChanged3 = zChanged2 | laterChanged == 4;
            Object objRememberedValue3 = composer.O();
            if (zChanged3 || objRememberedValue3 == noValue) {
                // Rebuilt when the state holder check, the appUpdater instance check or the
                // onLater flag reports a change. The current DownloadState is passed next to it in
                // dr7.d.
                objRememberedValue3 = new UpdateEffect(appUpdater, onLater, mutableStateCollectAsState, focusRequester, null);
                composer.j0(objRememberedValue3);
            }
            dr7.d((x42) objRememberedValue3, composer, downloadState);
            dt3 baseModifier = dt3.b;
            gt3 cardModifier = ad5.q(wq2.P(ol3.o(wq2.m(x96.p(wq2.S(baseModifier, 0.0F, 20.0F, 20.0F, 0.0F, 9), 260.0F,
                    380.0F), od5.b(16.0F)), rb0.c(appColors.surface, 0.9F), ad5.b), 18.0F, 14.0F));
            tc0 columnPolicy = rc0.a(fh.c, y5.y, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            dn4 localMap = composer.l();
            gt3 materialized = ol3.J(composer, cardModifier);
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ig setLocalMap = y5.E;
            ve6.f(setLocalMap, composer, localMap);
            // Same key-hash step as wb4.t in the other nodes, written as a separate ve6.f call
            // followed by ve6.e.
            Integer keyHash = iHashCode;
            ig setKeyHash = y5.G;
            ve6.f(setKeyHash, composer, keyHash);
            u1 applyKeyHash = y5.H;
            ve6.e(composer, applyKeyHash);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, materialized);
            DownloadState state = (DownloadState) mutableStateCollectAsState.getValue();
            // IdleState and CheckingState share the spinner branch at the end. All other states
            // are tested in the order LatestState, FailedResult, DownloadState2Available, then
            // DownloadProgress.
            boolean isIdle = wq2.h(state, IdleState.INSTANCE);
            ah startArrangement = fh.a;
            if (!isIdle && !wq2.h(state, CheckingState.INSTANCE)) {
                if (wq2.h(state, LatestState.INSTANCE)) {
                    composer.a0(2074667518);
                    String latestText = hm6.h(R.string.update_latest, new Object[]{currentVersion}, composer);
                    l07 textStyle = ((ThemeValues) composer.j(ThemeLocal.localTypography)).titleStyle;
                    SettingsText.text(latestText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 0, 0, 65530);
                    composer.p(false);
                } else if (state instanceof FailedResult) {
                    composer.a0(2074903552);
                    String failureText = UpdateStatusText.getUpdateStatusMessage(((FailedResult) state).getFailure(),
                            composer);
                    l07 textStyle2 = ((ThemeValues) composer.j(ThemeLocal.localTypography)).titleStyle;
                    SettingsText.text(failureText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, textStyle2, composer, 0, 0, 65530);
                    composer.p(false);
                } else if (state instanceof DownloadState2Available) {
                    composer.a0(2075138532);
                    // The DismissAction wrapping onLater is rebuilt only when laterChanged is 4,
                    // or on first use, and is passed to yu.a with false.
                    int laterChangedFlag = laterChanged == 4 ? 1 : 0;
                    Object objRememberedValue4 = composer.O();
                    if (laterChangedFlag != 0 || objRememberedValue4 == noValue) {
                        objRememberedValue4 = new DismissAction(onLater, (byte) 2);
                        composer.j0(objRememberedValue4);
                    }
                    yu.a(false, (h42) objRememberedValue4, composer, 0, 1);
                    String availableText = hm6.g(R.string.update_available, composer);
                    kd1 typographyLocal = ThemeLocal.localTypography;
                    l07 textStyle3 = ((ThemeValues) composer.j(typographyLocal)).subtitleStyle;
                    long accentColor = appColors.accent;
                    SettingsText.text(availableText, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle3, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(baseModifier, 4.0F));
                    String readyText = hm6.h(R.string.update_ready,
                            new Object[]{((DownloadState2Available) state).getUpdate().versionName, currentVersion},
                            composer);
                    l07 textStyle4 = ((ThemeValues) composer.j(typographyLocal)).titleStyle;
                    SettingsText.text(readyText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, textStyle4, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(baseModifier, 12.0F));
                    zd5 rowPolicy = yd5.a(new ch(10.0F, new yg((byte) 0)), y5.v, composer, 6);
                    int iHashCode2 = Long.hashCode(composer.T);
                    dn4 localMap2 = composer.l();
                    gt3 materialized2 = ol3.J(composer, baseModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, rowPolicy);
                    ve6.f(setLocalMap, composer, localMap2);
                    wb4.t(iHashCode2, composer, setKeyHash, composer, applyKeyHash);
                    ve6.f(setModifier, composer, materialized2);
                    // Only the What's new button gets the focusRequester modifier; the Later
                    // button below uses the SECONDARY style.
                    TvButtons.button(hm6.g(R.string.update_whats_new, composer), onWhatsNew,
                            h54.v(baseModifier, focusRequester), null, null, false, false, null, false, composer, 48,
                            504);
                    // dirty << 3 & 0x70 moves bits 1 to 3 of dirty, which come from the onLater
                    // check, into bits 4 to 6 of the button flags. For example, dirty 0x186 gives
                    // 0x30, ORed with 0xc00 to make 0xc30.
                    TvButtons.button(hm6.g(R.string.update_later, composer), onLater, null,
                            OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer,
                            dirty << 3 & 0x70 | 0xc00, 500);
                    // p(true) pairs with the button row node, and p(false) with the a0 group
                    // opened for this state.
                    composer.p(true);
                    composer.p(false);
                } else {
                    // DownloadProgress is the last accepted class. Its progress value is passed to
                    // update_downloading as it is, with no formatting here.
                    if (!(state instanceof DownloadProgress)) {
                        throw wb4.d(1590933666, composer, false);
                    }
                    composer.a0(1590996121);
                    zd5 rowPolicy2 = yd5.a(startArrangement, centerVertically, composer, 48);
                    int iHashCode3 = Long.hashCode(composer.T);
                    dn4 localMap3 = composer.l();
                    gt3 materialized3 = ol3.J(composer, baseModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setMeasurePolicy, composer, rowPolicy2);
                    ve6.f(setLocalMap, composer, localMap3);
                    wb4.t(iHashCode3, composer, setKeyHash, composer, applyKeyHash);
                    ve6.f(setModifier, composer, materialized3);
                    LoadingSpinner.spinner(null, 18, 0L, composer, 48, 5);
                    wb7.b(composer, x96.o(baseModifier, 10.0F));
                    String downloadingText = hm6.h(R.string.update_downloading,
                            new Object[]{((DownloadProgress) state).getProgress()}, composer);
                    l07 textStyle5 = ((ThemeValues) composer.j(ThemeLocal.localTypography)).titleStyle;
                    SettingsText.text(downloadingText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, textStyle5, composer, 0, 0, 65530);
                    composer.p(true);
                    composer.p(false);
                }
            } else {
                // The Idle/Checking branch builds the same spinner row as DownloadProgress but
                // with the static checking text.
                composer.a0(1590934603);
                zd5 rowPolicy3 = yd5.a(startArrangement, centerVertically, composer, 48);
                int iHashCode4 = Long.hashCode(composer.T);
                dn4 localMap4 = composer.l();
                gt3 materialized4 = ol3.J(composer, baseModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, rowPolicy3);
                ve6.f(setLocalMap, composer, localMap4);
                wb4.t(iHashCode4, composer, setKeyHash, composer, applyKeyHash);
                ve6.f(setModifier, composer, materialized4);
                LoadingSpinner.spinner(null, 18, 0L, composer, 48, 5);
                wb7.b(composer, x96.o(baseModifier, 10.0F));
                String checkingText = hm6.g(R.string.update_checking, composer);
                l07 textStyle6 = ((ThemeValues) composer.j(ThemeLocal.localTypography)).titleStyle;
                SettingsText.text(checkingText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, textStyle6, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            // After drawing, the stored object gets dt3.b as its modifier. On the skipped path it
            // gets the modifier argument unchanged.
            resolvedModifier = baseModifier;
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        // SyncUiUtils12 is built with tag 2 and the same onLater, onWhatsNew and changed values
        // passed in.
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new SyncUiUtils12((byte) 2, changed, onLater, onWhatsNew, resolvedModifier);
        }
    }

    /**
     * Returns the first ml7 found in the view_tree_view_model_store_owner tag, starting at view
     * itself and moving outward. It returns null when view is null or when no view up the chain
     * carries such a tag.
     */
    public static final ml7 findViewModelStoreOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ml7 owner;
            if (tag instanceof ml7) {
                owner = (ml7) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The walk continues only while lm6.h returns a View. Any other result, including
            // null, ends the loop with null.
            ViewParent parent = lm6.h(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Only InvocationTargetException is handled; for any other exception type the method returns
     * normally and the caller decides what follows.
     */
    public static void rethrowInvocationCause(Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            // A RuntimeException cause is rethrown unchanged. Any other cause, including checked
            // exceptions, an Error or a null cause, is wrapped in a new RuntimeException.
            if (!(cause instanceof RuntimeException)) {
                throw new RuntimeException(cause);
            }
            throw ((RuntimeException) cause);
        }
    }

    /**
     * Returns whether tracing for the app tag is on, using a47.c() from API 29 and a reflective
     * Trace.isTagEnabled call on lower levels.
     */
    public static boolean isTracingEnabled() {
        // Only levels below 29 touch the static reflection fields, so they stay unset on newer
        // devices.
        if (Build.VERSION.SDK_INT >= 29) {
            return a47.c();
        }
        try {
            // The lookup happens on the first call, and later calls reuse the cached Method and
            // tag.
            Method method = isTagEnabledMethod;
            if (method == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", long.class);
                isTagEnabledMethod = method;
            }
            // The reflective result is unboxed to Boolean; the tag value is passed as the single
            // long argument.
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception e) {
            rethrowInvocationCause(e);
            return false;
        }
    }

    /**
     * Strings of up to 127 chars are returned as they are, and longer ones keep their first 127
     * UTF-16 units. For example, a 200-char name becomes 127 chars. A null argument throws
     * NullPointerException.
     */
    public static String truncateTo127(String str) {
        return str.length() <= 127 ? str : str.substring(0, 127);
    }
}
