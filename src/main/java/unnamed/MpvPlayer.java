package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import dev.jdtech.mpv.MPVLib;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main player, on mpv (dev.jdtech.mpv). mpv is created on first load and every call into it
 * runs on the player's own thread through runOnMpv. mpv draws on the surface of an MpvSurfaceView:
 * a load made while no surface is attached is kept in pendingUrl and started when one arrives.
 * Each load bumps loadGeneration, so delayed work started for an older load can tell it was
 * superseded. Streams mpv cannot play (and VOD while ExoPlayer is preferred) go to a FallbackPlayer
 * on the same surface, which plays on the ExoPlayer engine exoPlayer (PlayerController2). Under
 * memory pressure updateStreamSource lets go of the stream and keeps a PendingSource that
 * MemoryPressureController replays later.
 */
public final class MpvPlayer implements PlayerHandle {
    /** The device's codecs, read once when the class is first used. */
    public static final MediaCodecInfo[] codecInfos = readCodecInfos();
    /** The same array as codecInfos. */
    public static final MediaCodecInfo[] mediaCodecInfos = codecInfos;
    /** mpv log lines about broken video timestamps. */
    public static final kotlin.text.Regex timestampErrorPattern = new kotlin.text.Regex(
            "(?i)(invalid video timestamp|video pts|pts (jump|discontinuity)|timestamp (discontinuity|went backward|non-monotonic))");
    /** mpv warnings worth logging: errors, failures, refusals, HTTP error codes. */
    public static final kotlin.text.Regex errorPattern = new kotlin.text.Regex(
            "(?i)(error|fail|cannot|can't|unable|invalid|refused|denied|timed? ?out|not found|forbidden|unauthori[sz]ed|http [45][0-9][0-9])");
    /** mpv's generic "could not open" lines, which say less than the line logged before them. */
    public static final kotlin.text.Regex openFailurePattern = new kotlin.text.Regex(
            "(?i)(failed to open|cannot open|could not open|opening .* failed|failed to recognize file format)");

    public final Context context;
    public final CoroutineScope scope;
    public final HandlerThread mpvThread;
    public final Handler mpvHandler;
    public MPVLib mpv;
    /** True once mpv is created and initialised; release clears it. */
    public volatile boolean initialized;
    /** True once a stream has been loaded; release clears it. */
    public volatile boolean started;
    /** Set under memory pressure: mpv's demuxer cache is kept small from then on. */
    public volatile boolean trimRequested;
    public volatile boolean hardwareDecoding = true;
    public Surface surface;
    public boolean surfaceAttached;
    public int surfaceWidth;
    public int surfaceHeight;
    /** True when the surface has been attached since the last load was deferred for want of it. */
    public final MutableStateFlow surfaceReady = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Pending work on the surface (a detach and refresh), cancelled when a new surface comes. */
    public kotlinx.coroutines.Job surfaceJob;
    /** True while the FallbackPlayer plays instead of mpv. */
    public boolean fallbackActive;
    public FallbackPlayer fallbackPlayer;
    /** The ExoPlayer engine (the first commit's PlayerController2) the FallbackPlayer plays on; made on first use. */
    public PlayerController2 exoPlayer;
    /** A switch to the fallback waiting for a surface. */
    public final PendingSwitch pendingSwitch = new PendingSwitch();
    /** Restart state of a surface refresh that stopped playback. */
    public final StopFlags stopFlags = new StopFlags();
    /** Counts the restarts surface refreshes have asked for. */
    public final MutableStateFlow<Integer> restartCounter = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** Bumped by every load; delayed work compares it with the value it was started for. */
    public volatile int loadGeneration;
    /** The stream playing now; null when nothing is loaded. */
    public String url;
    /** A load waiting for a surface (MpvSurfaceView starts it when one is attached); null when none. */
    public String pendingUrl;
    /** What to replay after a release under memory pressure. */
    public PendingSource pendingSource;
    public MediaMetadata2 metadata;
    public Map headers;
    public String audioTrack;
    public String subtitleTrack;
    /** The stream as loaded (shown, masked, in the stream info). */
    public String sourceUrl;
    public volatile boolean isLive;
    /** The live buffer override of the current stream, if it has one. */
    public OverrideSeconds overrideSeconds;
    /** mpv's audio filter chain ("af"), from the night mode and levelling settings. */
    public String audioFilters = "";
    /** The surround setting (PlayerActionContinuation kind 2); MpvAudioConfigurator kind 4 sets mpv's audio output from it. */
    public tv.own.owntv.core.player.SurroundMode audioOutputMode = tv.own.owntv.core.player.SurroundMode.AUTO;
    /** The selected video track as mpv lists it. */
    public final VideoTrack videoTrack = new VideoTrack();
    /** True while mpv decodes in hardware (hwdec-current is a decoder, not "no"). */
    public final MutableStateFlow<Boolean> hwdecActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public tv.own.owntv.core.theme.AppFontFamily fontFamily;
    /** A font chosen for subtitles; null follows fontFamily. */
    public String subtitleFontName;
    public tv.own.owntv.core.settings.SubtitleStyle.Position subtitlePosition =
            tv.own.owntv.core.settings.SubtitleStyle.Position.DEFAULT;
    /** Subtitle colours as mpv takes them ("#RRGGBB" or "#AARRGGBB"); null keeps mpv's. */
    public String subtitleTextColor;
    public String subtitleBorderColor;
    /** The last video frame copied from the surface (PixelCopy), shown while no video is drawn. */
    public final MutableStateFlow<android.graphics.Bitmap> lastFrame = StateFlowKt.MutableStateFlow(null);
    /** When set, a stream whose video timestamps keep breaking is switched to free-running timing. */
    public volatile boolean timestampFixEnabled = true;
    /** What mpv's log told about the current stream (see MpvLogForwarder). */
    public final MpvState mpvState = new MpvState();
    /** Receives mpv's event ids (MPVLib.MPV_EVENT_*) while a screen shows the player. */
    public Function1 callback;
    public final MutableStateFlow startedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while a load is under way, until mpv has the file loaded (or the load is given up). */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow buffering = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow playing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow positionMs = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    /** The play position in milliseconds (positionMs under the name the player's readers use). */
    public final MutableStateFlow<Long> positionFlow = positionMs;
    /** The length of what plays in milliseconds (mpv's duration property); 0 while unknown or live. */
    public final MutableStateFlow<Long> durationFlow = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    /** The play position as the ExoPlayer engine (PlayerController2) publishes it: positionMs. */
    public final MutableStateFlow positionState = positionMs;
    /** The length as the ExoPlayer engine publishes it (only when known): durationFlow. */
    public final MutableStateFlow durationState = durationFlow;
    /** How far the ExoPlayer engine has buffered, in milliseconds of the stream. */
    public final MutableStateFlow bufferedState = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    /** The ExoPlayer engine's track list; emptied when the engine is released. */
    public final MutableStateFlow trackState = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    /** True once the stream played to its end (mpv's eof-reached, the ExoPlayer engine's ended state); a new load clears it. */
    public final MutableStateFlow<Boolean> ended = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True between mpv's file-loaded and end-file events. */
    public volatile boolean fileLoaded;
    /** True between mpv's start-file and end-file events of the current load; a new load clears it. */
    public volatile boolean fileStarted;
    public final MPVLib.EventObserver observer = new MPVLib.EventObserver() {
        @Override
        public void eventProperty(String property) {
        }

        @Override
        public void eventProperty(String property, long value) {
            MPVLib lib = mpv;
            if ("track-list/count".equals(property) && lib != null) {
                readTrackLists(lib);
            }
        }

        @Override
        public void eventProperty(String property, boolean value) {
            if ("pause".equals(property)) {
                playing.setValue(Boolean.valueOf(!value && fileLoaded));
            } else if ("eof-reached".equals(property)) {
                ended.setValue(Boolean.valueOf(value));
            } else if ("paused-for-cache".equals(property)) {
                buffering.setValue(Boolean.valueOf(value));
            }
        }

        @Override
        public void eventProperty(String property, String value) {
        }

        @Override
        public void eventProperty(String property, double value) {
            if ("time-pos".equals(property)) {
                positionMs.setValue(Long.valueOf((long) (value * 1000.0d)));
            } else if ("duration".equals(property)) {
                durationFlow.setValue(Long.valueOf((long) (value * 1000.0d)));
            }
        }

        @Override
        public void event(int eventId) {
            if (eventId == MPVLib.MPV_EVENT_FILE_LOADED) {
                fileLoaded = true;
                stateFlow.setValue(Boolean.FALSE);
                MPVLib lib = mpv;
                if (lib != null) {
                    readTrackLists(lib);
                }
                Boolean paused = lib != null ? lib.getPropertyBoolean("pause") : null;
                playing.setValue(Boolean.valueOf(paused == null || !paused.booleanValue()));
            } else if (eventId == MPVLib.MPV_EVENT_START_FILE) {
                fileStarted = true;
            } else if (eventId == MPVLib.MPV_EVENT_END_FILE) {
                // A stream that ended before it loaded could not be opened: the failure is shown
                // with its reason (the HTTP status mpv logged, else the network) and logged.
                String failed = url;
                boolean current = fileStarted;
                fileStarted = false;
                if (current && !fileLoaded && failed != null && !fallbackActive) {
                    stateFlow.setValue(Boolean.FALSE);
                    String line = mpvState.lastLogLine;
                    java.util.regex.Matcher status = java.util.regex.Pattern.compile("HTTP error (\\d{3})").matcher(line == null ? "" : line);
                    tv.own.owntv.player.PlayerFailureReason reason = status.find()
                            ? PlayerSession.reasonOfStatus(Integer.parseInt(status.group(1))) : tv.own.owntv.player.PlayerFailureReason.NETWORK;
                    engineError.setValue(new ErrorInfo(reason, null, failed));
                    ReportingHub.reportFailure(context, "mpv", isLive, reason, failed);
                }
                fileLoaded = false;
                playing.setValue(Boolean.FALSE);
            }
            Function1 target = callback;
            if (target != null) {
                target.invoke(Integer.valueOf(eventId));
            }
        }
    };

