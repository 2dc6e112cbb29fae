/*
 * Coordinates memory handling across the main mpv player, the main PlayerSession and every session
 * in PreviewPlayerPool. applyPendingSources calls the mpv player's updateStreamSource, then saves
 * a TunedRequest for each session that has a stream URL and releases it. It also stops the hero
 * preview. applyPending later replays the saved requests and the mpv player's pending source, but
 * only for players that have not been given a new URL since. onMemoryPressure maps a level to a
 * pressure grade, asks a started mpv player to trim, and on critical pressure marks sessions to
 * use the low-RAM buffer.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.Iterator;

import tv.own.owntv.player.PlaybackEngines$Pressure;

public final class MemoryPressureController {
    public final PlayerSession engine;
    public final PreviewPlayerPool engines;
    /**
     * This field may be null, and only applyPendingSources uses it, to stop the hero preview.
     */
    public final HeroPreviewPlayer completionCallback;
    public final MpvPlayer player;

    public MemoryPressureController(MpvPlayer player, PlayerSession engine,
            PreviewPlayerPool engines, HeroPreviewPlayer completionCallback) {
        this.player = player;
        this.engine = engine;
        this.engines = engines;
        this.completionCallback = completionCallback;
    }

    public final void applyPending() {
        MpvPlayer p = this.player;
        PendingSource ps = p.pendingSource;
        // The pending source is cleared before use, so it is replayed at most once. It is dropped
        // entirely if the player already has a URL.
        if (ps != null) {
            p.pendingSource = null;
            String url = p.url;
            if (url == null) {
                String streamUrl = ps.streamUrl;
                MediaMetadata2 md = ps.metadata;
                // The saved metadata, start position, track choices and headers are passed back to
                // load, and playback starts unless the source was saved as paused.
                MpvPlayer.load(p, streamUrl, md.title, md.subtitle, md.artworkUrl, md.channelName, p.isLive,
                        ps.startPosition, !ps.paused, ps.audioTrack, ps.subtitleTrack, null, null, md.channelId,
                        md.programId, md.groupTitle, md.description, null, null, ps.headers, null, 7090560);
            }
        }
        PlayerSession e = this.engine;
        TunedRequest ts = e.pendingTune;
        // The main session follows the same rule: the saved tune is consumed and replayed only if
        // the session has had no new tune since.
        if (ts != null) {
            e.pendingTune = null;
            if (e.streamUrl == null) {
                e.tune(ts);
            }
        }
        Iterator it = this.engines.sessions.values().iterator();
        while (it.hasNext()) {
            PlayerSession pe = (PlayerSession) it.next();
            TunedRequest pts = pe.pendingTune;
            if (pts != null) {
                pe.pendingTune = null;
                if (pe.streamUrl == null) {
                    pe.tune(pts);
                }
            }
        }
    }

    public final void applyPendingSources() {
        this.player.updateStreamSource();
        PlayerSession e = this.engine;
        String streamUrl = e.streamUrl;
        if (streamUrl != null) {
            // The tune is captured before release so that applyPending can rebuild the session on
            // the same stream later.
            e.pendingTune = e.createTune(streamUrl);
        }
        e.release();
        Iterator it = this.engines.sessions.values().iterator();
        while (it.hasNext()) {
            PlayerSession pe = (PlayerSession) it.next();
            String pUrl = pe.streamUrl;
            if (pUrl != null) {
                pe.pendingTune = pe.createTune(pUrl);
            }
            pe.release();
        }
        HeroPreviewPlayer hpp = this.completionCallback;
        if (hpp != null) {
            hpp.stop();
        }
    }

    public final void onMemoryPressure(int level) {
        // Level 10 maps to LOW, 15 and 80 map to CRITICAL, and any other level maps to NONE and is
        // ignored.
        PlaybackEngines$Pressure pressure = level == 10
                ? PlaybackEngines$Pressure.LOW
                : level == 15 || level == 80
                        ? PlaybackEngines$Pressure.CRITICAL
                        : PlaybackEngines$Pressure.NONE;
        if (pressure == PlaybackEngines$Pressure.NONE)
            return;
        // A trim is requested for both LOW and CRITICAL, but only once mpv has started, and the
        // trim itself runs on the mpv side.
        if (this.player.started) {
            this.player.trimRequested = true;
            this.player.runOnMpv(new MpvPropertyFunction((byte) 14));
        }
        if (pressure == PlaybackEngines$Pressure.CRITICAL) {
            PlayerSession engine = this.engine;
            // The low-RAM flag takes effect only at the next tune. Each session logs only the
            // first time its flag turns on.
            if (!engine.lowRamBuffer) {
                engine.lowRamBuffer = true;
                AppLog.log("critical memory pressure — next tune rebuilds with the low-RAM buffer");
            }
            Iterator it = this.engines.sessions.values().iterator();
            while (it.hasNext()) {
                PlayerSession pe = (PlayerSession) it.next();
                if (pe.lowRamBuffer)
                    continue;
                pe.lowRamBuffer = true;
                AppLog.log("critical memory pressure — next tune rebuilds with the low-RAM buffer");
            }
        }
    }

    // Reading these static fields makes sure both player classes are initialized.
    static {
        long[] bufferSizes = PlayerSession.bufferSizes;
        MediaCodecInfo[] codecs = MpvPlayer.codecInfos;
    }
}
