/*
 * Acts as one Kotlin Function1 whose behaviour is picked by the kind byte given at construction,
 * with every branch working on the same MpvPlayer. Kind 0 builds a surface view from a Context.
 * Kind 1 reads mpv properties and player state into an ordered list of labelled stream-info rows.
 * The other kinds take an MPVLib handle, run one player action on it (stopping, hardware decoding
 * options, audio filters, video track sync or subtitle style) and return Unit. The parameter's
 * required type therefore depends on kind, and a wrong one fails with ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaCodecInfo;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Locale;

import tv.own.owntv.player.AudioOutputKind;
import tv.own.owntv.player.DecoderKind;
import tv.own.owntv.player.InterlaceState;
import tv.own.owntv.player.StreamEngine;
import tv.own.owntv.player.StreamHdrMode;
import tv.own.owntv.player.StreamInfoLabel;

public final class StreamInfoTask implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: values 0 to 13 have their own case, and any other value falls
     * through to default, which stops mpv.
     */
    public final byte kind;
    public final MpvPlayer player;

    public StreamInfoTask(MpvPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    /**
     * Returns a view for kind 0, a list of rows for kind 1, and Unit for every other kind.
     */
    @Override
    public final Object invoke(Object param) {
        byte kind = this.kind;
        MpvPlayer player = this.player;
        switch (kind) {
            case 0:
                Context it = (Context) param;
                // Dereferences the parameter so that a null argument fails at once with
                // NullPointerException, before anything is built; the later getClass calls serve
                // the same purpose.
                it.getClass();
                return new MpvSurfaceView(it, player);
            case 1:
                MPVLib mpv = (MPVLib) param;
                mpv.getClass();
                player.getClass();
                // Rows are shown in the order they are added, so the engine row is always first,
                // and each later row appears only when its data was found.
                ArrayList rows = new ArrayList();
                rows.add(new StreamInfoRow(StreamInfoLabel.ENGINE, new EngineInfo(StreamEngine.MPV)));
                // Falls back to the demuxer name when mpv reports no file format; if both are
                // missing, no format row is added.
                String format = MpvPlayer.readProperty(mpv, "file-format");
                if (format == null) format = MpvPlayer.readProperty(mpv, "demuxer");
                if (format != null) {
                    String lowerCase = format.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // A name the normalizer does not know is shown in upper case instead, so the
                    // lower-cased name "abc" would be labelled "ABC".
                    String string = FormatNames.normalizeFormatName(lowerCase);
                    if (string == null) {
                        string = lowerCase.toUpperCase(Locale.ROOT);
                        string.getClass();
                    }
                    rows.add(new StreamInfoRow(StreamInfoLabel.FORMAT, new NamedFormat(string)));
                }
                // Prefers the decoded video parameters and falls back to the plain width and
                // height properties; the same is done for height just below.
                Integer num = mpv.getPropertyInt("video-params/w");
                if (num == null) {
                    num = mpv.getPropertyInt("width");
                }
                Integer num2 = mpv.getPropertyInt("video-params/h");
                if (num2 == null) {
                    num2 = mpv.getPropertyInt("height");
                }
                // An absent pixel format becomes empty, so the bit-depth guess yields null rather
                // than 8. Because "10" is checked before "12", "yuv420p10" gives 10, and any other
                // non-empty name gives 8.
                String vfFilter = MpvPlayer.readProperty(mpv, "video-params/pixelformat");
                if (vfFilter == null) {
                    vfFilter = "";
                }
                // Bit depth guessed from the pixel format name; unknown when no format is reported
                Integer valueOf = kotlin.text.StringsKt.contains(vfFilter, "10", false) ? (Integer) 10 :
                        kotlin.text.StringsKt.contains(vfFilter, "12", false) ? (Integer) 12 :
                                vfFilter.length() > 0 ? (Integer) 8 : null;
                // A video row is added only if at least one of these is known: track codec, mpv
                // codec, width, height or container frame rate.
                if (player.videoTrack.codec != null ||
                        MpvPlayer.readProperty(mpv, "video-codec") != null ||
                        num != null || num2 != null ||
                        MpvPlayer.readProperty(mpv, "container-fps") != null) {
                    StreamInfoLabel streamInfoLabel = StreamInfoLabel.VIDEO;
                    String string2 = player.videoTrack.codec;
                    // The player's own track codec wins over the codec name that mpv reports.
                    if (string2 == null) string2 = MpvPlayer.readProperty(mpv, "video-codec");
                    // Non-positive dimensions are treated as unknown, so a width of 0 is passed on
                    // as null.
                    Integer num3 = num != null && num.intValue() > 0 ? num : null;
                    Integer num4 = num2 != null && num2.intValue() > 0 ? num2 : null;
                    String property = MpvPlayer.readProperty(mpv, "container-fps");
                    // A frame rate that cannot be parsed as a double is passed on as null rather
                    // than failing.
                    rows.add(new StreamInfoRow(streamInfoLabel, new VideoInfo(string2, num3, num4, property != null ? kotlin.text.StringsKt.toDoubleOrNull(property) : null, valueOf)));
                }
                String property2 = MpvPlayer.readProperty(mpv, "video-params/gamma");
                String lowerCase2 = property2 != null ? property2.toLowerCase(Locale.ROOT) : null;
                // "pq" maps to HDR10_PQ and "hlg" to HLG; any other reported gamma counts as SDR,
                // and with no gamma reported there is no HDR row at all.
                StreamHdrMode s = Intrinsics.areEqual(lowerCase2, "pq") ?
                        StreamHdrMode.HDR10_PQ :
                        Intrinsics.areEqual(lowerCase2, "hlg") ?
                                StreamHdrMode.HLG :
                                lowerCase2 != null ? StreamHdrMode.SDR : null;
                if (s != null) {
                    rows.add(new StreamInfoRow(StreamInfoLabel.HDR, new HdrSetting(s)));
                }
                String property3 = MpvPlayer.readProperty(mpv, "video-frame-info/interlaced");
                // "no" means progressive. "yes" means deinterlaced by the device when hardware
                // decoding is active; otherwise the result depends on whether mpv reports its own
                // deinterlacer as active. Any other value leaves the state null and skips the row.
                InterlaceState state =
                        Intrinsics.areEqual(property3, "no") ?
                                InterlaceState.PROGRESSIVE :
                                Intrinsics.areEqual(property3, "yes") ?
                                        ((Boolean) player.hwdecActive.getValue()) ?
                                                InterlaceState.DEINTERLACED_BY_DEVICE :
                                                Intrinsics.areEqual(
                                                        MpvPlayer.readProperty(
                                                                mpv,
                                                                "deinterlace-active"
                                                        ),
                                                        "yes"
                                                ) ?
                                                        InterlaceState
                                                                .DEINTERLACED_BY_PLAYER :
                                                        InterlaceState.NOT_DEINTERLACED :
                                        null;
                if (state != null) {
                    rows.add(new StreamInfoRow(StreamInfoLabel.INTERLACING, new InterlaceInfo(state)));
                }
                String property4 = MpvPlayer.readProperty(mpv, "video-bitrate");
                if (property4 != null) {
                    Long longOrNull = kotlin.text.StringsKt.toLongOrNull(property4);
                    if (longOrNull != null) {
                        // Only a positive, parseable bitrate gets a row, so "0" or "abc" adds
                        // nothing.
                        if (!(longOrNull.longValue() > 0)) longOrNull = null;
                        if (longOrNull != null) {
                            long longValue = longOrNull.longValue();
                            rows.add(new StreamInfoRow(StreamInfoLabel.BITRATE, new BitrateInfo(longValue)));
                        }
                    }
                }
                String property5 = MpvPlayer.readProperty(mpv, "hwdec-current");
                // A missing or "no" decoder name means software decoding. Its fourth flag is true
                // when hardware decoding is not active. Otherwise the row carries the named
                // decoder, and its third flag follows whether hardware decoding is active.
                rows.add(new StreamInfoRow(StreamInfoLabel.DECODER, (property5 == null || property5.equals("no")) ?
                        new DecoderInfo(
                                DecoderKind.SOFTWARE,
                                null,
                                false,
                                !((Boolean) player.hwdecActive.getValue()).booleanValue(),
                                false,
                                false,
                                50
                        ) :
                        new DecoderInfo(
                                DecoderKind.NAMED,
                                property5,
                                ((Boolean) player.hwdecActive.getValue()).booleanValue(),
                                false,
                                true,
                                false,
                                40
                        )));
                Integer num5 = mpv.getPropertyInt("audio-params/channel-count");
                Integer num6 = mpv.getPropertyInt("audio-params/samplerate");
                String audioBitrate = MpvPlayer.readProperty(mpv, "audio-bitrate");
                Long parseLongOrNull;
                // Audio bitrate follows the video rule: unparseable, zero or negative values
                // become null.
                if (audioBitrate != null) {
                    parseLongOrNull = kotlin.text.StringsKt.toLongOrNull(audioBitrate);
                    if (parseLongOrNull != null) {
                        if (!(parseLongOrNull.longValue() > 0)) {
                            parseLongOrNull = null;
                        }
                    } else {
                        parseLongOrNull = null;
                    }
                } else {
                    parseLongOrNull = null;
                }
                // The audio row needs at least one of codec name, channel count, sample rate or
                // bitrate, and the codec name is upper-cased for display.
                if (MpvPlayer.readProperty(mpv, "audio-codec-name") != null ||
                        num5 != null || num6 != null ||
                        parseLongOrNull != null) {
                    StreamInfoLabel streamInfoLabel2 = StreamInfoLabel.AUDIO;
                    String property6 = MpvPlayer.readProperty(mpv, "audio-codec-name");
                    rows.add(new StreamInfoRow(streamInfoLabel2, new AudioStreamInfo(
                            property6 != null ?
                                    property6.toUpperCase(Locale.ROOT) :
                                    null, num5, num6, parseLongOrNull)));
                }
                String property7 = MpvPlayer.readProperty(mpv, "demuxer-cache-duration");
                Double valueOf2 = property7 != null ? kotlin.text.StringsKt.toDoubleOrNull(property7) : null;
                // Converts cached seconds to whole milliseconds by truncation, so "2.5" becomes
                // 2500 and "0.0004" becomes 0.
                Long l2 = valueOf2 != null ?
                        (long) (valueOf2.doubleValue() * 1000.0d) :
                        null;
                String property8 = MpvPlayer.readProperty(mpv, "frame-drop-count");
                Long longOrNull2 = property8 != null ?
                        kotlin.text.StringsKt.toLongOrNull(property8) :
                        null;
                // A buffer row appears if either the cache duration or the dropped-frame count is
                // known, and the missing one stays null.
                if (l2 != null || longOrNull2 != null) {
                    rows.add(new StreamInfoRow(StreamInfoLabel.BUFFER, new BufferState(l2, longOrNull2)));
                }
                // Always added. The flag is true only when the chosen surround mode is not STEREO
                // and no audio output fallback is currently active; the fallback reason is passed
                // through as it stands.
                rows.add(new StreamInfoRow(StreamInfoLabel.AUDIO_OUTPUT, new AudioOutputInfo(AudioOutputKind.PCM, mpv.getPropertyInt("audio-out-params/channel-count"), player.audioOutputMode != tv.own.owntv.core.player.SurroundMode.STEREO && !AudioOutputFallback.active, AudioOutputFallback.reason)));
                // Only live streams get a row describing cache pausing and read-ahead, plus
                // whether the player has an override time set.
                if (player.isLive) {
                    boolean pauseInitial = Intrinsics.areEqual(MpvPlayer.readProperty(mpv, "cache-pause-initial"), "yes");
                    String pauseWait = MpvPlayer.readProperty(mpv, "cache-pause-wait");
                    String readahead = MpvPlayer.readProperty(mpv, "demuxer-readahead-secs");
                    rows.add(new StreamInfoRow(StreamInfoLabel.LIVE_BUFFER, new LiveBufferConfig(
                            pauseInitial,
                            (pauseWait != null ?
                                    kotlin.text.StringsKt.toDoubleOrNull(pauseWait) :
                                    null), null,
                            (readahead != null ?
                                    kotlin.text.StringsKt.toDoubleOrNull(readahead) :
                                    null), player.overrideSeconds != null,
                            4)));
                }
                String str = player.sourceUrl;
                if (str != null) {
                    StreamInfoLabel streamInfoLabel3 = StreamInfoLabel.SOURCE;
                    // Mask credentials and tokens before showing the source URL
                    String replace = MiscUtils.replaceRegex(
                            "(?i)(://)([^/@:]+)(:[^/@]*)?@",
                            MiscUtils.replaceRegex(
                                    "(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/",
                                    MiscUtils.replaceRegex(
                                            "(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*",
                                            str,
                                            "$1=***"
                                    ),
                                    "$1•••/•••/"
                            ),
                            "$1***@"
                    );
                    rows.add(new StreamInfoRow(streamInfoLabel3, new UrlSource(replace)));
                }
                return rows;
            // Stops mpv through the player, using the given handle.
            case 2:
                MPVLib db = (MPVLib) param;
                db.getClass();
                player.stopMpv(db);
                return kotlin.Unit.INSTANCE;
            // Reapplies the player's hardware decoding options to mpv; kinds 5 and 6 do the same.
            case 3:
                MPVLib sUse = (MPVLib) param;
                sUse.getClass();
                player.applyHwdecOptions(sUse);
                return kotlin.Unit.INSTANCE;
            // Pushes the player's current audio filter chain into mpv's "af" property.
            case 4:
                MPVLib sUse2 = (MPVLib) param;
                sUse2.getClass();
                sUse2.setPropertyString("af", player.audioFilters);
                sUse2.getPropertyString("af");
                return kotlin.Unit.INSTANCE;
            case 5:
                MPVLib sUse3 = (MPVLib) param;
                sUse3.getClass();
                player.applyHwdecOptions(sUse3);
                return kotlin.Unit.INSTANCE;
            case 6:
                MPVLib sUse4 = (MPVLib) param;
                sUse4.getClass();
                player.applyHwdecOptions(sUse4);
                return kotlin.Unit.INSTANCE;
            // Brings mpv's video track selection into line with the player's state.
            case 7:
                MPVLib sUse5 = (MPVLib) param;
                sUse5.getClass();
                player.syncVideoTrack(sUse5);
                return kotlin.Unit.INSTANCE;
            // Kinds 8 to 13 all reapply the player's subtitle style to mpv.
            case 8:
                MPVLib sUse6 = (MPVLib) param;
                MediaCodecInfo[] codecs8 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse6);
                return kotlin.Unit.INSTANCE;
            case 9:
                MPVLib sUse7 = (MPVLib) param;
                MediaCodecInfo[] codecs9 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse7);
                return kotlin.Unit.INSTANCE;
            case 10:
                MPVLib sUse8 = (MPVLib) param;
                MediaCodecInfo[] codecs10 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse8);
                return kotlin.Unit.INSTANCE;
            case 11:
                MPVLib sUse9 = (MPVLib) param;
                MediaCodecInfo[] codecs11 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse9);
                return kotlin.Unit.INSTANCE;
            case 12:
                MPVLib sUse10 = (MPVLib) param;
                MediaCodecInfo[] codecs12 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse10);
                return kotlin.Unit.INSTANCE;
            case 13:
                MPVLib sUse11 = (MPVLib) param;
                MediaCodecInfo[] codecs13 = MpvPlayer.mediaCodecInfos;
                player.applySubtitleStyle(sUse11);
                return kotlin.Unit.INSTANCE;
            // Any kind not listed above stops mpv, just as kind 2 does.
            default:
                MPVLib db2 = (MPVLib) param;
                MediaCodecInfo[] codecsDefault = MpvPlayer.mediaCodecInfos;
                player.stopMpv(db2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