    public MpvPlayer(Context context) {
        context.getClass();
        this.context = context;
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null).plus(Dispatchers.getMain()));
        this.mpvThread = new HandlerThread("mpv");
        this.mpvThread.start();
        this.mpvHandler = new Handler(this.mpvThread.getLooper());
    }

    private static MediaCodecInfo[] readCodecInfos() {
        try {
            return new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            return new MediaCodecInfo[0];
        }
    }

    /** A property as text, or null when mpv has none or cannot read it. */
    public static String readProperty(MPVLib mpv, String name) {
        try {
            return mpv.getPropertyString(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void trace(String message) {
        AppLog.log("mpv: " + message);
    }

    /** Runs block with mpv on the player's thread; nothing runs while mpv is not started. */
    public final void runOnMpv(Function1 block) {
        block.getClass();
        this.mpvHandler.post(() -> {
            MPVLib lib = this.mpv;
            if (lib != null && this.initialized) {
                block.invoke(lib);
            }
        });
    }

    /** Creates and initialises mpv once. */
    public final synchronized void start() {
        if (this.initialized) {
            return;
        }
        MPVLib lib = new MPVLib();
        lib.create(this.context);
        lib.setOptionString("vo", this.surfaceAttached ? videoOutput() : "null");
        lib.setOptionString("gpu-context", "android");
        lib.setOptionString("ao", "audiotrack,opensles");
        lib.setOptionString("hwdec", this.hardwareDecoding ? "mediacodec-copy" : "no");
        lib.setOptionString("cache", "yes");
        lib.setOptionString("keep-open", "no");
        lib.init();
        lib.addObserver(this.observer);
        lib.addLogObserver(new MpvLogForwarder(this));
        lib.observeProperty("pause", MPVLib.MPV_FORMAT_FLAG);
        lib.observeProperty("paused-for-cache", MPVLib.MPV_FORMAT_FLAG);
        lib.observeProperty("time-pos", MPVLib.MPV_FORMAT_DOUBLE);
        lib.observeProperty("duration", MPVLib.MPV_FORMAT_DOUBLE);
        lib.observeProperty("eof-reached", MPVLib.MPV_FORMAT_FLAG);
        lib.observeProperty("track-list/count", MPVLib.MPV_FORMAT_INT64);
        Surface s = this.surface;
        if (s != null && this.surfaceAttached) {
            lib.attachSurface(s);
            lib.setOptionString("force-window", "yes");
        }
        this.mpv = lib;
        this.initialized = true;
        // The player settings that came before mpv (MpvSettingsBinder): the HDR colour-space
        // hint and the audio output's channels (hwdec is set above).
        new ApkAssetSelector((byte) 0, this.useLongTimeout).invoke(lib);
        new MpvAudioConfigurator(this, (byte) 4).invoke(lib);
    }

    /** mpv's video output for the attached surface. */
    public final String videoOutput() {
        return "gpu";
    }

    /** Called as a new surface arrives: work still pending on the old one is dropped. */
    public final void prepareSurfaceAttach() {
        kotlinx.coroutines.Job job = this.surfaceJob;
        this.surfaceJob = null;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Plays url on the FallbackPlayer instead of mpv, from positionMs. Without a surface the
     * switch waits in pendingSwitch until MpvSurfaceView has one.
     */
    public final void switchToFallback(String url, long positionMs, boolean playWhenReady, StartOptions options) {
        url.getClass();
        runOnMpv(new MpvPropertyFunction((byte) 15));
        Surface s = this.surface;
        if (s == null || !this.surfaceAttached) {
            setPendingUrl(url);
            this.pendingSwitch.pending = true;
            this.pendingSwitch.position = positionMs;
            this.pendingSwitch.playWhenReady = playWhenReady;
            this.pendingSwitch.options = options;
            return;
        }
        startFallback(url, positionMs, s, options);
        if (playWhenReady) {
            this.fallbackPlayer.play();
        }
    }

    /** Starts the FallbackPlayer on surface (a previous one is released first). */
    public final void startFallback(String url, long positionMs, Surface surface, StartOptions options) {
        FallbackPlayer old = this.fallbackPlayer;
        if (old != null) {
            old.release();
        }
        trace("startFallback");
        FallbackPlayer created = new FallbackPlayer(exoEngine(), options, new androidx.media3.common.Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playing.setValue(Boolean.valueOf(isPlaying));
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                buffering.setValue(Boolean.valueOf(state == androidx.media3.common.Player.STATE_BUFFERING));
                if (state == androidx.media3.common.Player.STATE_READY) {
                    stateFlow.setValue(Boolean.FALSE);
                }
                ended.setValue(Boolean.valueOf(state == androidx.media3.common.Player.STATE_ENDED));
            }

            /** The engine's position and (once known) duration, as mpv's time-pos and duration give them. */
            @Override
            public void onEvents(androidx.media3.common.Player engine, androidx.media3.common.Player.Events events) {
                MpvPlayer.this.positionMs.setValue(Long.valueOf(engine.getCurrentPosition()));
                long duration = engine.getDuration();
                if (duration != androidx.media3.common.C.TIME_UNSET) {
                    durationFlow.setValue(Long.valueOf(duration));
                }
            }
        });
        this.fallbackPlayer = created;
        this.fallbackActive = true;
        this.url = url;
        created.start(url, positionMs, surface);
    }

    /**
     * The ExoPlayer engine, made once: it reports to this player (PlayerDelegate), fetches through
     * the app's shared HTTP client (IdleConnectionReaper, from the app's Koin), sizes its buffer for
     * a low-RAM device from the smaller base and tries software decoders first while hardware
     * decoding is off. The profile stores no buffer length (30 s); playVod gives the VOD settings'.
     */
    public final synchronized PlayerController2 exoEngine() {
        PlayerController2 engine = this.exoPlayer;
        if (engine == null) {
            android.app.ActivityManager am = (android.app.ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean lowRam = am != null && am.isLowRamDevice();
            engine = new PlayerController2(this.context,
                    (IdleConnectionReaper) org.koin.java.KoinJavaComponent.get(IdleConnectionReaper.class),
                    new HardwareProfile("", lowRam), new PlayerDelegate(this), new RendererFactory(!this.hardwareDecoding));
            this.exoPlayer = engine;
            this.trackIds = engine.externalSubtitles;
        }
        return engine;
    }

    /** Set when a surface refresh stopped playback and its stream waits in pendingUrl to restart. */
    public static final class StopFlags {
        public volatile boolean restartPending;
    }

    /** Per-stream notes from mpv's log. */
    public static final class MpvState {
        public int brokenTimestamps;
        public boolean timingSwitched;
        /** The last meaningful log line (redacted), kept to explain a failure. */
        public volatile String lastLogLine;
    }

    /** The video track mpv has selected. */
    public static final class VideoTrack {
        public volatile String codec;
    }

    /** Sets mpv's hardware decoding to the player's choice and notes whether mpv decodes in hardware. */
    public final void applyHwdecOptions(MPVLib lib) {
        lib.setPropertyString("hwdec", this.hardwareDecoding ? "mediacodec-copy" : "no");
        String current = readProperty(lib, "hwdec-current");
        this.hwdecActive.setValue(Boolean.valueOf(current != null && !current.isEmpty() && !"no".equals(current)));
    }

    /** Reads the codec of the selected video track from mpv's track list into videoTrack. */
    public final void syncVideoTrack(MPVLib lib) {
        Integer count = lib.getPropertyInt("track-list/count");
        String codec = null;
        for (int i = 0; count != null && i < count.intValue(); i++) {
            String prefix = "track-list/" + i + "/";
            if ("video".equals(readProperty(lib, prefix + "type")) && Boolean.TRUE.equals(lib.getPropertyBoolean(prefix + "selected"))) {
                codec = readProperty(lib, prefix + "codec");
                break;
            }
        }
        this.videoTrack.codec = codec;
    }

    /** Applies the subtitle font, colours and position to mpv. */
    public final void applySubtitleStyle(MPVLib lib) {
        String font = this.subtitleFontName;
        if (font == null && this.fontFamily != null) {
            switch (this.fontFamily) {
                case MONOSPACE:
                    font = "monospace";
                    break;
                case SYSTEM_SANS:
                    font = "sans-serif";
                    break;
                default:
                    font = this.fontFamily.name();
                    break;
            }
        }
        if (font != null) {
            lib.setPropertyString("sub-font", font);
        }
        if (this.subtitleTextColor != null) {
            lib.setPropertyString("sub-color", this.subtitleTextColor);
        }
        if (this.subtitleBorderColor != null) {
            lib.setPropertyString("sub-border-color", this.subtitleBorderColor);
        }
        tv.own.owntv.core.settings.SubtitleStyle.Position position = this.subtitlePosition;
        if (position == null || position == tv.own.owntv.core.settings.SubtitleStyle.Position.DEFAULT) {
            lib.setPropertyString("sub-align-x", "center");
            lib.setPropertyString("sub-align-y", "bottom");
        } else {
            lib.setPropertyString("sub-align-x", position.isLeft() ? "left" : position.isRight() ? "right" : "center");
            lib.setPropertyString("sub-align-y", position.isTop() ? "top" : "bottom");
        }
    }

    /** A switch to the fallback player that waits for a surface. */
    public static final class PendingSwitch {
        public boolean pending;
        public long position;
        public boolean playWhenReady;
        public StartOptions options;
    }

    public final void setLastFrame(android.graphics.Bitmap bitmap) {
        this.lastFrame.setValue(bitmap);
    }

    public final void setPendingUrl(String url) {
        this.pendingUrl = url;
    }

    public final boolean hasSource() {
        return this.url != null;
    }

    /**
     * Suspends until mpv has answered on its thread, then gives the stream info rows
     * (StreamInfoRow, see StreamInfoTask); none while mpv is not initialised.
     */
    public final Object getStreamInfo(kotlin.coroutines.Continuation continuation) {
        ResumeCoroutine frame;
        if (continuation instanceof ResumeCoroutine && (((ResumeCoroutine) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ResumeCoroutine) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeCoroutine(this, continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (this.mpv == null || !this.initialized) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                kotlinx.coroutines.CompletableDeferred rows = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                StreamInfoTask task = new StreamInfoTask(this, (byte) 1);
                // Posted directly, not through runOnMpv, so the request is answered (with no rows)
                // even if mpv is released before it runs.
                this.mpvHandler.post(() -> {
                    MPVLib lib = this.mpv;
                    rows.complete(lib != null && this.initialized ? task.invoke(lib) : kotlin.collections.CollectionsKt.emptyList());
                });
                frame.state = 1;
                Object value = rows.await(frame);
                return value == suspended ? suspended : value;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The play position in milliseconds (0 with nothing loaded). */
    public final long currentPositionMs() {
        MPVLib lib = this.mpv;
        Double pos = lib != null && this.url != null ? lib.getPropertyDouble("time-pos") : null;
        return pos != null ? (long) (pos.doubleValue() * 1000.0d) : 0L;
    }

    /**
     * Plays url. startPositionMs above 0 starts there; playWhenReady false starts paused.
     * audioTrack and subtitleTrack are mpv aid/sid values to select, audioLang and subtitleLang
     * preferred languages; headers are sent with every request, userAgent in place of mpv's own.
     */
    public final void load(String url, String title, String subtitle, String artworkUrl, String channelName,
            boolean live, long startPositionMs, boolean playWhenReady, String audioTrack, String subtitleTrack,
            String audioLang, String subtitleLang, String channelId, String programId, String groupTitle,
            String description, Integer channelNumber, Map options, Map headers, String userAgent) {
        url.getClass();
        start();
        stopFallback();
        int generation = ++this.loadGeneration;
        this.url = url;
        this.sourceUrl = url;
        this.isLive = live;
        this.durationFlow.setValue(Long.valueOf(0L));
        this.ended.setValue(Boolean.FALSE);
        this.engineError.setValue(null);
        this.videoTrack.codec = null;
        this.stopFlags.restartPending = false;
        this.mpvState.brokenTimestamps = 0;
        this.mpvState.timingSwitched = false;
        this.mpvState.lastLogLine = null;
        this.fileStarted = false;
        boolean freeRunningTiming = CacheRegistry.entries.contains(url);
        if (!this.started) {
            this.started = true;
            this.startedFlow.setValue(Boolean.TRUE);
        }
        this.metadata = new MediaMetadata2(title, subtitle, artworkUrl, channelName, channelId, programId, groupTitle,
                description);
        this.codecFlow.setValue(new TrackMetadata(title, subtitle));
        this.seekableFlow.setValue(Boolean.valueOf(!live));
        this.shuffleFlow.setValue(Boolean.valueOf(live));
        this.sizeFlow.setValue(null);
        // A new stream plays with its video (audio only ends).
        this.preparedState.setValue(Boolean.FALSE);
        this.headers = headers;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
        this.stateFlow.setValue(Boolean.TRUE);
        StringBuilder fields = new StringBuilder();
        if (headers != null) {
            for (Object o : headers.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (fields.length() > 0) {
                    fields.append(',');
                }
                // mpv's list separator is a comma, so one inside a value is escaped.
                fields.append(e.getKey()).append(": ").append(String.valueOf(e.getValue()).replace(",", "\\,"));
            }
        }
        boolean trim = this.trimRequested;
        boolean hw = this.hardwareDecoding;
        runOnMpv(lib -> {
            MPVLib mpv = (MPVLib) lib;
            if (generation != this.loadGeneration) {
                return kotlin.Unit.INSTANCE;
            }
            if (options != null) {
                Iterator it = options.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    mpv.setPropertyString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            mpv.setPropertyString("http-header-fields", fields.toString());
            if (userAgent != null) {
                mpv.setPropertyString("user-agent", userAgent);
            }
            mpv.setPropertyString("hwdec", hw ? "mediacodec-copy" : "no");
            if (trim) {
                mpv.setPropertyString("demuxer-max-bytes", "24MiB");
                mpv.setPropertyString("demuxer-max-back-bytes", "8MiB");
            }
            mpv.setPropertyString("start", startPositionMs > 0 && !live ? String.valueOf(startPositionMs / 1000.0d) : "none");
            mpv.setPropertyString("vid", "auto");
            mpv.setPropertyString("aid", audioTrack != null ? audioTrack : "auto");
            mpv.setPropertyString("sid", subtitleTrack != null ? subtitleTrack : "auto");
            if (audioLang != null) {
                mpv.setPropertyString("alang", audioLang);
            }
            if (subtitleLang != null) {
                mpv.setPropertyString("slang", subtitleLang);
            }
            // Streams known for broken timestamps play with free-running video timing at once;
            // others get mpv's usual audio-synced timing back.
            if (freeRunningTiming) {
                new MpvPropertyFunction((byte) 18).invoke(mpv);
            } else {
                mpv.setPropertyString("video-sync", "audio");
                mpv.setPropertyString("framedrop", "vo");
            }
            mpv.setPropertyBoolean("pause", Boolean.valueOf(!playWhenReady));
            return kotlin.Unit.INSTANCE;
        });
        if (this.surfaceAttached) {
            setPendingUrl(null);
            runOnMpv(new LoadFileCommand(generation, this, url));
        } else {
            // MpvSurfaceView starts it once a surface is attached.
            setPendingUrl(url);
            this.surfaceReady.setValue(Boolean.FALSE);
        }
    }

    /**
     * load with Kotlin-style defaults: a set bit i of mask lets argument i (counted after the
     * player) take its default when it is given as null; a null headers map then means none.
     */
    public static void load(MpvPlayer player, String url, String title, String subtitle, String artworkUrl,
            String channelName, boolean live, long startPositionMs, boolean playWhenReady, String audioTrack,
            String subtitleTrack, String audioLang, String subtitleLang, String channelId, String programId,
            String groupTitle, String description, Integer channelNumber, Map options, Map headers,
            String userAgent, int mask) {
        if ((mask & (1 << 18)) != 0 && headers == null) {
            headers = java.util.Collections.emptyMap();
        }
        player.load(url, title, subtitle, artworkUrl, channelName, live, startPositionMs, playWhenReady, audioTrack,
                subtitleTrack, audioLang, subtitleLang, channelId, programId, groupTitle, description, channelNumber,
                options, headers, userAgent);
    }

    /**
     * Loads url again from positionMs with track selected, on mpv's thread, unless a newer load
     * than generation has started by then.
     */
    public final void reloadWithTrack(String url, long positionMs, TrackOption track, int generation) {
        runOnMpv(new TrackReloadCommand(this, generation, url, positionMs, track));
    }

    /** Reloads url at the current position with hardware decoding on or off. */
    public final void loadUrl(String url, boolean hwDec, boolean prefetch) {
        url.getClass();
        this.hardwareDecoding = hwDec;
        MediaMetadata2 md = this.metadata;
        if (md == null) {
            md = new MediaMetadata2(null, null, null, null, null, null, null, null);
        }
        long position = currentPositionMs();
        MPVLib lib = this.mpv;
        Boolean paused = lib != null ? lib.getPropertyBoolean("pause") : null;
        load(url, md.title, md.subtitle, md.artworkUrl, md.channelName, this.isLive, position,
                paused == null || !paused.booleanValue(), this.audioTrack, this.subtitleTrack, null, null, md.channelId,
                md.programId, md.groupTitle, md.description, null, null, this.headers, null);
        if (prefetch) {
            runOnMpv(new MpvPropertyFunction((byte) 15));
        }
    }

    /**
     * Lets go of the stream to free memory, keeping what is needed to start it again (position,
     * pause state, tracks, headers) in pendingSource.
     */
    public final void updateStreamSource() {
        String current = this.url;
        MPVLib lib = this.mpv;
        if (current == null || lib == null || this.fallbackActive) {
            return;
        }
        MediaMetadata2 md = this.metadata;
        if (md == null) {
            md = new MediaMetadata2(null, null, null, null, null, null, null, null);
        }
        Boolean paused = lib.getPropertyBoolean("pause");
        this.pendingSource = new PendingSource(current, md, currentPositionMs(), paused != null && paused.booleanValue(),
                this.audioTrack, this.subtitleTrack, this.headers);
        stop();
    }

    /** Stops and drops the fallback player, if it is playing. */
    public final void stopFallback() {
        FallbackPlayer fallback = this.fallbackPlayer;
        this.fallbackPlayer = null;
        this.fallbackActive = false;
        this.pendingSwitch.pending = false;
        this.pendingSwitch.options = null;
        if (fallback != null) {
            fallback.release();
        }
    }

    /** Stops playback; mpv stays initialised. */
    public final void stop() {
        this.ended.setValue(Boolean.FALSE);
        this.engineError.setValue(null);
        this.url = null;
        this.pendingUrl = null;
        stopFallback();
        this.loadGeneration++;
        this.stateFlow.setValue(Boolean.FALSE);
        this.playing.setValue(Boolean.FALSE);
        this.buffering.setValue(Boolean.FALSE);
        runOnMpv(new MpvAudioConfigurator(this, (byte) 0));
    }

    /** Stops mpv's playback; runs on mpv's thread with its handle. */
    public final void stopMpv(MPVLib lib) {
        lib.command(new String[]{"stop"});
    }

    /**
     * Hands the current surface to the engine again (mpv, or the fallback when it plays), so
     * output resumes on it; nothing happens without an attached surface.
     */
    public final void reattachSurface() {
        Surface s = this.surface;
        if (s == null || !this.surfaceAttached) {
            return;
        }
        FallbackPlayer fallback = this.fallbackPlayer;
        if (this.fallbackActive && fallback != null) {
            fallback.setSurface(s);
            return;
        }
        runOnMpv(lib -> {
            MPVLib mpv = (MPVLib) lib;
            mpv.attachSurface(s);
            mpv.setOptionString("force-window", "yes");
            mpv.setOptionString("vo", videoOutput());
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Stops playback and destroys mpv; a later load creates it again. */
    public final synchronized void release() {
        stop();
        this.started = false;
        this.startedFlow.setValue(Boolean.FALSE);
        if (!this.initialized) {
            return;
        }
        this.initialized = false;
        MPVLib lib = this.mpv;
        this.mpv = null;
        if (lib != null) {
            this.mpvHandler.post(() -> {
                lib.removeObserver(this.observer);
                lib.destroy();
            });
        }
    }

    // ---- What the ExoPlayer engine (PlayerController2 and its PlayerEventListener) publishes ----

    /** The video size the ExoPlayer engine last reported (0 while unknown). */
    public static final class EngineVideoInfo {
        public int width;
        public int height;
    }

    /** The ExoPlayer engine's settings: active while its lists (subtitles) and callbacks are wanted. */
    public static final class EngineSettings {
        public volatile boolean active = true;
    }

    /** The video size, packed as SourceInfo.of(width, height) packs it (0 while unknown). */
    public static final class PackedSize {
        public final MutableStateFlow<Long> state = StateFlowKt.MutableStateFlow(Long.valueOf(0L));

        public final void update(long packed) {
            this.state.setValue(Long.valueOf(packed));
        }
    }

    /** Told once the ExoPlayer engine shows its first frame. */
    public interface CompletionCallback {
        void onComplete();
    }

    public final EngineVideoInfo videoInfo = new EngineVideoInfo();
    public final EngineSettings settings = new EngineSettings();
    public final PackedSize videoDimensions = new PackedSize();
    /** Size reports still awaited; a positive height clears it. */
    public int sizeRetries;
    /** The last positive video height. */
    public int videoHeight;
    /** The video's width over height, once both are known. */
    public final MutableStateFlow videoAspect = StateFlowKt.MutableStateFlow(null);
    /** The video's frame rate as the format states it (null while unknown). */
    public final MutableStateFlow frameRate = StateFlowKt.MutableStateFlow(null);
    /** While true, audioOnly keeps its value whatever the tracks say. */
    public final MutableStateFlow audioOnlyLocked = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while the stream has no video track (and plays). */
    public final MutableStateFlow audioOnly = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow audioTracks = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    public final MutableStateFlow audioTrackCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    public final MutableStateFlow subtitleTracks = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    public final MutableStateFlow subtitleTrackCount = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** Whether trackDescriptions is kept up to date (the stream info's track lines). */
    public volatile boolean showTrackDescriptions;
    public final MutableStateFlow trackDescriptions = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    /** True while a subtitle track is selected. */
    public final MutableStateFlow subtitleActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The subtitle cues to draw now. */
    public final MutableStateFlow cues = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    /** The message shown over the video (null for none). */
    public final MutableStateFlow message = StateFlowKt.MutableStateFlow(null);
    /** Set once the ExoPlayer engine has been let go of; no callback runs after that. */
    public volatile boolean released;
    public CompletionCallback completionCallback;
    /** Error states the ExoPlayer engine reported (the last one), null while none. */
    public final MutableStateFlow engineError = StateFlowKt.MutableStateFlow(null);

    /** The layout follows videoInfo: its height becomes videoHeight when positive. */
    public final void updateLayout() {
        if (this.videoInfo.height > 0) {
            this.videoHeight = this.videoInfo.height;
        }
    }

    /** Publishes videoAspect from videoInfo when both sides are known. */
    public final void updateAspectRatio() {
        EngineVideoInfo info = this.videoInfo;
        if (info.width > 0 && info.height > 0) {
            this.videoAspect.setValue(Float.valueOf(info.width / (float) info.height));
        }
    }

    /** The track lists changed: a selected subtitle list that emptied clears subtitleActive. */
    public final void refreshTracks() {
        if (((java.util.List) this.subtitleTracks.getValue()).isEmpty()) {
            this.subtitleActive.setValue(Boolean.FALSE);
        }
    }

    public final void setMessage(String text) {
        this.message.setValue(text);
    }

    // ---- What the player's controls (PlayerControls: the HUD's and the media session's player while
    // this player plays) read and call; each goes to the ExoPlayer engine while it plays
    // (fallbackActive) and to mpv otherwise ----

    /** The speed asked for (1.0 is normal), kept even when no engine took it. */
    public final MutableStateFlow speedState = StateFlowKt.MutableStateFlow(Double.valueOf(1.0d));
    public final MutableStateFlow speedFlow = speedState;
    /** The volume in percent (0..100). */
    public final MutableStateFlow volumeState = StateFlowKt.MutableStateFlow(Integer.valueOf(100));
    public final MutableStateFlow volumeFlow = volumeState;
    /** The volume before the mute toggle, restored by the next toggle. */
    public int savedVolume = 100;
    /** The zoom mode the video is drawn in. */
    public final MutableStateFlow aspectFlow = StateFlowKt.MutableStateFlow(tv.own.owntv.player.ZoomMode.FIT);
    /** The audio delay in ms (-5000..5000), as the controls' timing steps set it. */
    public final MutableStateFlow seekPositionState = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** The audio delay that applies while the stream keeps none of its own. */
    public int lastAudioDelay;
    /** True while the stream keeps its own audio delay (each timing step is then saved for it). */
    public final MutableStateFlow playingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The subtitle delay in ms (-30000..30000). */
    public final MutableStateFlow seekOffsetState = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** The key the stream's own settings are saved under; null: its url is the key. */
    public String sourcePath;
    /** The entry of what plays, when it was played as one; its audio language choice is kept for it. */
    public MediaEntry currentEntry;
    /** The subtitle track chosen (its mpvId in subtitleTracks); null while none is. */
    public final MutableStateFlow subtitleStateFlow = StateFlowKt.MutableStateFlow(null);
    /** The audio track chosen (its mpvId in audioTracks); null while none is. */
    public final MutableStateFlow audioFormatFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow repeatFlow = audioFormatFlow;
    /** The quality chosen (a video track of the ExoPlayer engine); null is automatic. */
    public final MutableStateFlow selectedTrackState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow bitrateFlow = selectedTrackState;
    /** The stream playing when the quality was last chosen. */
    public String lastUrl;
    /** True while the video is off (audio only); the next load turns it back on. */
    public final MutableStateFlow preparedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The ExoPlayer engine's subtitle files (its externalSubtitles), once the engine is made. */
    public java.util.ArrayList trackIds;
    /** Whether the ExoPlayer engine may count the bytes it fetches (for the stream info). */
    public volatile boolean bandwidthTracking = true;
    /** Set by the controls' reset request (onReset); nothing reads it yet. */
    public final ResetRequest resetState = new ResetRequest();
    /** The streams played one after the other (next/previous move in it), and where it stands. */
    public java.util.List tracks = kotlin.collections.CollectionsKt.emptyList();
    public int playlistIndex;
    /** What plays, as the media session shows it (TrackMetadata: title, subtitle). */
    public final MutableStateFlow codecFlow = StateFlowKt.MutableStateFlow(new TrackMetadata(null, null));
    public final MutableStateFlow titleFlow = codecFlow;
    /** True while what plays can be sought (not live). */
    public final MutableStateFlow seekableFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while a live stream plays (isLive). */
    public final MutableStateFlow shuffleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The video size as "WxH" once mpv knows it (null before). */
    public final MutableStateFlow sizeFlow = StateFlowKt.MutableStateFlow(null);
    /** Nothing publishes the network state of this player (null). */
    public final MutableStateFlow networkFlow = StateFlowKt.MutableStateFlow(null);
    /** Whether it plays: the media session's playing flag and its transport's. */
    public final MutableStateFlow muteFlow = playing;
    public final MutableStateFlow playingStateFlow = playing;
    public final MutableStateFlow loadingFlow = buffering;
    public final MutableStateFlow errorFlow = engineError;
    public final MutableStateFlow bufferedFlow = bufferedState;
    public final MutableStateFlow progressFlow = positionMs;
    public final MutableStateFlow timeFlow = positionMs;
    public final MutableStateFlow frameFlow = frameRate;
    public final MutableStateFlow videoFlow = trackState;

    /** A reset the controls asked for. */
    public static final class ResetRequest {
        public volatile boolean pending;
    }

    /** A signal without a value, told without waiting: its collectors get each one told after they started. */
    public static final class Signal {
        public final kotlinx.coroutines.flow.MutableSharedFlow flow =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public final void emit(Object value) {
            this.flow.tryEmit(value);
        }
    }

    /** Told when playback is asked to start (ModeRunnable kind 0); nothing collects it yet. */
    public final Signal playSignal = new Signal();
    /** Told when playback is asked to stop (ModeRunnable's other kinds); nothing collects it yet. */
    public final Signal stopSignal = new Signal();

    /** The per-stream settings store (zoom, volume, audio delay, languages), from the app's Koin. */
    public final RemoteGateway getReminderService() {
        return (RemoteGateway) org.koin.java.KoinJavaComponent.get(RemoteGateway.class);
    }

    /** Sets the volume (held to 0..100) on the engine that plays. */
    public final void setVolume(int volume) {
        int level = Math.max(0, Math.min(100, volume));
        this.volumeState.setValue(Integer.valueOf(level));
        PlayerController2 engine = this.exoPlayer;
        if (this.fallbackActive && engine != null) {
            engine.setVolume(level);
        } else if (this.initialized) {
            runOnMpv(lib -> {
                ((MPVLib) lib).setPropertyDouble("volume", Double.valueOf(level));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Sets the audio delay in ms (mpv's audio-delay, which MpvAudioConfigurator kind 1 gives mpv
     * from audioDelayMs; the ExoPlayer engine has none).
     */
    public final void setAudioDelay(int delayMs) {
        this.seekPositionState.setValue(Integer.valueOf(delayMs));
        this.audioDelayMs = delayMs;
        if (!this.fallbackActive && this.initialized) {
            runOnMpv(new MpvAudioConfigurator(this, (byte) 1));
        }
    }

    /** Sets the subtitle delay in ms; apply false only notes it. */
    public final void seekTo(int delayMs, boolean apply) {
        this.seekOffsetState.setValue(Integer.valueOf(delayMs));
        if (apply && !this.fallbackActive && this.initialized) {
            runOnMpv(lib -> {
                ((MPVLib) lib).setPropertyDouble("sub-delay", Double.valueOf(delayMs / 1000.0d));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Draws the video in mode (on mpv; the ExoPlayer engine's view follows aspectFlow). */
    public final void setZoomMode(tv.own.owntv.player.ZoomMode mode) {
        this.aspectFlow.setValue(mode);
        if (this.fallbackActive || !this.initialized) {
            return;
        }
        runOnMpv(lib -> {
            MPVLib mpv = (MPVLib) lib;
            if (mode == tv.own.owntv.player.ZoomMode.STRETCH) {
                new MpvPropertyFunction((byte) 16).invoke(mpv);
                return kotlin.Unit.INSTANCE;
            }
            mpv.setPropertyString("keepaspect", "yes");
            mpv.setPropertyString("video-unscaled", mode == tv.own.owntv.player.ZoomMode.ORIGINAL ? "yes" : "no");
            mpv.setPropertyDouble("panscan", Double.valueOf(mode == tv.own.owntv.player.ZoomMode.FILL ? 1.0d : 0.0d));
            mpv.setPropertyString("video-aspect-override", mode == tv.own.owntv.player.ZoomMode.FORCE_16_9 ? "16:9"
                    : mode == tv.own.owntv.player.ZoomMode.FORCE_4_3 ? "4:3" : "no");
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Plays the subtitle track with this mpvId; false when no engine could take it. */
    public final boolean selectTrack(int trackId) {
        PlayerController2 engine = this.exoPlayer;
        boolean taken;
        if (this.fallbackActive && engine != null) {
            taken = selectEngineSubtitle(engine, trackId);
        } else if (this.initialized) {
            runOnMpv(lib -> {
                ((MPVLib) lib).setPropertyString("sid", trackId < 0 ? "no" : String.valueOf(trackId));
                return kotlin.Unit.INSTANCE;
            });
            taken = true;
        } else {
            taken = false;
        }
        if (taken) {
            this.subtitleStateFlow.setValue(trackId < 0 ? null : Integer.valueOf(trackId));
        }
        return taken;
    }

    /** The ExoPlayer engine plays its index-th text track (counted over its text groups). */
    private static boolean selectEngineSubtitle(PlayerController2 engine, int index) {
        androidx.media3.exoplayer.ExoPlayer exo = engine.player;
        if (exo == null) {
            return false;
        }
        int i = 0;
        for (androidx.media3.common.Tracks.Group group : exo.getCurrentTracks().getGroups()) {
            if (group.getType() != androidx.media3.common.C.TRACK_TYPE_TEXT) {
                continue;
            }
            for (int t = 0; t < group.length; t++, i++) {
                if (i == index) {
                    exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon()
                            .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_TEXT, false)
                            .setOverrideForType(new androidx.media3.common.TrackSelectionOverride(group.getMediaTrackGroup(), t))
                            .build());
                    return true;
                }
            }
        }
        return false;
    }

    /** Plays the audio track with this mpvId. */
    public final void selectAudioTrack(int trackId) {
        PlayerController2 engine = this.exoPlayer;
        if (this.fallbackActive && engine != null) {
            engine.selectTrackByIndex(trackId);
        } else if (this.initialized) {
            runOnMpv(lib -> {
                ((MPVLib) lib).setPropertyString("aid", String.valueOf(trackId));
                return kotlin.Unit.INSTANCE;
            });
        }
        this.audioFormatFlow.setValue(Integer.valueOf(trackId));
    }

    /** Turns subtitles off on the engine that plays. */
    public final void disableSubtitles() {
        PlayerController2 engine = this.exoPlayer;
        if (this.fallbackActive && engine != null) {
            engine.clearSubtitleSelection();
        } else if (this.initialized) {
            runOnMpv(new MpvPropertyFunction((byte) 17));
        }
        this.subtitleStateFlow.setValue(null);
    }

    /**
     * Keeps the subtitle language chosen ("off": subtitles off) as the one asked for from now on
     * (mpv's slang, the ExoPlayer engine's preferred subtitle language), and for the stream that
     * plays in the per-stream store.
     */
    public final void addSubtitleFile(String lang) {
        this.subtitleTrack = "off".equals(lang) ? "no" : null;
        PlayerController2 engine = this.exoPlayer;
        if (engine != null) {
            engine.setPreferredSubtitleLanguage("off".equals(lang) ? null : lang);
        }
        if (lang != null && !"off".equals(lang) && this.initialized) {
            runOnMpv(lib -> {
                ((MPVLib) lib).setPropertyString("slang", lang);
                return kotlin.Unit.INSTANCE;
            });
        }
        String key = this.sourcePath != null ? this.sourcePath : this.url;
        if (key != null) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> getReminderService().queryRecordDelayed(key, lang, continuation));
        }
    }

    /** Plays the playlistIndex-th stream of tracks (a stream url). */
    public final void playCurrentItem() {
        java.util.List queue = this.tracks;
        int index = this.playlistIndex;
        if (index < 0 || index >= queue.size()) {
            return;
        }
        MediaMetadata2 md = this.metadata;
        if (md == null) {
            md = new MediaMetadata2(null, null, null, null, null, null, null, null);
        }
        load(String.valueOf(queue.get(index)), md.title, md.subtitle, md.artworkUrl, md.channelName, this.isLive, 0L, true,
                null, null, null, null, md.channelId, md.programId, md.groupTitle, md.description, null, null, this.headers, null);
    }

    /**
     * Publishes mpv's audio and subtitle tracks (its track-list) as the controls list them
     * (audioTracks, subtitleTracks: TrackOption with mpv's track id as mpvId).
     */
    public final void readTrackLists(MPVLib lib) {
        if (this.fallbackActive) {
            // The ExoPlayer engine publishes its own (PlayerEventListener).
            return;
        }
        java.util.ArrayList audio = new java.util.ArrayList();
        java.util.ArrayList subtitles = new java.util.ArrayList();
        Integer count = lib.getPropertyInt("track-list/count");
        for (int i = 0; count != null && i < count.intValue(); i++) {
            String prefix = "track-list/" + i + "/";
            String type = readProperty(lib, prefix + "type");
            Integer id = lib.getPropertyInt(prefix + "id");
            if (id == null || !("audio".equals(type) || "sub".equals(type))) {
                continue;
            }
            String lang = readProperty(lib, prefix + "lang");
            String title = readProperty(lib, prefix + "title");
            String codec = readProperty(lib, prefix + "codec");
            boolean selected = Boolean.TRUE.equals(lib.getPropertyBoolean(prefix + "selected"));
            java.util.ArrayList list = "audio".equals(type) ? audio : subtitles;
            String label = title != null ? title : lang != null ? lang : "#" + id;
            boolean image = codec != null && (codec.contains("pgs") || codec.contains("dvd_sub") || codec.contains("dvb_sub"));
            list.add(new TrackOption(label, id.intValue(), selected, image, codec, lang, list.size(),
                    "audio".equals(type) ? tv.own.owntv.player.TrackLabelKind.AUDIO : tv.own.owntv.player.TrackLabelKind.SUBTITLE));
        }
        this.audioTracks.setValue(audio);
        this.audioTrackCount.setValue(Integer.valueOf(audio.size()));
        this.subtitleTracks.setValue(subtitles);
        this.subtitleTrackCount.setValue(Integer.valueOf(subtitles.size()));
        refreshTracks();
    }

    /** Reads the video track and size of what mpv plays (videoTrack, sizeFlow). */
    public final void updateVideoInfo() {
        runOnMpv(lib -> {
            MPVLib mpv = (MPVLib) lib;
            syncVideoTrack(mpv);
            Integer w = mpv.getPropertyInt("width");
            Integer h = mpv.getPropertyInt("height");
            if (w != null && h != null && w.intValue() > 0 && h.intValue() > 0) {
                this.sizeFlow.setValue(w + "x" + h);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- The player settings applied as they change (MpvSettingsBinder.kt: the first commit's
    // SetFlagCoroutine and PlayerActionContinuation, which run MpvAudioConfigurator on mpv) ----

    /** The audio delay in ms that MpvAudioConfigurator kind 1 gives mpv (as seconds). */
    public volatile int audioDelayMs;
    /** Stored by SetFlagCoroutine label 1; nothing reads it yet. */
    public volatile boolean lastFlag;
    /**
     * The HDR setting: whether mpv passes the stream's colour space on to the display
     * (target-colorspace-hint, ApkAssetSelector kind 0), under the first commit's name.
     */
    public volatile boolean useLongTimeout;
    /** The collection of the player settings (MpvSettingsBinder); cancelled when the app's Koin lets the player go. */
    public kotlinx.coroutines.Job settingsJob;
    /** The VOD engine preference of the player settings (PlayerActionContinuation kind 1); nothing reads it yet. */
    public volatile tv.own.owntv.core.player.EnginePreference enginePreference;

    /**
     * Plays the current stream again from where it is, so a changed setting (tunneling, the
     * surround mode) takes effect: on the ExoPlayer engine while it plays (which rebuilds its
     * ExoPlayer when tunneling changed), else on mpv. Nothing happens with nothing loaded.
     */
    public final void restartPlayback() {
        String current = this.url;
        if (current == null) {
            return;
        }
        FallbackPlayer fallback = this.fallbackPlayer;
        if (this.fallbackActive && fallback != null) {
            Surface s = this.surface;
            if (s == null || !this.surfaceAttached) {
                return;
            }
            boolean wasPlaying = ((Boolean) this.playing.getValue()).booleanValue();
            startFallback(current, fallback.positionMs(), s, fallback.options);
            if (wasPlaying) {
                this.fallbackPlayer.play();
            }
            return;
        }
        loadUrl(current, this.hardwareDecoding, false);
    }

    /** Tells mpv the size of its surface (MpvAudioConfigurator kinds 2 and 5), once it is known. */
    public final void configureLib(MPVLib lib) {
        if (this.surfaceWidth > 0 && this.surfaceHeight > 0) {
            new SurfaceSizeCommand(this.surfaceWidth, this.surfaceHeight, (byte) 0).invoke(lib);
        }
    }

    /**
     * Hardware decoding changed (SetFlagCoroutine's last label, which MpvSettingsBinder feeds the
     * hardware-decoding setting): mpv's hwdec follows hardwareDecoding (MpvAudioConfigurator kind 3).
     */
    public final void updateLib(MPVLib lib) {
        applyHwdecOptions(lib);
    }
}
