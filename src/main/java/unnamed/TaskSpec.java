/*
 * Packs five unrelated actions into one Action, with the kind byte selecting which branch run
 * takes and the three object slots plus intArg reinterpreted per kind. The branches read channel
 * rows from a database, place horizontally scrolled text content, tear down an mpv video output
 * and relaunch work, check playback for broken audio and reload in stereo, and fill a lazy list
 * with zoom choices. The receiver passed to run is the branch's working object (database,
 * placement scope, mpv handle or list scope). Every branch except the query returns Unit.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.player.PlayerFailureReason;
import tv.own.owntv.player.ZoomMode;

public final class TaskSpec implements Action {
    /**
     * Values 0 to 3 are matched exactly, and anything else, including the 4 set by the zoom
     * constructor, runs the zoom-list branch.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int intArg;

    public TaskSpec(byte kind, int intArg, Object arg0, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg = intArg;
    }

    /**
     * Derives intArg from ids.size(), keeping it in step with the list the query branch binds; the
     * generic constructor leaves that match to the caller.
     */
    public TaskSpec(String query, List ids, int sourceId, String mediaOfflineId) {
        this.kind = 0;
        this.arg0 = query;
        this.arg2 = ids;
        this.intArg = ids.size();
        this.arg1 = mediaOfflineId;
    }


    public TaskSpec(ZoomMode zoomMode, int startingZoomIndex, FocusRequester focusCoordinator, Action onZoomChanged) {
        this.kind = 4;
        this.arg0 = zoomMode;
        this.intArg = startingZoomIndex;
        this.arg1 = focusCoordinator;
        this.arg2 = onZoomChanged;
    }

    /**
     * Stores the item id in arg0, the player in arg1 and the track in arg2, which are the slots
     * the mpv teardown branch reads.
     */
    public TaskSpec(int generation, MpvPlayer player, TrackOption track, String itemId) {
        this.kind = 2;
        this.arg1 = player;
        this.intArg = generation;
        this.arg0 = itemId;
        this.arg2 = track;
    }

    @Override
    public final Object run(Object receiver) {
        switch (kind) {
            case 0: {
                // Reads the channel rows for the bound ids.
                String sql = (String) arg0;
                List ids = (List) arg2;
                int idCount = intArg;
                String mediaOfflineId = (String) arg1;
                Database db = (Database) receiver;
                SqliteStatement stmt = db.prepare(sql);
                try {
                    // The SQL must hold exactly ids.size() + 2 placeholders. For example, ids [7,
                    // 9] bind 7 at 1 and 9 at 2, then mediaOfflineId at 3 and 500 at 4. An empty
                    // list puts the last two at 1 and 2.
                    int idx = 1;
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        long l = ((Number) it.next()).longValue();
                        // bindLong takes the value before the index, the reverse of bindString's
                        // order below.
                        stmt.bindLong(l, idx++);
                    }
                    stmt.bindString(idCount + 1, mediaOfflineId);
                    stmt.bindLong(500L, idCount + 2);
                    // Column positions are resolved once by name before stepping, so the row loop
                    // reads by index and the query's column order does not matter.
                    int iId = CursorColumns.getColumnIndex(stmt, "id");
                    int iSourceId = CursorColumns.getColumnIndex(stmt, "sourceId");
                    int iCategoryId = CursorColumns.getColumnIndex(stmt, "categoryId");
                    int iName = CursorColumns.getColumnIndex(stmt, "name");
                    int iLogoUrl = CursorColumns.getColumnIndex(stmt, "logoUrl");
                    int iStreamUrl = CursorColumns.getColumnIndex(stmt, "streamUrl");
                    int iEpgChannelId = CursorColumns.getColumnIndex(stmt, "epgChannelId");
                    int iNumber = CursorColumns.getColumnIndex(stmt, "number");
                    int iRemoteId = CursorColumns.getColumnIndex(stmt, "remoteId");
                    int iSortOrder = CursorColumns.getColumnIndex(stmt, "sortOrder");
                    int iCatchup = CursorColumns.getColumnIndex(stmt, "catchup");
                    int iCatchupDays = CursorColumns.getColumnIndex(stmt, "catchupDays");
                    int iCatchupSource = CursorColumns.getColumnIndex(stmt, "catchupSource");
                    int iCatchupType = CursorColumns.getColumnIndex(stmt, "catchupType");
                    int iHttpHeaders = CursorColumns.getColumnIndex(stmt, "httpHeaders");
                    int iDrmConfig = CursorColumns.getColumnIndex(stmt, "drmConfig");
                    int iManifestType = CursorColumns.getColumnIndex(stmt, "manifestType");
                    int iDirectSource = CursorColumns.getColumnIndex(stmt, "directSource");
                    int iContentHash = CursorColumns.getColumnIndex(stmt, "contentHash");
                    ArrayList result = new ArrayList();
                    while (stmt.step()) {
                        long entId = stmt.getLong(iId);
                        long entSourceId = stmt.getLong(iSourceId);
                        // Nullable columns are checked with isNull first, while id, sourceId,
                        // name, streamUrl, sortOrder, catchup, catchupDays and contentHash are
                        // read directly.
                        Long entCategoryId = stmt.isNull(iCategoryId) ? null : stmt.getLong(iCategoryId);
                        String entName = stmt.getString(iName);
                        String entLogoUrl = stmt.isNull(iLogoUrl) ? null : stmt.getString(iLogoUrl);
                        String entStreamUrl = stmt.getString(iStreamUrl);
                        String entEpg = stmt.isNull(iEpgChannelId) ? null : stmt.getString(iEpgChannelId);
                        Integer entNumber = stmt.isNull(iNumber) ? null : (int) stmt.getLong(iNumber);
                        String entRemoteId = stmt.isNull(iRemoteId) ? null : stmt.getString(iRemoteId);
                        int entSortOrder = (int) stmt.getLong(iSortOrder);
                        // catchup is stored as an integer, and any nonzero value reads as true.
                        boolean entCatchup = ((int) stmt.getLong(iCatchup)) != 0;
                        int entCatchupDays = (int) stmt.getLong(iCatchupDays);
                        String entCatchupSource = stmt.isNull(iCatchupSource) ? null : stmt.getString(iCatchupSource);
                        String entCatchupType = stmt.isNull(iCatchupType) ? null : stmt.getString(iCatchupType);
                        String entHttpHeaders = stmt.isNull(iHttpHeaders) ? null : stmt.getString(iHttpHeaders);
                        String entDrmConfig = stmt.isNull(iDrmConfig) ? null : stmt.getString(iDrmConfig);
                        String entManifestType = stmt.isNull(iManifestType) ? null : stmt.getString(iManifestType);
                        String entDirectSource = stmt.isNull(iDirectSource) ? null : stmt.getString(iDirectSource);
                        int entContentHash = (int) stmt.getLong(iContentHash);
                        result.add(new ChannelEntity(entId, entSourceId, entCategoryId, entName, entLogoUrl, entStreamUrl, entEpg, entNumber, entRemoteId, entSortOrder, entCatchup, entCatchupDays,
                                entCatchupSource, entCatchupType, entHttpHeaders, entDrmConfig, entManifestType, entDirectSource, entContentHash));
                    }
                    return result;
                } finally {
                    // Closing in finally releases the statement whether reading returns normally
                    // or throws.
                    stmt.close();
                }
            }
            case 1: {
                // Places the content scrolled horizontally so the cursor stays visible.
                HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) arg0;
                ConfigurableFactory measureScope = (MeasureContext) arg1;
                Placeable placeable = (Placeable) arg2;
                int containerWidth = intArg;
                Notifier placementScope = (Notifier) receiver;
                int cursorOffset = modifier.cursorOffset;
                ScrollerPosition scrollerPosition = modifier.scrollerPosition;
                TransformedTextInfo transformedText = modifier.transformedText;
                LayoutParams layoutParams = (LayoutParams) modifier.textLayoutResultProvider.get();
                TextLayoutResult textLayoutResult = layoutParams != null ? layoutParams.result : null;
                // The RTL flag and the placeable width let cursorRect locate the cursor in the
                // laid-out text; a null layout result is handed over as it is.
                PointF cursorRect = SourceInfo.cursorRect(placementScope, cursorOffset, transformedText, textLayoutResult, measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                scrollerPosition.update(Orientation.Horizontal, cursorRect, containerWidth, placeable.width);
                // The scroll offset is negated to shift the content left and rounded to whole
                // pixels: an offset of 12.6 places the content at x = -13, with y fixed at 0.
                int offsetX = Math.round(-scrollerPosition.offsetState.getFloatValue());
                Unit unit = Unit.INSTANCE;
                Notifier.place(placementScope, placeable, offsetX, 0);
                return unit;
            }
            case 2: {
                // Detaches the video output, then launches the follow-up task.
                MpvPlayer player = (MpvPlayer) arg1;
                int gen = intArg;
                String itemId = (String) arg0;
                TrackOption track = (TrackOption) arg2;
                MPVLib mpv = (MPVLib) receiver;
                player.stopMpv(mpv);
                mpv.setPropertyString("vo", "null");
                // Any Throwable from detachSurface is swallowed, so the follow-up task below is
                // still launched.
                try {
                    mpv.detachSurface();
                } catch (Throwable t) {
                    // suppress
                }
                // The launched task gets kind 4 with the generation, player, item id and track,
                // carrying this request's data into the coroutine on the player's scope.
                BuildersKt.launch(player.scope, null, null, new SuspendTask((byte) 4, gen, (Object) null, (Object) player, (Object) itemId, (Object) track), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Detects audio that drains too fast or stays silent and falls back to stereo output.
                Double previousPosition = (Double) arg0;
                Double previousAudioPtsAtStart = (Double) arg1;
                MpvPlayer player = (MpvPlayer) arg2;
                int gen3 = intArg;
                MPVLib mpv0 = (MPVLib) receiver;
                Unit result = Unit.INSTANCE;
                // Nothing is checked or changed while mpv reports seeking or pause as yes, so a
                // seek's jump in time-pos is not read as video running ahead of audio.
                if (Objects2.areEqual(mpv0.getPropertyString("seeking"), "yes")) {
                    return result;
                }
                if (Objects2.areEqual(mpv0.getPropertyString("pause"), "yes")) {
                    return result;
                }
                String sContainerFps = mpv0.getPropertyString("container-fps");
                // A missing or unparsable rate becomes 0.0, which makes videoTooFast false, since
                // it requires containerFps above 1.
                double containerFps = 0.0;
                if (sContainerFps != null) {
                    Double cf = DoubleParser.parseDoubleOrNull(sContainerFps);
                    containerFps = cf != null ? cf : 0.0;
                }
                String sVfFps = mpv0.getPropertyString("estimated-vf-fps");
                double estimatedVfFps = 0.0;
                if (sVfFps != null) {
                    Double ev = DoubleParser.parseDoubleOrNull(sVfFps);
                    estimatedVfFps = ev != null ? ev : 0.0;
                }
                // Example: a container at 25 fps with an estimated 40 fps gives 40 > 37.5, so this
                // triggers and the ratio below reads 1.6.
                boolean videoTooFast = containerFps > 1.0 && estimatedVfFps > containerFps * 1.5;
                String sAudioPos = mpv0.getPropertyString("audio-pts");
                Double audioPosNow = sAudioPos != null ? DoubleParser.parseDoubleOrNull(sAudioPos) : null;
                String sVideoPos = mpv0.getPropertyString("time-pos");
                Double videoPosNow = sVideoPos != null ? DoubleParser.parseDoubleOrNull(sVideoPos) : null;
                String sAid = mpv0.getPropertyString("aid");
                // An aid of no or false counts as no audio track selected, and then the
                // frozen-audio check cannot fire.
                boolean aidSet = sAid != null && !sAid.equals("no") && !sAid.equals("false");
                boolean videoFarAhead = previousPosition != null && videoPosNow != null && (videoPosNow - previousPosition > 2.0);
                // Example: time-pos moved from 10.0 to 12.5 (more than 2 s) while audio-pts went
                // from 5.0 to 5.1 (under 0.25), so the audio counts as frozen.
                boolean audioFrozen = aidSet && videoFarAhead && previousAudioPtsAtStart != null && audioPosNow != null && Math.abs(audioPosNow - previousAudioPtsAtStart) < 0.25;
                if (videoTooFast) {
                    // %.1f uses the default locale, so the decimal separator can differ from a
                    // period.
                    String ratio = String.format("%.1f", Arrays.copyOf(new Object[]{estimatedVfFps / containerFps}, 1));
                    String fbReason = ComposeText.join("audio drained ", ratio, "× too fast");
                    String fbBreadcrumb = "mpv: " + fbReason;
                    // breadcrumbRecorded is static and is not reset in this branch, so only the
                    // first fallback reason to arrive is kept as the breadcrumb.
                    if (!Collections3.breadcrumbRecorded) {
                        Collections3.breadcrumbRecorded = true;
                        Collections3.breadcrumb = fbBreadcrumb;
                    }
                    ReportingHub.report(player.context, "mpv", player.sessionId, PlayerFailureReason.STEREO_FALLBACK, fbReason);
                } else {
                    if (!audioFrozen) return result;
                    String silReason = "audio output produced no sound";
                    String silBreadcrumb = "mpv: " + silReason;
                    if (!Collections3.breadcrumbRecorded) {
                        Collections3.breadcrumbRecorded = true;
                        Collections3.breadcrumb = silBreadcrumb;
                    }
                    ReportingHub.report(player.context, "mpv", player.sessionId, PlayerFailureReason.STEREO_FALLBACK, silReason);
                }
                // Both failure paths reach here: output is forced to stereo with the format and
                // sample rate reset, and the player's URL is rebuilt with stereo audio.
                mpv0.setPropertyString("audio-channels", "stereo");
                mpv0.setPropertyString("audio-format", "");
                mpv0.setPropertyString("audio-samplerate", "0");
                player.restartWithUrl(player.urlResolver.withAudio(StereoAudio.INSTANCE));
                String url = player.url;
                // The reload happens only if no newer load started since this check was created
                // (generation unchanged) and a URL exists; it resumes from the current position.
                if (gen3 == player.loadGeneration && url != null) {
                    MpvParams params = player.buildLoadParams();
                    long sid = player.sessionId;
                    long positionMs = ((Number) player.positionFlow.getValue()).longValue();
                    MpvPlayer.startLoad(player, url, params, sid, positionMs, false, false, false, false, 208);
                }
                return result;
            }
            default: {
                // Lists one item per zoom mode.
                ZoomMode zoomMode = (ZoomMode) arg0;
                int startingIndex = intArg;
                FocusRequester focusCoordinator = (FocusRequester) arg1;
                Action onResolutionChange = (Action) arg2;
                LazyListScope scope = (LazyListScope) receiver;
                // The list gets as many items as ZoomMode has entries, and each item is rendered
                // by the same ComposableLambdaDispatch holding the current mode, starting index,
                // focus requester and callback.
                Object items = ZoomMode.getEntries();
                int size = ((ShellComponents) items).size();
                ComposableLambdaDispatch item = new ComposableLambdaDispatch(zoomMode, startingIndex, focusCoordinator, onResolutionChange);
                LazyListScope.setContent(scope, size, null, new Composable(2039210466, true, item), 6);
                return Unit.INSTANCE;
            }
        }
    }
}
