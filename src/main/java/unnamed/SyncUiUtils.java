package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * UI for the sync status panel and the update banner, plus a view-tree lookup and tracing helpers.
 */
public abstract class SyncUiUtils {
    // Reflection handles for android.os.Trace, used below API 29.
    public static long traceTagApp;
    /**
     * Non-null only after both the tag field and this method have been found.
     */
    public static Method isTagEnabledMethod;
    public static Method secondaryTraceMethod;
    public static Method tertiaryTraceMethod;

    /**
     * Draws a glass panel listing running recordings, the download, source syncs, trending builds
     * and EPG syncs, followed by the latest finished sync and build results. It draws nothing when
     * nothing is running and no recent result is held.
     */
    public static final void SyncStatusPanel(Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 applyKeyHash = y5.H;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(582153462);
        // Bit value 4 marks modifier as changed and 2 as unchanged, ORed into the caller's flags.
        // The second argument to the skip check is false only when the low two bits equal exactly 2.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            mg5 koinScope = pt2.a(composer);
            boolean zChanged = composer.changed(null) | composer.changed(koinScope);
            Object objRememberedValue = composer.rememberedValue();
            Object noValue = Composer.Companion.getEmpty();
            // Each dependency is looked up again through pv1.g when zChanged is set or the slot
            // reads noValue; otherwise the object already in the slot is cast and used.
            CacheSlot2 cacheSlot2 = (CacheSlot2) (zChanged || objRememberedValue == noValue
                    ? pv1.g(CacheSlot2.class, koinScope, null, composer) : objRememberedValue);
            mg5 koinScope2 = pt2.a(composer);
            boolean zChanged2 = composer.changed(null) | composer.changed(koinScope2);
            Object objRememberedValue2 = composer.rememberedValue();
            ResolutionPicker resolutionPicker = (ResolutionPicker) (zChanged2 || objRememberedValue2 == noValue
                    ? pv1.g(ResolutionPicker.class, koinScope2, null, composer) : objRememberedValue2);
            mg5 koinScope3 = pt2.a(composer);
            boolean zChanged3 = composer.changed(null) | composer.changed(koinScope3);
            Object objRememberedValue3 = composer.rememberedValue();
            ChannelGroup channelGroup = (ChannelGroup) (zChanged3 || objRememberedValue3 == noValue
                    ? pv1.g(ChannelGroup.class, koinScope3, null, composer) : objRememberedValue3);
            mg5 koinScope4 = pt2.a(composer);
            boolean zChanged4 = composer.changed(null) | composer.changed(koinScope4);
            Object objRememberedValue4 = composer.rememberedValue();
            EventStateHolder eventStateHolder = (EventStateHolder) (zChanged4 || objRememberedValue4 == noValue
                    ? pv1.g(EventStateHolder.class, koinScope4, null, composer) : objRememberedValue4);
            mg5 koinScope5 = pt2.a(composer);
            boolean zChanged5 = composer.changed(null) | composer.changed(koinScope5);
            Object objRememberedValue5 = composer.rememberedValue();
            ScopedState scopedState = (ScopedState) (zChanged5 || objRememberedValue5 == noValue
                    ? pv1.g(ScopedState.class, koinScope5, null, composer) : objRememberedValue5);
            mg5 koinScope6 = pt2.a(composer);
            boolean zChanged6 = composer.changed(null) | composer.changed(koinScope6);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue6 == noValue) {
                objRememberedValue6 = pv1.g(NetworkStatus.class, koinScope6, null, composer);
            }
            NetworkStatus networkStatus = (NetworkStatus) objRememberedValue6;
            kj6 activeSyncsState = SnapshotStateKt.collectAsState(cacheSlot2.activeSyncs, null, composer, 0, 1);
            kj6 activeEpgSyncsState = SnapshotStateKt.collectAsState(resolutionPicker.activeEpgSyncs, null, composer, 0, 1);
            kj6 activeBuildsState = SnapshotStateKt.collectAsState(channelGroup.activeBuilds, null, composer, 0, 1);
            kj6 activeDownloadState = SnapshotStateKt.collectAsState(eventStateHolder.getActiveDownload(), null, composer, 0, 1);
            kj6 recordingsState = SnapshotStateKt.collectAsState(scopedState.getRecordings(), null, composer, 0, 1);
            kj6 completedSyncState = SnapshotStateKt.collectAsState(cacheSlot2.completedSync, null, composer, 0, 1);
            State completedBuildState = SnapshotStateKt.collectAsState(channelGroup.completedBuild, null, composer, 0, 1);
            AppColors appColors = (AppColors) composer.consume(ThemeColors2.localColors);
            Object objRememberedValue7 = composer.rememberedValue();
            // syncHistory, recentSync and recentBuild are built only on a pass where their slot
            // reads noValue; on other passes, the object read from the slot is used.
            if (objRememberedValue7 == noValue) {
                objRememberedValue7 = new rb6();
                composer.updateRememberedValue(objRememberedValue7);
            }
            rb6 syncHistory = (rb6) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == noValue) {
                objRememberedValue8 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue8);
            }
            MutableState recentSync = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == noValue) {
                objRememberedValue9 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue9);
            }
            MutableState recentBuild = (MutableState) objRememberedValue9;
            // hasActivity is 0 only when all four maps are empty and there is no active download;
            // any single entry makes it 1.
            int hasActivity = ((Map) activeSyncsState.getValue()).isEmpty()
                    && ((Map) activeEpgSyncsState.getValue()).isEmpty()
                    && ((Map) activeBuildsState.getValue()).isEmpty()
                    && (ActiveDownload) activeDownloadState.getValue() == null
                    && ((Map) recordingsState.getValue()).isEmpty() ? 0 : 1;
            CompletedSync completedSync = (CompletedSync) completedSyncState.getValue();
            // Each effect object below is rebuilt only on the first pass or when its listed inputs
            // change. The sync effect depends on completedSyncState; the build effect depends on
            // completedBuildState and the channelGroup instance; the history effect depends on the
            // cacheSlot2 instance; the two DelayedResetCoroutine objects depend on no inputs.
            boolean zChanged7 = composer.changed(completedSyncState);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue10 == noValue) {
                objRememberedValue10 = new SyncEffect(syncHistory, completedSyncState, null, (byte) 12);
                composer.updateRememberedValue(objRememberedValue10);
            }
            EffectsKt.LaunchedEffect(completedSync, (Function2) objRememberedValue10, composer, 0);
            CompletedBuild completedBuild = (CompletedBuild) completedBuildState.getValue();
            boolean zChanged8 = composer.changed(completedBuildState) | composer.changedInstance(channelGroup);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue11 == noValue) {
                objRememberedValue11 = new ChannelStateLambda(channelGroup, completedBuildState, recentBuild, null, (byte) 2);
                composer.updateRememberedValue(objRememberedValue11);
            }
            EffectsKt.LaunchedEffect(completedBuild, (Function2) objRememberedValue11, composer, 0);
            CompletedSync shownSync = (CompletedSync) recentSync.getValue();
            Integer historySize = syncHistory.size();
            boolean zChangedInstance = composer.changedInstance(cacheSlot2);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue12 == noValue) {
                objRememberedValue12 = new ChannelStateLambda(syncHistory, cacheSlot2, recentSync, null, (byte) 3);
                composer.updateRememberedValue(objRememberedValue12);
            }
            dr7.e(shownSync, historySize, (Function2) objRememberedValue12, composer);
            CompletedSync shownSync2 = (CompletedSync) recentSync.getValue();
            Object objRememberedValue13 = composer.rememberedValue();
            if (objRememberedValue13 == noValue) {
                objRememberedValue13 = new DelayedResetCoroutine(recentSync, null, (byte) 1);
                composer.updateRememberedValue(objRememberedValue13);
            }
            EffectsKt.LaunchedEffect(shownSync2, (Function2) objRememberedValue13, composer, 0);
            CompletedBuild shownBuild = (CompletedBuild) recentBuild.getValue();
            Object objRememberedValue14 = composer.rememberedValue();
            if (objRememberedValue14 == noValue) {
                objRememberedValue14 = new DelayedResetCoroutine(recentBuild, null, (byte) 2);
                composer.updateRememberedValue(objRememberedValue14);
            }
            EffectsKt.LaunchedEffect(shownBuild, (Function2) objRememberedValue14, composer, 0);
            // Nothing running and no recent result: render nothing.
            if (hasActivity == 0 && recentSync.getValue() == null && recentBuild.getValue() == null) {
                // This path also sets scope.d before returning, handing PlaybackStep the same
                // modifier and changed values as the end of the method, but with variant 2 instead
                // of 3.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PlaybackStep(modifier, changed, (byte) 2));
                }
                return;
            }
            e33 items = h54.q();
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
                // Each active build appends two entries, and both count against the four visible
                // rows. One build can therefore push later groups out of view, and if three
                // entries come before it, only its summary row is drawn and the detail counts as
                // hidden.
                items.add(new TrendingBuild(activeBuild));
                items.add(new TrendingDetail(activeBuild));
            }
            for (ActiveEpgSync activeEpgSync : (List<ActiveEpgSync>) jb0.G0(
                    (Iterable) ((Map) activeEpgSyncsState.getValue()).values(), new SortComparator2((byte) 14))) {
                items.add(new EpgSync(activeEpgSync));
            }
            g1 allItems = h54.k(items);
            // Only the first four entries are drawn, so the order in which groups were appended
            // decides what stays visible: recordings, then the download, source syncs, trending
            // builds and EPG syncs. With 3 recordings, 1 download and 2 source syncs, 4 rows are
            // drawn and hiddenCount is 2.
            List visibleItems = jb0.H0(allItems, 4);
            int hiddenCount = allItems.a() - visibleItems.size();
            // A finished trending build takes two lines (summary and detail).
            nd5 shape = od5.b(visibleItems.size() + (hiddenCount > 0 ? 1 : 0) + (recentSync.getValue() != null ? 1 : 0)
                    + (recentBuild.getValue() == null ? 0 : 2) > 1 ? 18.0F : 50.0F);
            Modifier panelModifier = wq2.m(SizeModifiersKt.widthIn(0.0F, 620.0F, 1, wq2.S(modifier, 0.0F, 0.0F, 0.0F, 14.0F, 7)), shape);
            GlassSurface surface = GlassSurface.TOPBAR;
            long tint = rb0.c(appColors.surface, 0.72F);
            Modifier paddedModifier = wq2.P(GlassRenderer.glassSurface(panelModifier, surface, tint, shape, 0.8F, null, null,
                    false, composer, 24624, 112), 14.0F, 7.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ch(4.0F, new yg((byte) 0)), Alignment.Companion.getStart(), composer, 6);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            // Every branch below, even an empty one, opens with a composer.startReplaceGroup key and closes with
            // composer.endReplaceGroup(), and inner pairs close before outer ones. A new branch needs the
            // same pairing so that every path ends at the same nesting.
            composer.startReplaceGroup(-232872880);
            for (DownloadWrapper downloadWrapper : (List<DownloadWrapper>) visibleItems) {
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(8.0F, new yg((byte) 0)), rowAlignment, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocalMap);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
                LoadingSpinner.spinner(null, 14, 0L, composer, 48, 5);
                String strStringResource;
                // The instanceof chain must cover every wrapper type appended to items above. A
                // type that reaches the final else and is not TrendingDetail hits the throw.
                if (downloadWrapper instanceof SourceHolder) {
                    composer.startReplaceGroup(-1671302105);
                    SourceHolder sourceHolder = (SourceHolder) downloadWrapper;
                    SyncProgress sync = sourceHolder.getSource().getSync();
                    SyncProgressUi syncProgressUi;
                    if (sync != null) {
                        // Each flag is on when the sync reports it or when its count is above
                        // zero. For example, 3 removed channels turn the removed flag on even when
                        // isRemovedSync is false. The fourth count is always 0 here.
                        syncProgressUi = new SyncProgressUi(sync.getNewChannels(), sync.getRemovedChannels(),
                                sync.getUpdatedChannels(), 0, sync.isNewSync() || sync.getNewChannels() > 0,
                                sync.isRemovedSync() || sync.getRemovedChannels() > 0,
                                sync.isUpdatedSync() || sync.getUpdatedChannels() > 0);
                    } else {
                        syncProgressUi = null;
                    }
                    String sourceInfo;
                    if (syncProgressUi == null) {
                        composer.startReplaceGroup(-1670825264);
                        composer.endReplaceGroup();
                        sourceInfo = null;
                    } else {
                        composer.startReplaceGroup(-1993560239);
                        sourceInfo = SourceInfo.summarize(syncProgressUi, composer);
                        composer.endReplaceGroup();
                    }
                    // A null summary becomes an empty string, so the single km6.Q check below
                    // picks between the name-only message and the with-counts message.
                    if (sourceInfo == null) {
                        sourceInfo = "";
                    }
                    if (kotlin.text.StringsKt.isBlank(sourceInfo)) {
                        composer.startReplaceGroup(-1993558335);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_catalog, new Object[]{sourceHolder.getSource().getSourceName()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1993555911);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_catalog_with_counts, new Object[]{sourceHolder.getSource().getSourceName(), sourceInfo}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (downloadWrapper instanceof EpgSync) {
                    composer.startReplaceGroup(-1670558818);
                    Context context = (Context) composer.consume(n8.b);
                    composer.startReplaceGroup(-1993549764);
                    e33 counts = h54.q();
                    EpgSync epgSync = (EpgSync) downloadWrapper;
                    // Only positive counts are added. Each plural is given the same count both as
                    // its quantity and as the value formatted into it.
                    if (epgSync.getSync().getChannelCount() > 0) {
                        composer.startReplaceGroup(1317080501);
                        counts.add(StringResources_androidKt.pluralStringResource(R.plurals.sync_count_channels, epgSync.getSync().getChannelCount(), new Object[]{SourceInfo.formatCount(context, epgSync.getSync().getChannelCount())}, composer, 0));
                    } else {
                        composer.startReplaceGroup(-2120072678);
                    }
                    composer.endReplaceGroup();
                    if (epgSync.getSync().getEpgCount() > 0) {
                        composer.startReplaceGroup(1317085204);
                        counts.add(StringResources_androidKt.pluralStringResource(R.plurals.sync_count_epg, epgSync.getSync().getEpgCount(), new Object[]{SourceInfo.formatCount(context, epgSync.getSync().getEpgCount())}, composer, 0));
                    } else {
                        composer.startReplaceGroup(-2119927846);
                    }
                    composer.endReplaceGroup();
                    e33 builtCounts = h54.k(counts);
                    composer.endReplaceGroup();
                    String joinedCounts = jb0.u0(builtCounts, StringResources_androidKt.stringResource(R.string.sync_counts_separator, composer, 0), null,
                            null, null, 62);
                    if (kotlin.text.StringsKt.isBlank(joinedCounts)) {
                        composer.startReplaceGroup(-1993535811);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_epg, new Object[]{epgSync.getSync().getLastUpdated()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1993533515);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_epg_with_counts, new Object[]{epgSync.getSync().getLastUpdated(), joinedCounts}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (downloadWrapper instanceof RecordingHolder) {
                    composer.startReplaceGroup(-1993513627);
                    RecordingHolder recordingHolder = (RecordingHolder) downloadWrapper;
                    String titleLine = StringResources_androidKt.stringResource(R.string.recording_pill_line, new Object[]{recordingHolder.getUpdate().getTitle()}, composer, 0);
                    long byteCount = recordingHolder.getUpdate().getStartMillis();
                    // A zero or negative value leaves out the second part, so only the title line
                    // is shown.
                    Long size = byteCount > 0L ? Long.valueOf(byteCount) : null;
                    String sizeLine;
                    if (size == null) {
                        composer.startReplaceGroup(-1669455591);
                        composer.endReplaceGroup();
                        sizeLine = null;
                    } else {
                        composer.startReplaceGroup(-1669455590);
                        long longValue = size.longValue();
                        // The number shows exactly one fractional digit in the default locale,
                        // after dividing by 1024 * 1024: 1,572,864 shows as 1.5 and 1,048,576 as
                        // 1.0.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance();
                        numberFormat.setMinimumFractionDigits(1);
                        numberFormat.setMaximumFractionDigits(1);
                        sizeLine = StringResources_androidKt.stringResource(R.string.common_size_mb, new Object[]{numberFormat.format(longValue / 1048576.0)}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    strStringResource = jb0.u0(ph.w0(new String[]{titleLine, sizeLine}),
                            StringResources_androidKt.stringResource(R.string.content_epg_bits_separator, composer, 0), null, null, null, 62);
                    composer.endReplaceGroup();
                } else if (downloadWrapper instanceof DownloadHolder) {
                    composer.startReplaceGroup(-1669280874);
                    DownloadHolder downloadHolder = (DownloadHolder) downloadWrapper;
                    Number progress = downloadHolder.getDownload().getProgress();
                    Integer percent;
                    if (progress != null) {
                        // Progress is treated as a fraction, and the cast truncates rather than
                        // rounds: 0.456 gives 45 and 0.999 gives 99, so 100 appears only at 1.0.
                        // Null progress selects the message without a percentage.
                        percent = Integer.valueOf((int) (progress.floatValue() * 100.0F));
                    } else {
                        percent = null;
                    }
                    if (percent == null) {
                        composer.startReplaceGroup(-1993507455);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_download, new Object[]{downloadHolder.getDownload().getTitle()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1993505032);
                        strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_download_with_progress, new Object[]{downloadHolder.getDownload().getTitle(), percent}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (downloadWrapper instanceof TrendingBuild) {
                    composer.startReplaceGroup(-1668961481);
                    TrendingBuild trendingBuild = (TrendingBuild) downloadWrapper;
                    TrendingActivityTracker.Stage stage = trendingBuild.getBuild().getStage();
                    // Every Stage constant needs a case both here and in the detail switch below;
                    // an unlisted constant reaches the default throw.
                    switch (stage) {
                        case STARTING:
                            composer.startReplaceGroup(-1993498964);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_starting, new Object[]{trendingBuild.getBuild().getSourceName()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case RECEIVED:
                            composer.startReplaceGroup(-1993494956);
                            // The candidate count both picks the plural form and fills the
                            // message.
                            strStringResource = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_trending_received, trendingBuild.getBuild().getCandidates(), new Object[]{trendingBuild.getBuild().getCandidates()}, composer, 0);
                            composer.endReplaceGroup();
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
                            composer.startReplaceGroup(-1993473842);
                            strStringResource = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_trending_building, trendingBuild.getBuild().getMatched(), new Object[]{trendingBuild.getBuild().getMatched()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case PUBLISHING:
                            composer.startReplaceGroup(-1993467728);
                            strStringResource = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_trending_publishing, trendingBuild.getBuild().getMatched(), new Object[]{trendingBuild.getBuild().getMatched()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        default:
                            throw wb4.d(-1993500117, composer, false);
                    }
                    composer.endReplaceGroup();
                } else {
                    // TrendingDetail is the last wrapper type handled; anything else fails here
                    // instead of drawing a row with no text.
                    if (!(downloadWrapper instanceof TrendingDetail)) {
                        throw wb4.d(-1993572448, composer, false);
                    }
                    composer.startReplaceGroup(-1667732672);
                    TrendingDetail trendingDetail = (TrendingDetail) downloadWrapper;
                    TrendingActivityTracker.Stage stage2 = trendingDetail.getBuild().getStage();
                    switch (stage2) {
                        case STARTING:
                            strStringResource = wb4.m(composer, -1993459744,
                                    R.string.sync_status_trending_detail_waiting, composer, false);
                            break;
                        case RECEIVED:
                            composer.startReplaceGroup(-1993456097);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_received, new Object[]{trendingDetail.getBuild().getMovieCandidates(),
                                            trendingDetail.getBuild().getSeriesCandidates()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case PREPARING:
                            composer.startReplaceGroup(-1993449467);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_preparing, new Object[]{trendingDetail.getBuild().getPreparationProcessed(),
                                            trendingDetail.getBuild().getPreparationTotal()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case MATCHING_MOVIES:
                            composer.startReplaceGroup(-1993442408);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_movies, new Object[]{trendingDetail.getBuild().getMovieChecked(),
                                            trendingDetail.getBuild().getMovieCandidates(),
                                            trendingDetail.getBuild().getMovieMatches(),
                                            trendingDetail.getBuild().getMovieTarget()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case MATCHING_SERIES:
                            composer.startReplaceGroup(-1993433764);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_series, new Object[]{trendingDetail.getBuild().getSeriesChecked(),
                                            trendingDetail.getBuild().getSeriesCandidates(),
                                            trendingDetail.getBuild().getSeriesMatches(),
                                            trendingDetail.getBuild().getSeriesTarget()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case LOADING_SEASONS:
                            composer.startReplaceGroup(-1993425053);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_loading_seasons, new Object[]{trendingDetail.getBuild().getSeasonsProcessed(),
                                            trendingDetail.getBuild().getSeasonsTotal()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        // Both late stages show the same selection summary.
                        case ENRICHING:
                        case PUBLISHING:
                            composer.startReplaceGroup(-1993416681);
                            strStringResource = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_selected, new Object[]{trendingDetail.getBuild().getMovieMatches(),
                                            trendingDetail.getBuild().getSeriesMatches(),
                                            trendingDetail.getBuild().getFinalItems()}, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        default:
                            throw wb4.d(-1993460478, composer, false);
                    }
                    composer.endReplaceGroup();
                }
                TextStyle textStyle = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).captionStyle;
                MaterialTextKt.materialText(strStringResource, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle, 55290, composer, 0, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // hiddenCount is the number of entries cut by the four-row limit, so 6 entries produce
            // a line for 2 more. When nothing is hidden, the branch only opens and closes its
            // group.
            if (hiddenCount > 0) {
                composer.startReplaceGroup(1371430462);
                String moreText = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_more, hiddenCount, new Object[]{hiddenCount}, composer, 0);
                TextStyle textStyle2 = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).captionStyle;
                MaterialTextKt.materialText(moreText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle2, 55290, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1371720994);
                composer.endReplaceGroup();
            }
            CompletedSync completedSync5 = (CompletedSync) recentSync.getValue();
            if (completedSync5 == null) {
                composer.startReplaceGroup(1371758007);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1371758008);
                // Network availability is read only when a recent sync is shown, and it is passed
                // to InstallCallback.describe together with the failure message.
                boolean zIsNetworkUnavailable = !networkStatus.isConnected();
                SyncOutcome syncOutcome = completedSync5.result;
                String str = completedSync5.sourceName;
                String statusText;
                // Only three outcomes are handled: SyncResultSuccess, FailedResult2, and
                // SyncOutcomes.INSTANCE, which shows the cancelled message. Any other outcome
                // reaches the throw.
                if (syncOutcome instanceof SyncResultSuccess) {
                    composer.startReplaceGroup(-875028337);
                    composer.startReplaceGroup(-443868242);
                    e33 changes = h54.q();
                    SyncResultSuccess success = (SyncResultSuccess) syncOutcome;
                    // Zero added or zero removed categories add nothing, so a success with no
                    // changes uses the plain completion message.
                    if (success.getAdded() > 0) {
                        composer.startReplaceGroup(-1466784401);
                        changes.add(StringResources_androidKt.pluralStringResource(R.plurals.sync_categories_added, success.getAdded(), new Object[]{Integer.valueOf(success.getAdded())}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1466651783);
                        composer.endReplaceGroup();
                    }
                    if (success.getRemoved() > 0) {
                        composer.startReplaceGroup(-1466600695);
                        changes.add(StringResources_androidKt.pluralStringResource(R.plurals.sync_categories_removed, success.getRemoved(), new Object[]{Integer.valueOf(success.getRemoved())}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1466462311);
                        composer.endReplaceGroup();
                    }
                    e33 builtChanges = h54.k(changes);
                    composer.endReplaceGroup();
                    String joinedChanges = jb0.u0(builtChanges, StringResources_androidKt.stringResource(R.string.sync_counts_separator, composer, 0), null,
                            null, null, 62);
                    if (kotlin.text.StringsKt.isBlank(joinedChanges)) {
                        composer.startReplaceGroup(-443852954);
                        statusText = StringResources_androidKt.stringResource(R.string.sync_status_complete, new Object[]{str}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-443850340);
                        statusText = StringResources_androidKt.stringResource(R.string.sync_status_complete_with_changes, new Object[]{str, joinedChanges}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (syncOutcome instanceof FailedResult2) {
                    composer.startReplaceGroup(-443846306);
                    statusText = StringResources_androidKt.stringResource(R.string.sync_status_failed, new Object[]{str,
                            SyncUiUtils2Helper.utf8Text(InstallCallback.describe(((FailedResult2) syncOutcome).getMessage(),
                                    zIsNetworkUnavailable), composer)}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(syncOutcome, SyncOutcomes.INSTANCE)) {
                        throw wb4.d(-443870542, composer, false);
                    }
                    composer.startReplaceGroup(-443840505);
                    statusText = StringResources_androidKt.stringResource(R.string.sync_status_cancelled, new Object[]{str}, composer, 0);
                    composer.endReplaceGroup();
                }
                TextStyle textStyle3 = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).captionStyle;
                MaterialTextKt.materialText(statusText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle3, 55290, composer, 0, 0);
                composer.endReplaceGroup();
            }
            CompletedBuild completedBuild3 = (CompletedBuild) recentBuild.getValue();
            if (completedBuild3 == null) {
                composer.startReplaceGroup(1372127837);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1372127838);
                boolean preservedFailure = completedBuild3.preservedFailure;
                int itemCount = completedBuild3.itemCount;
                String buildText;
                // preservedFailure takes precedence over eligible, so a preserved failure shows
                // its own message even when eligible is also true. itemCount both picks the plural
                // form and fills the message.
                if (preservedFailure) {
                    buildText = wb4.m(composer, -773107674, R.string.sync_status_trending_preserved, composer, false);
                } else if (completedBuild3.eligible) {
                    composer.startReplaceGroup(-773104974);
                    buildText = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_trending_ready, itemCount, new Object[]{itemCount}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-773100358);
                    buildText = StringResources_androidKt.pluralStringResource(R.plurals.sync_status_trending_below_minimum, itemCount, new Object[]{itemCount}, composer, 0);
                    composer.endReplaceGroup();
                }
                ProvidableCompositionLocal typographyLocal = ThemeLocal.localTypography;
                TextStyle textStyle4 = ((ThemeValues) composer.consume(typographyLocal)).captionStyle;
                long textColor = appColors.textMuted;
                MaterialTextKt.materialText(buildText, null, textColor, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle4, 55290, composer, 0, 0);
                // A completed build always draws this second line, which is why it counts as two
                // in the radius sum.
                String detailText = StringResources_androidKt.stringResource(R.string.sync_status_trending_detail_completed, new Object[]{completedBuild3.movieMatches, completedBuild3.movieCandidates,
                                completedBuild3.seriesMatches, completedBuild3.seriesCandidates}, composer, 0);
                TextStyle textStyle5 = ((ThemeValues) composer.consume(typographyLocal)).captionStyle;
                MaterialTextKt.materialText(detailText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle5, 55290, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackStep(modifier, changed, (byte) 3));
        }
    }

    /**
     * Shows the update card for the current updater state. Idle and Checking get a spinner row,
     * Latest and failures get a single text line, an available update gets an offer with two
     * buttons, and DownloadProgress gets a progress row. Any other state type throws.
     */
    public static final void UpdateBanner(Function0 onLater, Function0 onWhatsNew, Modifier modifier, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-1610253383);
        // The tested flags come from changed, onLater's bit (4 if changed, 2 if not) and a fixed
        // 0x180. The mask 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92.
        int dirty = changed | (composer.changedInstance(onLater) ? 4 : 2) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            mg5 koinScope = pt2.a(composer);
            boolean zChanged = composer.changed(null) | composer.changed(koinScope);
            Object objRememberedValue = composer.rememberedValue();
            Object noValue = Composer.Companion.getEmpty();
            AppUpdater appUpdater = (AppUpdater) (zChanged || objRememberedValue == noValue
                    ? pv1.g(AppUpdater.class, koinScope, null, composer) : objRememberedValue);
            e55 stateFlow = appUpdater.stateFlow;
            String currentVersion = appUpdater.sessionId;
            State mutableStateCollectAsState = SnapshotStateKt.collectAsState(stateFlow, null, composer, 0, 1);
            AppColors appColors = (AppColors) composer.consume(ThemeColors2.localColors);
            Object objRememberedValue2 = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (objRememberedValue2 == noValue ? wb4.g(composer) : objRememberedValue2);
            DownloadState downloadState = (DownloadState) mutableStateCollectAsState.getValue();
            boolean zChanged2 = composer.changed(mutableStateCollectAsState) | composer.changedInstance(appUpdater);
            int laterChanged = dirty & 0xe;
            // laterChanged == 4 means onLater was marked changed above. The effect is rebuilt when
            // that happens, when the state holder changes, or when appUpdater is a different
            // instance.
            boolean zChanged3 = zChanged2 | laterChanged == 4;
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == noValue) {
                objRememberedValue3 = new UpdateEffect(appUpdater, onLater, mutableStateCollectAsState, focusRequester, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            EffectsKt.LaunchedEffect(downloadState, (Function2) objRememberedValue3, composer, 0);
            Modifier baseModifier = Modifier.Companion;
            Modifier cardModifier = ad5.q(wq2.P(ol3.o(wq2.m(x96.p(wq2.S(baseModifier, 0.0F, 20.0F, 20.0F, 0.0F, 9), 260.0F,
                    380.0F), od5.b(16.0F)), rb0.c(appColors.surface, 0.9F), ad5.b), 18.0F, 14.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHash = iHashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, keyHash);
            Function1 applyKeyHash = y5.H;
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            DownloadState state = (DownloadState) mutableStateCollectAsState.getValue();
            // Idle and Checking share the spinner row in the final else branch.
            boolean isIdle = kotlin.jvm.internal.Intrinsics.areEqual(state, IdleState.INSTANCE);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            if (!isIdle && !kotlin.jvm.internal.Intrinsics.areEqual(state, CheckingState.INSTANCE)) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(state, LatestState.INSTANCE)) {
                    composer.startReplaceGroup(2074667518);
                    String latestText = StringResources_androidKt.stringResource(R.string.update_latest, new Object[]{currentVersion}, composer, 0);
                    TextStyle textStyle = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).titleStyle;
                    MaterialTextKt.materialText(latestText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, 65530, composer, 0, 0);
                    composer.endReplaceGroup();
                } else if (state instanceof FailedResult) {
                    composer.startReplaceGroup(2074903552);
                    String failureText = UpdateStatusText.getUpdateStatusMessage(((FailedResult) state).getFailure(),
                            composer);
                    TextStyle textStyle2 = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).titleStyle;
                    MaterialTextKt.materialText(failureText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle2, 65530, composer, 0, 0);
                    composer.endReplaceGroup();
                } else if (state instanceof DownloadState2Available) {
                    composer.startReplaceGroup(2075138532);
                    // DismissAction keeps the earlier onLater unless onLater was marked changed.
                    int laterChangedFlag = laterChanged == 4 ? 1 : 0;
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (laterChangedFlag != 0 || objRememberedValue4 == noValue) {
                        objRememberedValue4 = new DismissAction(onLater, (byte) 2);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    yu.a(false, (Function0) objRememberedValue4, composer, 0, 1);
                    String availableText = StringResources_androidKt.stringResource(R.string.update_available, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ThemeLocal.localTypography;
                    TextStyle textStyle3 = ((ThemeValues) composer.consume(typographyLocal)).subtitleStyle;
                    long accentColor = appColors.accent;
                    MaterialTextKt.materialText(availableText, null, accentColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle3, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 4.0F), composer, 0);
                    String readyText = StringResources_androidKt.stringResource(R.string.update_ready, new Object[]{((DownloadState2Available) state).getUpdate().versionName, currentVersion}, composer, 0);
                    TextStyle textStyle4 = ((ThemeValues) composer.consume(typographyLocal)).titleStyle;
                    MaterialTextKt.materialText(readyText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle4, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(baseModifier, 12.0F), composer, 0);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(10.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                    int iHashCode2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap2);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(iHashCode2));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized2);
                    // The same focusRequester is also given to UpdateEffect, which links that
                    // effect to the What's new button.
                    TvButtons.button(StringResources_androidKt.stringResource(R.string.update_whats_new, composer, 0), onWhatsNew,
                            FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester), null, null, false, false, null, false, composer, 48,
                            504);
                    TvButtons.button(StringResources_androidKt.stringResource(R.string.update_later, composer, 0), onLater, null,
                            OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer,
                            dirty << 3 & 0x70 | 0xc00, 500);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // DownloadProgress is the last state type handled; any other type fails here.
                    if (!(state instanceof DownloadProgress)) {
                        throw wb4.d(1590933666, composer, false);
                    }
                    composer.startReplaceGroup(1590996121);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int iHashCode3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy2);
                    ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap3);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(iHashCode3));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized3);
                    LoadingSpinner.spinner(null, 18, 0L, composer, 48, 5);
                    SpacerKt.Spacer(SizeModifiersKt.width(baseModifier, 10.0F), composer, 0);
                    String downloadingText = StringResources_androidKt.stringResource(R.string.update_downloading, new Object[]{((DownloadProgress) state).getProgress()}, composer, 0);
                    TextStyle textStyle5 = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).titleStyle;
                    MaterialTextKt.materialText(downloadingText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle5, 65530, composer, 0, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1590934603);
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int iHashCode4 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy3);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap4);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(iHashCode4));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized4);
                LoadingSpinner.spinner(null, 18, 0L, composer, 48, 5);
                SpacerKt.Spacer(SizeModifiersKt.width(baseModifier, 10.0F), composer, 0);
                String checkingText = StringResources_androidKt.stringResource(R.string.update_checking, composer, 0);
                TextStyle textStyle6 = ((ThemeValues) composer.consume(ThemeLocal.localTypography)).titleStyle;
                MaterialTextKt.materialText(checkingText, null, appColors.textMuted, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle6, 65530, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            resolvedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyncUiUtils12((byte) 2, changed, onLater, onWhatsNew, resolvedModifier));
        }
    }

    /**
     * Walks from view up through its parents and returns the first ml7 stored under the view-tree
     * tag. Returns null when none is found or when the next parent from lm6.h is not a View.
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
     * Only InvocationTargetException is unwrapped. A RuntimeException cause is rethrown unchanged;
     * a checked exception, an Error or a null cause is wrapped in a new RuntimeException. Any
     * other exception returns normally, leaving the caller to decide what to do.
     */
    public static void rethrowInvocationCause(Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (!(cause instanceof RuntimeException)) {
                throw new RuntimeException(cause);
            }
            throw ((RuntimeException) cause);
        }
    }

    /**
     * From API 29 the check goes through a47.c. Below that, Trace's TRACE_TAG_APP field and
     * isTagEnabled method are looked up by reflection on first use and kept in the static fields.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return a47.c();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is stored before the method, so a non-null isTagEnabledMethod always
                // comes with traceTagApp already set. If either lookup fails, nothing is cached
                // and the next call tries again.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", long.class);
                isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception e) {
            rethrowInvocationCause(e);
            return false;
        }
    }

    /**
     * Keeps at most the first 127 chars, counted in UTF-16 units: a 200-char string becomes its
     * first 127, and shorter strings are returned as they are.
     */
    public static String truncateTo127(String str) {
        return str.length() <= 127 ? str : str.substring(0, 127);
    }
}
