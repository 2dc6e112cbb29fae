/*
 * Reacts to values emitted for an MpvPlayer: mode 0 turns a playback failure into an error record
 * pushed to the player's stateFlow and, when a URL is known, queues a masked log entry on the
 * reporting executor; any other mode asks exoController for playback stats. The log entry gathers
 * player name, live flag, failure reason, masked URL, device and build labels, and codec,
 * resolution and decoder details from videoStats. Both branches return Unit, except that an
 * unrecognised decoder kind ends emit with null before anything is reported.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import tv.own.owntv.player.PlayerFailureReason;

public final class PlaybackReportEmitter implements Continuation2 {
    public final byte mode;
    public final MpvPlayer player;

    public PlaybackReportEmitter(MpvPlayer mpvPlayer, byte mode) {
        this.mode = mode;
        this.player = mpvPlayer;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ErrorInfo errorInfo = null;
        switch (this.mode) {
            case 0:
                ArchiveResult archiveResult = (ArchiveResult) obj;
                MpvPlayer mpvPlayer = this.player;
                RealSerializerModule realSerializerModule = mpvPlayer.stateFlow;
                // A null result skips all reporting and leaves errorInfo null, which is still
                // pushed below.
                if (archiveResult != null) {
                    String url = mpvPlayer.urlHolder.get();
                    // The live URL holder wins; the fallback's url is used only when the holder
                    // gives null.
                    if (url == null) {
                        url = this.player.fallback.url;
                    }
                    PlayerFailureReason reason = url != null ? ArchiveUtils.failureReason(url) : null;
                    MediaSpec videoStats = this.player.videoStats();
                    errorInfo = new ErrorInfo(reason, videoStats, url);
                    ExecutorService executorService = ReportingHub.executor;
                    MpvPlayer mpvPlayer2 = this.player;
                    Context context = mpvPlayer2.context;
                    String playerName = mpvPlayer2.exoEnabled ? "exoplayer" : "mpv";
                    boolean live = this.player.liveFlag;
                    // getClass() throws NullPointerException if the player has no context, before
                    // anything is queued.
                    context.getClass();
                    // reason is only computed from a non-null url, so this test passes exactly
                    // when url is non-null.
                    if (reason != null || url != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Credentials in query, path and host parts are masked before the URL is reported
                        String maskedUrl = url != null
                                ? Utils3.replaceRegex("(?i)(://)([^/@:]+)(:[^/@]*)?@",
                                        Utils3.replaceRegex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/",
                                                Utils3.replaceRegex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*",
                                                        url, "$1=***"),
                                                "$1\u2022\u2022\u2022/\u2022\u2022\u2022/"),
                                        "$1***@")
                                : null;
                        String deviceLabel = ReportingHub.deviceLabel();
                        String buildLabel = ReportingHub.buildLabel();
                        String codec = videoStats != null ? videoStats.codec : null;
                        String resolution = videoStats != null ? videoStats.resolution : null;
                        String decoderType;
                        // Three passes read videoStats.decoder: this one picks a label, the next
                        // two the hardware and direct flags; missing stats or decoder give null,
                        // false and false.
                        if (videoStats != null) {
                            DecoderChoice typeChoice = videoStats.decoder;
                            if (typeChoice != null) {
                                Map decoderMap = DecoderRegistry.decoderMap;
                                if (typeChoice instanceof HardwareDecoder) {
                                    decoderType = "HARDWARE";
                                } else if (typeChoice instanceof SoftwareDecoder) {
                                    decoderType = "SOFTWARE";
                                } else {
                                    if (!(typeChoice instanceof NamedValue)) {
                                        // Any other decoder kind ends emit with null, so neither
                                        // the log entry nor the stateFlow update happens.
                                        Logger2.unreachable();
                                        return null;
                                    }
                                    decoderType = "NAMED";
                                }
                            } else {
                                decoderType = null;
                            }
                        } else {
                            decoderType = null;
                        }
                        DecoderChoice decoderChoice = videoStats != null ? videoStats.decoder : null;
                        // Only a NamedValue decoder supplies a name; every other kind reports
                        // null.
                        NamedValue namedValue = decoderChoice instanceof NamedValue ? (NamedValue) decoderChoice : null;
                        String decoderName = namedValue != null ? namedValue.name : null;
                        boolean hardware = false;
                        if (videoStats != null) {
                            DecoderChoice hardwareChoice = videoStats.decoder;
                            if (hardwareChoice != null) {
                                Map decoderMap = DecoderRegistry.decoderMap;
                                if (hardwareChoice instanceof HardwareDecoder) {
                                    hardware = true;
                                } else if (hardwareChoice instanceof SoftwareDecoder) {
                                    hardware = false;
                                } else {
                                    if (!(hardwareChoice instanceof NamedValue)) {
                                        Logger2.unreachable();
                                        return null;
                                    }
                                    // A named decoder carries its own hardware flag instead of one
                                    // implied by its class.
                                    hardware = ((NamedValue) hardwareChoice).hardware;
                                }
                            }
                        }
                        boolean direct = false;
                        if (videoStats != null) {
                            DecoderChoice directChoice = videoStats.decoder;
                            if (directChoice != null) {
                                Map decoderMap = DecoderRegistry.decoderMap;
                                if (directChoice instanceof HardwareDecoder) {
                                    direct = ((HardwareDecoder) directChoice).direct;
                                } else if (directChoice instanceof SoftwareDecoder) {
                                    direct = !((SoftwareDecoder) directChoice).direct;
                                } else {
                                    if (!(directChoice instanceof NamedValue)) {
                                        Logger2.unreachable();
                                        return null;
                                    }
                                    direct = ((NamedValue) directChoice).direct;
                                }
                            }
                        }
                        PlaybackLogEntry playbackLogEntry = new PlaybackLogEntry(currentTimeMillis, playerName, live, reason, null,
                                maskedUrl, deviceLabel, buildLabel, codec, resolution, decoderType, decoderName, hardware, direct,
                                null, 33024);
                        Context applicationContext = context.getApplicationContext();
                        // The entry is handed to the shared executor with the application context,
                        // so writing it happens there rather than inside emit.
                        ReportingHub.executor.execute(new DeferredAction3(playbackLogEntry, applicationContext, (byte) 28));
                    }
                }
                // Reached for both a null and a non-null result, so errorInfo, possibly null, is
                // handed over here unless an unknown decoder returned early.
                realSerializerModule.k(errorInfo);
                return unit;
            default:
                ((Number) obj).longValue();
                // The value must be a Number or the cast above throws; stats are requested only
                // when exoEnabled is set and an exo controller exists.
                if (this.player.exoEnabled) {
                    PlayerController exoController = this.player.exoController;
                    if (exoController != null) {
                        exoController.reportPlaybackStats();
                    }
                }
                return unit;
        }
    }
}
