/*
 * A Runnable with three jobs, chosen by kind, which each constructor sets. Kinds 0 and 1 start
 * playback of a URL on a PlayerSession through F0 and publish error state into the session's flows
 * when that fails. Kind 2 gathers stream details from an MPVLib instance into a list and publishes
 * it through MpvPlayer.M1. The fields target, value, extra and player hold different types for
 * each kind, and run casts them back.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import dev.jdtech.mpv.MPVLib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import tv.own.owntv.player.LivePreviewEngine$State;

public final class PlaybackRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Serializable value;
    public final Object extra;
    public final Object player;

    public PlaybackRunnable(PlayerSession target, String url, String fallbackUrl, ro0 scope, ExoPlayer engine) {
        this.kind = (byte)1;
        this.target = target;
        this.value = url;
        this.extra = fallbackUrl;
        this.player = engine;
    }
    
    public PlaybackRunnable(PlayerSession target, String url, MediaPlayerHandle engine, String url2) {
        this.kind = (byte)0;
        this.target = target;
        this.value = url;
        this.player = engine;
        this.extra = url2;
    }

    public PlaybackRunnable(MpvPlayer target, ArrayList tags, Float fps, MPVLib player) {
        this.kind = (byte)2;
        this.target = target;
        this.value = tags;
        this.extra = fps;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlayerSession play = (PlayerSession)this.target;
                String url = (String)this.value;
                ExoPlayer engine = (ExoPlayer)this.player;
                String escapedRef = (String)this.extra;

                // The work is done only when Objects2.h holds for the session's j1 and this url.
                if (Objects2.h(play.j1, url)) {
                    Object result;
                    // A failure in F0 is caught and wrapped in Failure3. Result3.a then yields
                    // that throwable, or null on success.
                    try {
                        play.F0(engine, url);
                        result = id7.a;
                    } catch (Throwable t) {
                        result = new Failure3(t);
                    }
                    Throwable throwable = Result3.a(result);
                    if (throwable != null) {
                        // On failure, the state becomes ERROR, the U flow is set to false, W gets
                        // an archive result, and Y gets an ErrorInfo.
                        play.H.k(LivePreviewEngine$State.ERROR);
                        StateFlow2 buffering = play.U;
                        
                        Boolean newVal = Boolean.FALSE;
                        buffering.getClass();
                        buffering.l(null, newVal);
                        
                        String msg = throwable.getMessage();
                        // A null message becomes an empty string for ArchiveUtils.d and
                        // ArchiveUtils.c. ErrorInfo still receives the raw getMessage value, which
                        // may be null.
                        if (msg == null) {
                            msg = "";
                        }
                        StateFlow2 errorArchiveUrl = play.W;
                        PatternWrapper pattern = ArchiveUtils.a;
                        ArchiveResult rq = ArchiveUtils.d(msg, escapedRef, ArchiveHint.a);
                        
                        errorArchiveUrl.getClass();
                        errorArchiveUrl.l(null, rq);
                        
                        StateFlow2 streamOnline = play.Y;
                        ErrorInfo novel = new ErrorInfo(ArchiveUtils.c(msg), play.o0(), throwable.getMessage());
                        
                        streamOnline.getClass();
                        streamOnline.l(null, novel);
                    }
                }
                break;
            }
            case 1: {
                PlayerSession play = (PlayerSession)this.target;
                String url = (String)this.value;
                String someHref = (String)this.extra;
                ExoPlayer engine = (ExoPlayer)this.player;

                Object result;
                // play.h.h is cleared on both paths; only a matching URL goes on to retry.
                if (!Objects2.h(play.j1, url)) {
                    play.h.h = false;
                } else {
                    play.h.h = false;
                    
                    // The re-resolved someHref is preferred when present, and the original url is
                    // used otherwise.
                    String encodedTarget = someHref != null ? someHref : url;
                    
                    if (someHref != null && !someHref.equals(url)) {
                        play.j1 = someHref;
                        boolean enabled = AppLog.a;
                        // credentials and tokens are masked before the URL is logged
                        AppLog.log("reconnect re-resolved expiring URL (" + MiscUtils.replaceRegex("(?i)(://)([^/@:]+)(:[^/@]*)?@", MiscUtils.replaceRegex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/", MiscUtils.replaceRegex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*", someHref, "$1=***"), "$1•••/•••/"), "$1***@") + ")");
                    }
                    
                    try {
                        play.F0(engine, encodedTarget);
                        result = id7.a;
                    } catch (Throwable t) {
                        result = new Failure3(t);
                    }
                    
                    // Only the state and W are updated here; unlike kind 0, U and Y are left
                    // unchanged.
                    if (Result3.a(result) != null) {
                        play.H.k(LivePreviewEngine$State.ERROR);
                        
                        StateFlow2 archiveMetadataRq = play.W;
                        EmptyArchiveResult none = EmptyArchiveResult.a;
                        
                        archiveMetadataRq.getClass();
                        archiveMetadataRq.l(null, none);
                    }
                }
                break;
            }
            default: {
                MpvPlayer session = (MpvPlayer)this.target;
                ArrayList inputTags = (ArrayList)this.value;
                Float knownFps = (Float)this.extra;
                MPVLib engine = (MPVLib)this.player;
                
                // A copy is made so the caller's tag list is never modified; the initial capacity
                // is 5.
                ArrayList details = new ArrayList<>(5);
                details.addAll(inputTags);
                
                try {
                    // A known fps is used as given. Otherwise the container-fps property is read
                    // and parsed, and a missing or unparsable value yields null.
                    Number targetFps = knownFps;
                    if (targetFps == null) {
                        String fpsProp = engine.getPropertyString("container-fps");
                        targetFps = fpsProp != null ? DoubleParser.parseFloatOrNull(fpsProp) : null;
                    }
                    
                    // Zero, negative or missing rates add nothing. Example: 29.97 rounds to 30 and
                    // adds "30 FPS".
                    if (targetFps != null && targetFps.floatValue() > 0.0f) {
                        String fps = Math.round(targetFps.floatValue()) + " FPS";
                        details.add(fps);
                    }
                    
                    // Any throwable in this block stops the remaining lookups, but whatever was
                    // already added is still published.
                    String bitrateProp = engine.getPropertyString("video-bitrate");
                    if (bitrateProp != null) {
                        Number bitrate = NumberParser.B(bitrateProp);
                        if (bitrate != null && bitrate.longValue() > 0) {
                            // Example: 4500000 becomes "4.5 Mbps". Locale.ROOT keeps '.' as the
                            // decimal separator.
                            String br = String.format(Locale.ROOT, "%.1f Mbps", Double.valueOf(bitrate.longValue() / 1000000.0));
                            details.add(br);
                        }
                    }
                    
                    Integer numChl = engine.getPropertyInt("audio-params/channel-count");
                    String name = null;
                    if (numChl != null) {
                        // Channel counts other than 1, 2, 6 and 8 add no label.
                        if (numChl == 1) name = "MONO";
                        else if (numChl == 2) name = "STEREO";
                        else if (numChl == 6) name = "5.1";
                        else if (numChl == 8) name = "7.1";
                    }
                    
                    if (name != null) {
                        details.add(name);
                    }
                } catch (Throwable t) {
                }
                
                StateFlow2 channelListRq = session.M1;
                channelListRq.getClass();
                // The list is published on every run, even after a failure, and holds at least the
                // input tags.
                channelListRq.l(null, details);
                break;
            }
        }
    }

}
