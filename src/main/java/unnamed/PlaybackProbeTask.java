/*
 * A single Action whose invoke runs one of several unrelated jobs, chosen by kind. Each case casts
 * target and the argument to the types it needs, and position is its index, offset or generation.
 * A mismatched target or argument fails with ClassCastException. The mpv case checks whether
 * decoding started correctly and picks a software, copy-mode, retry or codec-restart path. The
 * second constructor fixes kind 5, which inserts the collection into a list.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.view.Display;

import dev.jdtech.mpv.MPVLib;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PlaybackProbeTask implements Action {
    /**
     * 0 filter check, 1 prefetch, 2 focus selection, 3 mpv decode check, 4 subtitle switch, 5 list
     * insert; any other value runs the workspec update.
     */
    public final byte kind;
    public final int position;
    public final Object target;

    public PlaybackProbeTask(Object target, int position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public PlaybackProbeTask(int position, Collection collection) {
        this.kind = (byte) 5;
        this.position = position;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        int position = this.position;
        switch (kind) {
            // Stores the filter's answer for this position in the holder and also returns it
            // boxed.
            case 0:
                ValueHolder valueHolder = (ValueHolder) this.target;
                boolean accepted = ((ChannelFilterScope) argument).accepts(position);
                valueHolder.value = Boolean.valueOf(accepted);
                return Boolean.valueOf(accepted);
            case 1:
                GridController gridController = (GridController) this.target;
                PrefetchScope prefetchScope = (PrefetchScope) argument;
                Task task = EpgIndexDao.currentTask();
                Action observer = task != null ? task.getObserver() : null;
                EpgIndexDao.leave(task, EpgIndexDao.enter(task), observer);
                // A count of -1 falls back to 2. With position 10, that schedules 10 and 11.
                int count = prefetchScope.count != -1 ? prefetchScope.count : 2;
                for (int offset = 0; offset < count; offset++) {
                    prefetchScope.schedule(position + offset);
                }
                return Unit.INSTANCE;
            case 2:
                PreviewManager previewManager = (PreviewManager) this.target;
                FocusState focusState = (FocusState) argument;
                // Selects only while focused and only for an index inside the slot list, so stale
                // or negative positions are ignored.
                if (focusState.isFocused() && position >= 0 && position < previewManager.slots.size()) {
                    previewManager.focusTracker.select(position);
                }
                return Unit.INSTANCE;
            case 3:
                MpvPlayer mpvPlayer = (MpvPlayer) this.target;
                MPVLib mpvLib = (MPVLib) argument;
                Unit unit = Unit.INSTANCE;
                // A missing hwdec-current becomes an empty string, so the later length and "no"
                // checks need no null test.
                String hwdecCurrent = mpvLib.getPropertyString("hwdec-current");
                if (hwdecCurrent == null) {
                    hwdecCurrent = "";
                }
                Integer heightProperty = mpvLib.getPropertyInt("height");
                // A missing height becomes 0, which the height > 0 guard below skips.
                int height = heightProperty != null ? heightProperty.intValue() : 0;
                Objects.toString((Boolean) mpvPlayer.archivePlayback.getValue());
                mpvLib.getPropertyString("container-fps");
                Integer trackCountProperty = mpvLib.getPropertyInt("track-list/count");
                int trackCount = trackCountProperty != null ? trackCountProperty.intValue() : 0;
                int trackIndex = 0;
                while (true) {
                    if (trackIndex >= trackCount) {
                        break;
                    }
                    if (!Objects2.areEqual(mpvLib.getPropertyString("track-list/" + trackIndex + "/type"), "video") || !Objects2.areEqual(mpvLib.getPropertyBoolean("track-list/" + trackIndex + "/selected"), Boolean.TRUE)) {
                        trackIndex++;
                    } else {
                        String demuxFps = mpvLib.getPropertyString("track-list/" + trackIndex + "/demux-fps");
                        if (demuxFps != null) {
                            DoubleParser.parseFloatOrNull(demuxFps);
                        }
                        break;
                    }
                }
                mpvLib.getPropertyString("estimated-vf-fps");
                mpvLib.getPropertyString("frame-drop-count");
                mpvLib.getPropertyString("decoder-frame-drop-count");
                mpvLib.getPropertyString("demuxer-cache-duration");
                mpvLib.getPropertyString("paused-for-cache");
                mpvLib.getPropertyString("video-bitrate");
                mpvLib.getPropertyString("display-fps");
                mpvLib.getPropertyString("estimated-display-fps");
                mpvLib.getPropertyString("vsync-jitter");
                mpvLib.getPropertyString("video-sync");
                mpvLib.getPropertyString("vo");
                mpvLib.getPropertyString("mistimed-frame-count");
                mpvLib.getPropertyString("vo-delayed-frame-count");
                Object display;
                try {
                    display = ((DisplayManager) mpvPlayer.context.getSystemService("display")).getDisplay(0);
                } catch (Throwable displayError) {
                    display = new FailureResult(displayError);
                }
                Display currentDisplay = (Display) (display instanceof FailureResult ? null : display);
                if (currentDisplay != null) {
                    Object refreshInfo;
                    try {
                        float refreshRate = currentDisplay.getRefreshRate();
                        Display.Mode mode = currentDisplay.getMode();
                        refreshInfo = refreshRate + "Hz@modeId=" + String.valueOf(mode != null ? Integer.valueOf(mode.getModeId()) : null);
                    } catch (Throwable refreshError) {
                        refreshInfo = new FailureResult(refreshError);
                    }
                    String displayInfo = (String) (ResultSupport.exceptionOrNull(refreshInfo) != null ? "unknown" : refreshInfo);
                }
                // The normal path runs for non-archive playback or when a hardware decoder is
                // reported, meaning non-empty and not "no". Only archive playback with no engaged
                // decoder takes the fallback path.
                if (!((Boolean) mpvPlayer.archivePlayback.getValue()).booleanValue() || (hwdecCurrent.length() != 0 && !hwdecCurrent.equals("no"))) {
                    // An empty decoder name is stored as null rather than as an empty string.
                    mpvPlayer.mediaInfo.hwdec = hwdecCurrent.length() != 0 ? hwdecCurrent : null;
                    if (height > 0) {
                        mpvPlayer.mediaInfo.height = height;
                        // A real height both records the resolution and resets resolutionRetries
                        // before applyResolutionFallback runs.
                        mpvPlayer.resolutionRetries = 0;
                    }
                    mpvPlayer.applyResolutionFallback();
                } else {
                    // Live streams restart from 0; otherwise the current resumePosition value is
                    // carried into any retry.
                    long resumePositionMs = mpvPlayer.liveStream ? 0L : ((Number) mpvPlayer.resumePosition.getValue()).longValue();
                    // A true return means the switch to software decoding was made, so nothing
                    // else is tried.
                    if (mpvPlayer.switchToSoftwareDecode("direct decoder never engaged on archive")) {
                        return unit;
                    }
                    MediaCodecInfo[] codecInfos = MpvPlayer.CODEC_INFOS;
                    String codec = mpvPlayer.mediaInfo.codec;
                    Boolean supported = null;
                    if (codec != null) {
                        // Takes the first word of the trimmed codec in lower case. "HEVC Main 10"
                        // becomes "hevc", which is in the list, so supported is true. A null or
                        // blank codec leaves supported null, which is treated like a supported
                        // codec.
                        String trimmed = StringUtils.trim(codec).toString();
                        String lowerCase = StringUtils.substringBefore(trimmed, ' ').toLowerCase(Locale.ROOT);
                        if (lowerCase.length() <= 0) {
                            lowerCase = null;
                        }
                        if (lowerCase != null) {
                            supported = Boolean.valueOf(StringUtils.split("h264,vc1,hevc,vp8,vp9,av1,prores,prores_raw,ffv1,dpx,apv,mpeg2video,mpeg4", new char[]{','}, 0, 6).contains(lowerCase));
                        }
                    }
                    // Software fallback is tried only for codecs known to be outside the list;
                    // when it is declined, the copy-mode, retry and restart steps below still run.
                    if (!(Objects2.areEqual(supported, Boolean.FALSE) && mpvPlayer.fallbackToSoftware(mpvPlayer.mediaInfo.codec + " is outside hwdec-codecs"))) {
                        // Copy mode is tried only when canHardwareDecode holds; success restarts
                        // the stream with a HardwareFallback carrying a resolution label.
                        if (mpvPlayer.canHardwareDecode() && mpvPlayer.fallbackToCopyMode("hardware can't decode " + mpvPlayer.mediaInfo.codec + " at " + mpvPlayer.mediaInfo.width + "x" + mpvPlayer.mediaInfo.height)) {
                            String label = SourceInfo.resolutionLabel(mpvPlayer.mediaInfo.width, mpvPlayer.mediaInfo.height);
                            if (label == null) {
                                // Falls back to a plain width x height text, such as 1920x1080,
                                // when no named label exists.
                                label = mpvPlayer.mediaInfo.width + "x" + mpvPlayer.mediaInfo.height;
                            }
                            mpvPlayer.restartWithUrl(mpvPlayer.streamSource.withFallback(new HardwareFallback(label)));
                        } else if (mpvPlayer.retryPolicy.attempts < (mpvPlayer.liveStream ? 3 : 2)) {
                            mpvPlayer.retryPolicy.attempts++;
                            mpvPlayer.retryPolicy.retrying = true;
                            int attempts = mpvPlayer.retryPolicy.attempts;
                            mpvPlayer.bufferingState.update(null, Boolean.TRUE);
                            // Marks buffering first, then launches the delayed retry with the same
                            // position and the resume point computed above.
                            BuildersKt.launch(mpvPlayer.scope, null, null, new DelayedTask3(mpvPlayer, position, resumePositionMs, null), 3);
                        } else if (!mpvPlayer.fallbackToCopyMode("direct failed after retries")) {
                            BuildersKt.launch(mpvPlayer.scope, null, null, new CodecStarter(mpvPlayer, null, (byte) 0), 3);
                        }
                    }
                }
                return unit;
            case 4:
                // The target is an optional expected track index; null means switch
                // unconditionally, otherwise only while the current index still matches it.
                MediaPlayerControls controls = (MediaPlayerControls) argument;
                Integer expectedIndex = (Integer) this.target;
                if (expectedIndex == null || ((Number) controls.getTrackState().currentIndex.getValue()).intValue() == expectedIndex.intValue()) {
                    // Passes the distance from the current index: current 2 and position 5 give 3.
                    controls.setSubtitleTrack(position - ((Number) controls.getTrackState().currentIndex.getValue()).intValue());
                }
                return Unit.INSTANCE;
            case 5:
                // Inserts the captured collection at position and returns addAll's result.
                return Boolean.valueOf(((List) argument).addAll(position, (Collection) this.target));
            default:
                Database database = (Database) argument;
                String workSpecId = (String) this.target;
                // Sets next_schedule_time_override to Long.MAX_VALUE for the row with this id, but
                // only while its generation still equals position, so a row that has moved on to a
                // newer generation is left unchanged.
                SqliteStatement statement = database.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                try {
                    statement.bindText(1, workSpecId);
                    statement.bindInt(2, position);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
        }
    }
}
