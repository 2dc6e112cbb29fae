/*
 * Wraps a Media3 ExoPlayer that plays one stream URL at a time with optional side-loaded subtitle
 * files. open() resets the per-stream state, arms the stall watchdog and reuses the existing
 * player only while the timeout mode, stereo flag, buffer pair and tunneling flag match the last
 * build. Otherwise it builds a new player from an OkHttp data source, a load control sized from
 * the hardware profile, and a track selector seeded with the language preferences. The setters
 * mostly store volatile settings that open(), buildMediaItem() or applyHeaders() read later. The
 * audio session, selected video track, pause and surface setters change the live player's track
 * parameters at once. Listener callbacks drive applyTrackSelection for text tracks, and
 * getStreamInfo and reportPlaybackStats read the live player into display rows and the delegate's
 * state flows.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import tv.own.owntv.core.player.ManifestType;
import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.player.AudioOutputKind;
import tv.own.owntv.player.ExternalSubtitleSource;
import tv.own.owntv.player.PlayerFailureReason;
import tv.own.owntv.player.StreamHdrMode;
import tv.own.owntv.player.StreamInfoLabel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.collect.UnmodifiableListIterator;
import okhttp3.OkHttpClient;

public final class PlayerController2 {
   public final Context context;
   /**
    * Supplies the base OkHttpClient for each new player; open() derives a copy with its own
    * timeouts from it when bufferSizeKb is positive.
    */
   public final IdleConnectionReaper playerConfig;
   public final HardwareProfile hardwareProfile;
   public final PlayerDelegate analytics;
   public final RendererFactory rendererFactory;
   /**
    * Null until the first open() and again after release(); open() replaces it when the saved
    * build settings no longer match.
    */
   public ExoPlayer player;
   public Function0 playbackListener;
   public ErrorListener errorListener;
   /**
    * Holds ExternalSubtitleConfig entries. open() refills it from the caller's list and
    * addExternalSubtitle appends to it; buildMediaItem turns each entry into a subtitle
    * configuration.
    */
   public final ArrayList externalSubtitles;
   /**
    * Passed to renderer creation, and compared with reuseAllowed on the next open(), so a change
    * here forces a new player.
    */
   public volatile boolean tunnelingEnabled;
   public final StallWatchdog stallWatchdog;
   /**
    * True when the caller forces it or adaptive playback is off. It picks the 25 s rather than 12
    * s watchdog delay, is passed to renderer creation, and makes isBelowHd() return false.
    */
   public boolean useLongTimeout;
   /**
    * The (bufferSeconds, bufferSizeKb) pair the current player was built with; open() rebuilds
    * when the new pair differs.
    */
   public kotlin.Pair requestedSize;
   /**
    * The tunnelingEnabled value at the last build; it starts true, matching tunnelingEnabled's
    * default.
    */
   public boolean reuseAllowed;
   public boolean isInitialized;
   public volatile boolean paused;
   /**
    * The useLongTimeout value at the last build, compared with the new one on each open().
    */
   public boolean lastUseLongTimeout;
   // Used as the highest video height to select (null for none) in applyTrackSettings (the
   // maxVideoHeight setting).
   public volatile Integer audioSessionId;
   /**
    * The video track index from setSelectedTrackIndex; applyTrackSettings turns it into an
    * override through TrackOverrides.findOverride.
    */
   public Integer selectedTrackIndex;
   /**
    * The sourceUrl at the time a video track was picked; open() keeps selectedTrackIndex only when
    * it opens this same URL again.
    */
   public String lastSourceUrl;
   public volatile boolean adaptiveEnabled;
   /**
    * The maximum buffer in seconds for the next build; 0 or less leaves the hardware profile's
    * value, or 30 s, in charge.
    */
   public volatile int bufferSeconds;
   // Used as the connection and read timeout of the stream's client, in seconds (0 or less: the
   // shared client's).
   public volatile int bufferSizeKb;
   /**
    * TrackCandidate entries that selectTrackByIndex searches by id; release() empties it.
    */
   public List trackList;
   // The dropped-frame count the stream info's buffer row counts from (EdgeEffectUtil).
   public int startPositionIndex;
   /**
    * The HTTP data source factory of the current player, kept so applyHeaders can rewrite its user
    * agent and default headers. It stays null until the first player is built.
    */
   public OkHttpDataSource.Factory vlcMedia;
   // Set once the first frame is shown (PlayerEventListener.onRenderedFirstFrame); the stall
   // watchdog hands a stream that never gets there to errorListener.
   public boolean trackReady;
   /**
    * The stereo-only flag the current player was built with; a change on the next open() rebuilds
    * the player.
    */
   public boolean lastStereoFlag;
   /**
    * Once true, applyTrackSelection does nothing. open(), addExternalSubtitle and
    * setPreferredTrack clear it so the next tracks event applies the text-track choice again.
    */
   public boolean trackSelectionDone;
   /**
    * Despite its name, holds a text-track label to force, set by addExternalSubtitle and cleared
    * once applyTrackSelection finds it.
    */
   public String preferredAudioTrack;
   public String preferredTrackName;
   /**
    * An index into the text tracks gathered by applyTrackSelection; -1 together with a null
    * preferredTrackName means no explicit choice.
    */
   public int preferredTrackIndex;
   public String sourceUrl;
   /**
    * Maps buildCacheKey(cacheIndex, path) to a File. buildMediaItem loads the mapped file in place
    * of the subtitle's own path, and release() clears the map.
    */
   public final ConcurrentHashMap fileCache;
   public int cacheIndex;
   /**
    * A subtitle title. With a nonzero cacheIndex, buildMediaItem loads that subtitle from
    * fileCache; open() and release() clear both fields.
    */
   public String subtitleCacheKey;
   public volatile DrmConfig drmConfig;
   // Read by PlayerEventListener as the most retries of a non-fatal error within 60 s of play
   // (the vodReconnects setting).
   public volatile int repeatMode;
   // Read by PlayerEventListener: error states then carry the error code's name.
   public boolean tunnelingPreferred;
   // Used as the frame-rate switching choice: true switches the display only where seamless,
   // false never (ExoPlayer's video change frame rate strategy).
   public volatile boolean playWhenReady;
   public volatile String userAgent;
   // Read by PlayerEventListener and StallAction as "the stream is live".
   public boolean hasSubtitle;
   /**
    * A coroutine job that release() cancels and drops.
    */
   public kotlinx.coroutines.Job pendingRequest;
   public volatile ManifestType manifestType;
   /**
    * Attached as the transfer listener of each new HTTP factory. open() resets it, and
    * getStreamInfo passes it to the extra video row.
    */
   public final DownloadProgressListener bandwidthMeter;
   /**
    * Fallback source of the frame rate when the video format has none; open() clears its counters
    * and last rates.
    */
   public final FrameRateEstimator frameRateEstimator;
   public final ValidatingCallback playerListener;
   public final PlayerEventListener secondaryListener;
   /**
    * Extra HTTP headers for the stream. applyHeaders takes the user agent from them and sends the
    * rest as default request properties.
    */
   public volatile Map requestHeaders;
   // seekCount and seekPositionMs: PlayerEventListener's retries of a non-fatal error and the
   // position of the last one.
   public int seekCount;
   public long seekPositionMs;
   public Surface surface;
   /**
    * Gets the audio session id and requested volume on each setVolume call; it is reset whenever a
    * player is released.
    */
   public final VolumeMonitor volumeMonitor;
   public volatile SurroundMode surroundMode;
   public final kotlinx.coroutines.CoroutineScope coroutineScope;
   public volatile String preferredAudioLanguage;
   public volatile String preferredSubtitleLanguage;
   /**
    * Attached as an analytics listener. Its passthrough flag picks the audio-output row and the
    * seek after an audio switch, and checkNoSound feeds the stereo fallback in
    * reportPlaybackStats.
    */
   public final AudioSinkMonitor audioOutputHelper;
   public static final Set nonFatalErrorCodes;
   public static final Set fatalErrorCodes;

   /**
    * Starts with no player, empty track and subtitle lists, AUTO surround, tunneling on and a
    * retry count of 1. The listeners and the watchdog action all take this controller, so their
    * callbacks read and write its fields.
    */
   public PlayerController2(Context context, IdleConnectionReaper playerConfig, HardwareProfile hardwareProfile, PlayerDelegate analytics, RendererFactory rendererFactory) {
      super();
      this.context = context;
      this.playerConfig = playerConfig;
      this.hardwareProfile = hardwareProfile;
      this.analytics = analytics;
      this.rendererFactory = rendererFactory;
      this.preferredTrackIndex = -1;
      this.externalSubtitles = new ArrayList();
      this.fileCache = new ConcurrentHashMap();
      kotlinx.coroutines.CompletableJob supervisorJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      this.coroutineScope = ol3.b(ry0.O(supervisorJob, dj3.a.getImmediate()));
      this.isInitialized = true;
      // The StallAction wraps this controller, so a watchdog timeout acts on the same fields that
      // open() resets.
      this.stallWatchdog = new StallWatchdog(new StallAction(this));
      this.trackList = kotlin.collections.EmptyList.INSTANCE;
      this.bandwidthMeter = new DownloadProgressListener();
      this.frameRateEstimator = new FrameRateEstimator();
      this.playerListener = new ValidatingCallback(this);
      this.secondaryListener = new PlayerEventListener(this);
      this.adaptiveEnabled = true;
      this.requestHeaders = kotlin.collections.MapsKt.emptyMap();
      this.reuseAllowed = true;
      Integer zero = 0;
      // Matches the default of 0 for both bufferSeconds and bufferSizeKb.
      this.requestedSize = new kotlin.Pair(zero, zero);
      // The volume callback does nothing but return Unit.
      this.volumeMonitor = new VolumeMonitor(volume -> kotlin.Unit.INSTANCE);
      this.surroundMode = SurroundMode.AUTO;
      this.tunnelingEnabled = true;
      this.repeatMode = 1;
      this.preferredAudioLanguage = "";
      this.preferredSubtitleLanguage = "";
      this.audioOutputHelper = new AudioSinkMonitor();
   }

   public final void setPlaybackListener(Function0 listener) {
      this.playbackListener = listener;
   }

   public final void setErrorListener(ErrorListener listener) {
      this.errorListener = listener;
   }

   public final void setTunnelingEnabled(boolean enabled) {
      this.tunnelingEnabled = enabled;
   }

   public final void setPreferredAudioLanguage(String language) {
      this.preferredAudioLanguage = language;
   }

   public final void setPreferredSubtitleLanguage(String language) {
      this.preferredSubtitleLanguage = language;
   }

   /**
    * Applies at once when a player exists; otherwise the value waits for applyTrackSettings, which
    * open() calls.
    */
   public final void setAudioSessionId(Integer sessionId) {
      this.audioSessionId = sessionId;
      this.applyTrackSettings();
   }

   /**
    * Keeps the current pitch and changes only the speed; setting it only when the parameters
    * differ skips a redundant call. For example, 1.5 becomes PlaybackParameters(1.5f, pitch), and
    * a player that is already at 1.5 is left alone.
    */
   public final void setPlaybackSpeed(double speed) {
      ExoPlayer player = this.player;
      if (player != null) {
         PlaybackParameters current = player.getPlaybackParameters();
         PlaybackParameters parameters = new PlaybackParameters((float)speed, current.pitch);
         if (!player.getPlaybackParameters().equals(parameters)) {
            player.setPlaybackParameters(parameters);
         }
      }
   }

   /**
    * A null surface detaches video output. A new surface is attached and, unless playback is
    * paused, the video track type is enabled again, since setVideoTrackEnabled takes a "disabled"
    * flag.
    */
   public final void setSurface(Surface surface) {
      this.surface = surface;
      ExoPlayer player = this.player;
      if (surface == null) {
         if (player != null) {
            player.clearVideoSurface();
         }
      } else {
         if (player != null) {
            player.setVideoSurface(surface);
         }

         if (!this.paused) {
            this.setVideoTrackEnabled(false);
         }
      }
   }

   public final void setSurroundMode(SurroundMode mode) {
      this.surroundMode = mode;
   }

   /**
    * Joins the path and the index with a bar; for example, (2, "/sub/a.srt") gives "/sub/a.srt|2".
    */
   public static String buildCacheKey(int index, String path) {
      return path + "|" + index;
   }

   public final void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
   }

   /**
    * Pausing cancels the stall watchdog and disables the video track type. Resuming re-enables
    * video only when a surface is attached. Neither case changes playWhenReady, and resuming does
    * not re-arm the watchdog.
    */
   public final void setPaused(boolean paused) {
      this.paused = paused;
      if (paused) {
         this.stallWatchdog.cancel();
      }

      if (paused || this.surface != null) {
         this.setVideoTrackEnabled(paused);
      }
   }

   /**
    * Maps 0–100 onto the player's 0.0–1.0 volume and clamps it, so 150 gives 1.0 and -10 gives
    * 0.0; the monitor still gets the raw value.
    */
   public final void setVolume(int volume) {
      ExoPlayer player = this.player;
      if (player != null) {
         player.setVolume(RangesKt.coerceIn(volume / 100.0F, 0.0F, 1.0F));
      }

      ExoPlayer current = this.player;
      // The monitor gets the player's audio session id, or 0 without a player, alongside the requested
      // volume.
      int currentVolume = current != null ? current.getAudioSessionId() : 0;
      this.volumeMonitor.onVolumeChanged(currentVolume, volume);
   }

   /**
    * Returns true only outside long-timeout mode when the current video height is at most 1080.
    * With no player or no video format the height counts as 0, so the result is true; a 2160-line
    * stream gives false.
    */
   public final boolean isBelowHd() {
      if (!this.useLongTimeout) {
         ExoPlayer player = this.player;
         int height = 0;
         if (player != null) {
            Format videoFormat = player.getVideoFormat();
            if (videoFormat != null) {
               height = videoFormat.height;
            }
         }

         if (height <= 1080) {
            return true;
         }
      }

      return false;
   }

   /**
    * Prepares and starts one stream. It resets the per-stream state, restarts the watchdog,
    * rebuilds or reuses the player, re-applies track and language settings, then sets the media
    * item at the start position and prepares it.
    */
   public final void open(String url, long startPositionMs, Surface surface, String trackName, int trackIndex, boolean hasSubtitle, List subtitles, String preferredAudioTrack, boolean forceLongTimeout, boolean tunnelingPreferred) {
      this.useLongTimeout = forceLongTimeout || !this.adaptiveEnabled;
      this.tunnelingPreferred = tunnelingPreferred;
      this.surface = surface;
      this.hasSubtitle = hasSubtitle;
      this.preferredTrackName = trackName;
      this.preferredTrackIndex = trackIndex;
      // Clearing both flags lets applyTrackSelection run for the new stream and makes the watchdog
      // wait for a first frame again.
      this.trackSelectionDone = false;
      this.trackReady = false;
      this.isInitialized = true;
      this.bandwidthMeter.reset();
      // Clears the estimator's sample state and cached rates so getFrameRate cannot report the
      // previous stream's rate.
      FrameRateEstimator estimator = this.frameRateEstimator;
      estimator.lastFrameCount = 0;
      estimator.lastTimestamp = 0L;
      estimator.lastRate = null;
      estimator.rateStable = false;
      estimator.previousRate = null;
      // Read from the player as it stands, before any rebuild below; with no player yet the
      // argument is null.
      this.startPositionIndex = EdgeEffectUtil.findStartIndex(this.player);
      this.audioOutputHelper.reset();
      this.stallWatchdog.cancel();
      // The watchdog is armed only while not paused. Removing any pending task before posting
      // leaves at most one timeout queued: 25000 ms in long-timeout mode, else 12000 ms.
      if (!this.paused) {
         StallWatchdog watchdog = this.stallWatchdog;
         long timeoutMs = this.useLongTimeout ? 25000L : 12000L;
         Handler handler = (Handler)watchdog.handler;
         StallTask task = (StallTask)watchdog.timeoutTask;
         handler.removeCallbacks(task);
         handler.postDelayed(task, timeoutMs);
      }

      // Updates the existing factory before a reused player loads the new URL; a rebuilt player
      // gets a new factory and another applyHeaders call below.
      this.applyHeaders();
      this.sourceUrl = url;
      this.seekCount = 0;
      this.seekPositionMs = 0L;
      this.externalSubtitles.clear();
      // The caller's entries are copied into the controller's own list, so later changes to the
      // caller's list do not reach buildMediaItem.
      for (ExternalSubtitleConfig subtitle : (List<ExternalSubtitleConfig>)subtitles) {
         this.externalSubtitles.add(subtitle);
      }

      this.preferredAudioTrack = preferredAudioTrack;
      // Resetting the cache selection makes buildMediaItem load each subtitle from its original
      // path.
      this.cacheIndex = 0;
      this.subtitleCacheKey = null;
      SurroundMode mode = this.surroundMode;
      // True when the surround mode is STEREO or the shared stereo fallback is active.
      boolean stereoOnly = !(mode != SurroundMode.STEREO && !Collections3.stereoFallbackActive);
      Integer sizeSeconds = this.bufferSeconds;
      Integer sizeTimeout = this.bufferSizeKb;
      // Paired so the rebuild check compares both buffer settings at once; for example, changing
      // bufferSeconds from 0 to 60 gives (60, 0), which no longer equals (0, 0) and forces a new
      // player.
      kotlin.Pair size = new kotlin.Pair(sizeSeconds, sizeTimeout);
      boolean tunneling = this.tunnelingEnabled;
      // Recreate the player when its configuration no longer matches.
      if (this.player != null && (this.lastUseLongTimeout != this.useLongTimeout || this.lastStereoFlag != stereoOnly || !kotlin.jvm.internal.Intrinsics.areEqual(this.requestedSize, size) || this.reuseAllowed != tunneling)) {
         // The old player is released and the volume monitor reset before the field is nulled, so
         // the next block builds a fresh player with the current settings.
         ExoPlayer oldPlayer = this.player;
         if (oldPlayer != null) {
            oldPlayer.release();
         }

         this.volumeMonitor.reset();
         this.player = null;
      }

      ExoPlayer player = this.player;
      if (player == null) {
         // A positive bufferSizeKb becomes the connect and read timeout, in seconds, of a client
         // derived from the shared one. For example, 20 gives 20 s timeouts, and 0 keeps the
         // shared client unchanged.
         int timeoutSetting = this.bufferSizeKb;
         Number timeout = timeoutSetting;
         if (timeoutSetting <= 0) {
            timeout = null;
         }

         IdleConnectionReaper config = this.playerConfig;
         OkHttpClient client;
         if (timeout != null) {
            int timeoutValue = timeout.intValue();
            OkHttpClient.Builder clientBuilder = config.client.newBuilder();
            long timeoutLong = timeoutValue;
            clientBuilder.connectTimeout(timeoutLong, java.util.concurrent.TimeUnit.SECONDS);
            clientBuilder.readTimeout(timeoutLong, java.util.concurrent.TimeUnit.SECONDS);
            client = clientBuilder.build();
         } else {
            client = config.client;
         }

         OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
         // A fixed default user agent; applyHeaders, called right after the factory is stored, may
         // replace it.
         httpFactory.setUserAgent("VLC/3.0.20 LibVLC/3.0.20");
         httpFactory.setTransferListener(this.bandwidthMeter);
         this.vlcMedia = httpFactory;
         this.applyHeaders();
         DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.context, httpFactory);
         // The profile's timeout, or 30 s when sm6.A returns null, in milliseconds; it only scales
         // the byte target below.
         Integer configuredSeconds = sm6.A(this.hardwareProfile.timeoutSeconds);
         int bufferSecondsValue = 30;
         int configuredMs = (configuredSeconds != null ? configuredSeconds.intValue() : 30) * 1000;
         int requestedSeconds = this.bufferSeconds;
         HardwareProfile profile = this.hardwareProfile;
         // The maximum buffer comes from bufferSeconds when positive, else from the profile, else
         // 30 s.
         if (requestedSeconds > 0) {
            bufferSecondsValue = requestedSeconds;
         } else {
            Integer fallbackSeconds = sm6.A(profile.timeoutSeconds);
            if (fallbackSeconds != null) {
               bufferSecondsValue = fallbackSeconds;
            }
         }

         int maxBufferMs = bufferSecondsValue * 1000;
         // The minimum buffer is half the maximum, kept between min(15000, max) and max. A 30000
         // ms maximum gives 15000, 60000 gives 30000, and 10000 gives 10000 because the lower
         // bound equals the maximum.
         int minBufferMs = RangesKt.coerceIn(maxBufferMs / 2, Math.min(15000, maxBufferMs), maxBufferMs);
         DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
         // Playback starts after 2500 ms of buffered media, and resumes after a rebuffer once 5000
         // ms are buffered.
         loadControlBuilder.setBufferDurationsMs(minBufferMs, maxBufferMs, 2500, 5000);
         // The byte target starts at 16 MiB on large-buffer profiles and 24 MiB otherwise. It is
         // scaled by configuredMs/30000 and clamped to between one and three times the base. For
         // example, 60 s on the 24 MiB base gives 60000 × 25165824 / 30000 = 50331648 bytes, while
         // 10 s falls back to the base.
         long targetBytes = this.hardwareProfile.largeBuffer ? 16777216 : 25165824;
         loadControlBuilder.setTargetBufferBytes((int)RangesKt.coerceIn(configuredMs * targetBytes / 30000L, targetBytes, targetBytes * 3L));
         DefaultLoadControl loadControl = loadControlBuilder.build();
         DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context);
         DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.buildUponParameters();
         String audioLanguage = this.preferredAudioLanguage;
         // A blank language becomes null, which leaves that track type without a language
         // preference.
         parametersBuilder.setPreferredAudioLanguage(kotlin.text.StringsKt.isBlank(audioLanguage) ? null : audioLanguage);
         String subtitleLanguage = this.preferredSubtitleLanguage;
         parametersBuilder.setPreferredTextLanguage(kotlin.text.StringsKt.isBlank(subtitleLanguage) ? null : subtitleLanguage);
         trackSelector.setParameters(parametersBuilder.build());
         Context context = this.context;
         SurroundMode currentMode = this.surroundMode;
         // The stereo argument uses the same test as stereoOnly, so the renderers match the flag
         // saved below.
         RenderersFactory renderersFactory = DocumentHandle.createRenderers(context, !(currentMode != SurroundMode.STEREO && !Collections3.stereoFallbackActive), this.useLongTimeout, this.rendererFactory, this.tunnelingEnabled);
         ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this.context);
         playerBuilder.setRenderersFactory(renderersFactory);
         playerBuilder.setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory));
         playerBuilder.setLoadControl(loadControl);
         playerBuilder.setTrackSelector(trackSelector);
         player = playerBuilder.build();
         player.setVideoChangeFrameRateStrategy(this.playWhenReady ? 0 : Integer.MIN_VALUE);
         player.addListener(this.secondaryListener);
         player.addAnalyticsListener(this.playerListener);
         player.addAnalyticsListener(this.audioOutputHelper);
         this.player = player;
         // Saves the settings this player was built with for the rebuild check on the next open().
         this.lastUseLongTimeout = this.useLongTimeout;
         this.lastStereoFlag = stereoOnly;
         this.requestedSize = size;
         this.reuseAllowed = tunneling;
      }

      // Repeated here so a reused player also picks up the current playWhenReady choice.
      player.setVideoChangeFrameRateStrategy(this.playWhenReady ? 0 : Integer.MIN_VALUE);
      ExoPlayer current = this.player;
      if (current != null) {
         try {
            // A reused player keeps its old parameters, so the language preferences are refreshed
            // here. Any throwable, including a failed cast of the parameters, is ignored and
            // playback goes on with the old preferences.
            DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)current.getTrackSelectionParameters();
            DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
            String audioLanguage = this.preferredAudioLanguage;
            builder.setPreferredAudioLanguage(kotlin.text.StringsKt.isBlank(audioLanguage) ? null : audioLanguage);
            String subtitleLanguage = this.preferredSubtitleLanguage;
            builder.setPreferredTextLanguage(kotlin.text.StringsKt.isBlank(subtitleLanguage) ? null : subtitleLanguage);
            current.setTrackSelectionParameters(builder.build());
         } catch (Throwable ignored) {
         }
      }

      // Opening a different URL than the one whose video track was picked drops that pick, so
      // applyTrackSettings then adds no override.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastSourceUrl, url)) {
         this.selectedTrackIndex = null;
         this.lastSourceUrl = null;
      }

      // The video size limit and override, and the paused state of the video track type, are set
      // before the media item so the first selection already uses them.
      this.applyTrackSettings();
      this.setPaused(this.paused);
      player.setVideoSurface(surface);
      // A negative start position is clamped to 0.
      player.setMediaItem(this.buildMediaItem(url), startPositionMs < 0L ? 0L : startPositionMs);
      player.prepare();
      player.setPlayWhenReady(true);
   }

   /**
    * Tears down playback. It cancels the watchdog, empties the delegate's track list, detaches and
    * releases the player, clears the per-stream fields, cancels the pending job and empties
    * fileCache.
    */
   public final void release() {
      this.surface = null;
      this.stallWatchdog.cancel();
      PlayerDelegate delegate = this.analytics;
      // Publishing an empty list lets observers of the delegate's track state drop the old tracks
      // even before the player is gone.
      kotlinx.coroutines.flow.MutableStateFlow trackState = ((MpvPlayer)delegate.delegate).trackState;
      List emptyList = kotlin.collections.EmptyList.INSTANCE;
      trackState.setValue(emptyList);
      this.volumeMonitor.reset();
      ExoPlayer player = this.player;
      if (player != null) {
         // The secondary listener is removed before clearVideoSurface() and release(), so it
         // receives no callbacks from the teardown.
         player.removeListener(this.secondaryListener);
         player.clearVideoSurface();
         player.release();
      }

      this.player = null;
      this.trackList = emptyList;
      this.hasSubtitle = false;
      this.sourceUrl = null;
      this.externalSubtitles.clear();
      this.preferredAudioTrack = null;
      this.cacheIndex = 0;
      this.subtitleCacheKey = null;
      // The job is cancelled and then forgotten, so a later release() does not cancel it twice.
      kotlinx.coroutines.Job request = this.pendingRequest;
      if (request != null) {
         request.cancel(null);
      }

      this.pendingRequest = null;
      ConcurrentHashMap cache = this.fileCache;
      Collection files = cache.values();
      // Delete temporary shifted subtitle files.
      for (File file : (Collection<File>)files) {
         // A failure on one file is swallowed so the loop still reaches the others.
         try {
            String name = file.getName();
            if (sm6.y(name, "subshift_", false)) {
               file.delete();
            }
         } catch (Throwable ignored) {
         }
      }

      // The map is cleared after the loop whatever the outcome for each file.
      cache.clear();
   }

   /**
    * Builds display rows in a fixed order: format, video, HDR, the extra video row, audio, file,
    * then audio output. Rows with nothing to show are left out, and with no player the list is
    * empty.
    */
   public final List getStreamInfo() {
      ExoPlayer player = this.player;
      if (player == null) {
         return kotlin.collections.EmptyList.INSTANCE;
      }

      ArrayList rows = new ArrayList();
      Timeline timeline = player.getCurrentTimeline();
      MediaItem mediaItem;
      if (timeline.isEmpty()) {
         mediaItem = null;
      } else {
         // The media item of the current window; an empty timeline leaves it null, and so its MIME
         // type and path.
         mediaItem = timeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window(), 0L).mediaItem;
      }

      MediaItem.LocalConfiguration localConfiguration;
      if (mediaItem != null) {
         localConfiguration = mediaItem.localConfiguration;
      } else {
         localConfiguration = null;
      }

      Format videoFormat = player.getVideoFormat();
      String containerMimeType;
      // Prefers the video format's container MIME type and falls back to the audio format's.
      if (videoFormat == null || (containerMimeType = videoFormat.containerMimeType) == null) {
         Format audioFormat = player.getAudioFormat();
         if (audioFormat != null) {
            containerMimeType = audioFormat.containerMimeType;
         } else {
            containerMimeType = null;
         }
      }

      String mimeType = localConfiguration != null ? localConfiguration.mimeType : null;
      Uri uri;
      String path;
      if (localConfiguration != null && (uri = localConfiguration.uri) != null) {
         path = uri.getPath();
      } else {
         path = null;
      }

      // The container label is tried from the container MIME type, then the media item's MIME
      // type, then the extension-like tail of the URI path.
      String container = ContainerLabels.containerLabel(containerMimeType);
      if (container == null) {
         container = ContainerLabels.containerLabel(mimeType);
         if (container == null) {
            String extension;
            if (path != null) {
               extension = km6.f0(km6.f0(path, '/', path), '.', "");
            } else {
               extension = null;
            }

            String normalized;
            if (extension != null) {
               // Lowercasing makes the lookup case-insensitive, and a blank tail counts as none.
               normalized = extension.toLowerCase(Locale.ROOT);
               if (kotlin.text.StringsKt.isBlank(normalized)) {
                  normalized = null;
               }
            } else {
               normalized = null;
            }

            if (normalized != null) {
               // Several extensions share a label: "mov" and "m4v" show as MP4, "webm" as MKV,
               // "mts" and "m2ts" as MPEG-TS. An unlisted one leaves no Format row.
               switch (normalized) {
                  case "ts":
                     container = "MPEG-TS";
                     break;
                  case "m3u":
                     container = "HLS";
                     break;
                  case "m4v":
                     container = "MP4";
                     break;
                  case "mkv":
                     container = "MKV";
                     break;
                  case "mp4":
                     container = "MP4";
                     break;
                  case "mov":
                     container = "MP4";
                     break;
                  case "mpd":
                     container = "DASH";
                     break;
                  case "mts":
                     container = "MPEG-TS";
                     break;
                  case "m2ts":
                     container = "MPEG-TS";
                     break;
                  case "m3u8":
                     container = "HLS";
                     break;
                  case "webm":
                     container = "MKV";
                     break;
                  default:
                     container = null;
                     break;
               }
            } else {
               container = null;
            }
         }
      }

      StreamInfoRow formatRow;
      if (container == null) {
         formatRow = null;
      } else {
         StreamInfoLabel label = StreamInfoLabel.FORMAT;
         NamedFormat format = new NamedFormat(container);
         formatRow = new StreamInfoRow(label, format);
      }

      if (formatRow != null) {
         rows.add(formatRow);
      }

      Format video = player.getVideoFormat();
      if (video != null) {
         StreamInfoLabel label = StreamInfoLabel.VIDEO;
         String sampleMimeType = video.sampleMimeType;
         String codec;
         if (sampleMimeType != null) {
            String subtype = km6.f0(sampleMimeType, '/', sampleMimeType);
            Locale locale = Locale.ROOT;
            String key = subtype.toLowerCase(locale);
            // Known codec names map to display names. Any other subtype is shown upper-cased in
            // the root locale, so "h263" would appear as "H263".
            switch (key) {
               case "avc":
                  codec = "H.264";
                  break;
               case "vp9":
                  codec = "VP9";
                  break;
               case "av01":
                  codec = "AV1";
                  break;
               case "hevc":
                  codec = "HEVC";
                  break;
               case "x-vnd.on2.vp9":
                  codec = "VP9";
                  break;
               case "mpeg2":
                  codec = "MPEG-2";
                  break;
               case "mp4v-es":
                  codec = "MPEG-4";
                  break;
               default:
                  codec = subtype.toUpperCase(locale);
                  break;
            }
         } else {
            codec = null;
         }

         int width = video.width;
         // Non-positive width or height becomes null, so the row shows no size instead of 0 or
         // Format.NO_VALUE.
         Integer widthValue = width > 0 ? Integer.valueOf(width) : null;
         int height = video.height;
         Integer heightValue = height > 0 ? Integer.valueOf(height) : null;
         Float frameRate = this.getFrameRate();
         Double rate = frameRate != null ? Double.valueOf(frameRate.floatValue()) : null;
         VideoInfo videoInfo = new VideoInfo(codec, widthValue, heightValue, rate, null);
         rows.add(new StreamInfoRow(label, videoInfo));
         androidx.media3.common.ColorInfo colorInfo = video.colorInfo;
         Integer colorTransfer;
         if (colorInfo != null) {
            colorTransfer = colorInfo.colorTransfer;
         } else {
            colorTransfer = null;
         }

         StreamHdrMode hdrMode;
         // Media3's transfer constant 6 is ST 2084 (PQ) and 7 is HLG; any other value, or none,
         // adds no HDR row.
         if (colorTransfer == null || colorTransfer.intValue() != 6) {
            if (colorTransfer == null || colorTransfer.intValue() != 7) {
               hdrMode = null;
            } else {
               hdrMode = StreamHdrMode.HLG;
            }
         } else {
            hdrMode = StreamHdrMode.HDR10_PQ;
         }

         if (hdrMode != null) {
            StreamInfoLabel hdrLabel = StreamInfoLabel.HDR;
            HdrSetting hdrSetting = new HdrSetting(hdrMode);
            rows.add(new StreamInfoRow(hdrLabel, hdrSetting));
         }

         rows.add(EdgeEffectUtil.buildVideoRow(video, this.bandwidthMeter));
      }

      Format audio = player.getAudioFormat();
      if (audio != null) {
         StreamInfoLabel label = StreamInfoLabel.AUDIO;
         String sampleMimeType = audio.sampleMimeType;
         String codec;
         if (sampleMimeType != null) {
            codec = km6.f0(sampleMimeType, '/', sampleMimeType).toUpperCase(Locale.ROOT);
         } else {
            codec = null;
         }

         int channels = audio.channelCount;
         // Non-positive channel counts and sample rates become null rather than 0 or NO_VALUE.
         Integer channelCount = channels <= 0 ? null : Integer.valueOf(channels);
         int sampleRate = audio.sampleRate;
         Integer sampleRateValue = sampleRate <= 0 ? null : Integer.valueOf(sampleRate);
         AudioStreamInfo audioInfo = new AudioStreamInfo(codec, channelCount, sampleRateValue, null);
         rows.add(new StreamInfoRow(label, audioInfo));
      }

      StreamInfoRow fileRow = EdgeEffectUtil.buildFileRow(player, this.startPositionIndex);
      if (fileRow != null) {
         rows.add(fileRow);
      }

      StreamInfoLabel outputLabel = StreamInfoLabel.AUDIO_OUTPUT;
      // The surround flag negates the stereo-only test from open(), and the reason is whatever the
      // shared fallback last recorded.
      AudioOutputKind kind = this.audioOutputHelper.passthrough ? AudioOutputKind.PASSTHROUGH : AudioOutputKind.DECODED_IN_APP;
      SurroundMode mode = this.surroundMode;
      boolean surround = mode != SurroundMode.STEREO && !Collections3.stereoFallbackActive;
      String fallbackReason = Collections3.stereoFallbackReason;
      AudioOutputInfo outputInfo = new AudioOutputInfo(kind, null, surround, fallbackReason);
      rows.add(new StreamInfoRow(outputLabel, outputInfo));
      return rows;
   }

   /**
    * Uses isPlaying(), so a buffering player that already wants to play is told to play again
    * instead of being paused.
    */
   public final void togglePlayback() {
      ExoPlayer player = this.player;
      if (player != null) {
         if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            return;
         }

         player.setPlayWhenReady(true);
      }
   }

   /**
    * Needs both a player and an opened URL, else it does nothing. A path already in the list is
    * not added twice. The name is kept as the label to force, and the source is reloaded so the
    * new subtitle configuration takes effect.
    */
   public final void addExternalSubtitle(String path, String name, String label, ExternalSubtitleSource source) {
      ExoPlayer player = this.player;
      if (player != null) {
         String url = this.sourceUrl;
         if (url != null) {
            ArrayList subtitles = this.externalSubtitles;
            boolean known = false;
            for (Object item : subtitles) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(((ExternalSubtitleConfig)item).path, path)) {
                  known = true;
                  break;
               }
            }

            if (!known) {
               subtitles.add(new ExternalSubtitleConfig(path, name, label, source));
            }

            this.preferredAudioTrack = name;
            this.trackSelectionDone = false;
            this.reloadSource(player, url);
         }
      }
   }

   /**
    * Rebuilds the media item from the current settings and subtitle list and resumes from the same
    * position and play state; a negative position starts at 0.
    */
   public final void reloadSource(ExoPlayer player, String url) {
      long position = player.getCurrentPosition();
      long startMs = position < 0L ? 0L : position;
      boolean playWhenReady = player.getPlayWhenReady();
      player.setMediaItem(this.buildMediaItem(url), startMs);
      player.prepare();
      player.setPlayWhenReady(playWhenReady);
   }

   public final void applyTrackSelection(Tracks tracks) {
      // The guard makes this apply at most once per reset, so later track events keep any user
      // choice.
      if (!this.trackSelectionDone) {
         ExoPlayer player = this.player;
         if (player != null) {
            String wanted = this.preferredAudioTrack;
            // When the wanted label is on no text track yet, nothing changes and
            // trackSelectionDone stays false, so a later tracks event tries again.
            if (wanted != null) {
               // The name in preferredAudioTrack is compared with the type-3 track's label.
               // addExternalSubtitle stores the subtitle name here. On a match that track is
               // forced, type 3 is enabled and the name is consumed.
               UnmodifiableListIterator groups = tracks.getGroups().listIterator(0);
               while (groups.hasNext()) {
                  Tracks.Group group = (Tracks.Group)groups.next();
                  if (group.getType() == 3) {
                     int length = group.length;
                     for (int i = 0; i < length; i++) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(group.getTrackFormat(i).label, wanted)) {
                           DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
                           DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                           builder.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), com.google.common.collect.ImmutableList.of(i)));
                           builder.setTrackTypeDisabled(3, false);
                           player.setTrackSelectionParameters(builder.build());
                           this.preferredAudioTrack = null;
                           this.trackSelectionDone = true;
                           return;
                        }
                     }
                  }
               }
            } else {
               // Every type-3 track is collected in group order together with its language, which
               // serves as the language for matching.
               ArrayList choices = new ArrayList();
               UnmodifiableListIterator groups = tracks.getGroups().listIterator(0);
               while (groups.hasNext()) {
                  Tracks.Group group = (Tracks.Group)groups.next();
                  if (group.getType() == 3) {
                     int length = group.length;
                     for (int i = 0; i < length; i++) {
                        choices.add(new TrackChoice(group.getMediaTrackGroup(), i, group.getTrackFormat(i).language));
                     }
                  }
               }

               // With no text tracks at all, nothing is set and the flag stays false.
               if (!choices.isEmpty()) {
                  int index = this.preferredTrackIndex;
                  // With neither an index nor a name, the subtitle language preference decides.
                  // The first track whose language StringMatcher.matches accepts is forced, and
                  // with no match text is disabled.
                  if (index < 0 && this.preferredTrackName == null) {
                     String language = this.preferredSubtitleLanguage;
                     if (kotlin.text.StringsKt.isBlank(language)) {
                        language = null;
                     }

                     TrackChoice match = null;
                     if (language != null) {
                        for (Object item : choices) {
                           if (StringMatcher.matches(language, ((TrackChoice)item).language)) {
                              match = (TrackChoice)item;
                              break;
                           }
                        }
                     }

                     DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
                     DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                     if (match == null) {
                        builder.setTrackTypeDisabled(3, true);
                     } else {
                        builder.setOverrideForType(new TrackSelectionOverride(match.group, com.google.common.collect.ImmutableList.of(match.index)));
                        builder.setTrackTypeDisabled(3, false);
                     }

                     player.setTrackSelectionParameters(builder.build());
                     this.trackSelectionDone = true;
                     return;
                  }

                  // The indexed track is kept only when it exists and, if a name is also set,
                  // sm6.s accepts its language against that name.
                  TrackChoice choice = (TrackChoice)kotlin.collections.CollectionsKt.getOrNull(choices, index);
                  if (choice != null) {
                     String name = this.preferredTrackName;
                     if (name != null && !sm6.s(choice.language, name)) {
                        choice = null;
                     }
                  }

                  // Otherwise the first track that sm6.s accepts against the name is used, else
                  // the first text track. For example, index 5 with three tracks and no matching
                  // name selects the first track.
                  if (choice == null) {
                     TrackChoice match = null;
                     String name = this.preferredTrackName;
                     if (name != null) {
                        for (Object item : choices) {
                           if (sm6.s(((TrackChoice)item).language, name)) {
                              match = (TrackChoice)item;
                              break;
                           }
                        }
                     }

                     if (match == null) {
                        choice = (TrackChoice)kotlin.collections.CollectionsKt.firstOrNull(choices);
                     } else {
                        choice = match;
                     }
                  }

                  if (choice == null) {
                     DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
                     DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                     builder.setTrackTypeDisabled(3, true);
                     player.setTrackSelectionParameters(builder.build());
                     this.trackSelectionDone = true;
                     return;
                  }

                  DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
                  DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                  builder.setOverrideForType(new TrackSelectionOverride(choice.group, com.google.common.collect.ImmutableList.of(choice.index)));
                  builder.setTrackTypeDisabled(3, false);
                  player.setTrackSelectionParameters(builder.build());
                  this.trackSelectionDone = true;
               }
            }
         }
      }
   }

   /**
    * Sets the user agent from the request headers, else from a non-blank userAgent, else the fixed
    * default, then replaces the factory's default properties with the rest of the headers. It does
    * nothing before a factory exists.
    */
   public final void applyHeaders() {
      OkHttpDataSource.Factory httpFactory = this.vlcMedia;
      if (httpFactory == null) {
         return;
      }

      Map defaultHeaders = HeaderUtils.defaultHeaders;
      String agent = HeaderUtils.userAgentFrom(this.requestHeaders);
      if (agent == null) {
         agent = this.userAgent;
         if (agent == null || kotlin.text.StringsKt.isBlank(agent)) {
            agent = null;
         }

         if (agent == null) {
            agent = "VLC/3.0.20 LibVLC/3.0.20";
         }
      }

      httpFactory.setUserAgent(agent);
      // User-Agent entries are left out of the header map, because the agent is set separately
      // through the factory's setUserAgent.
      Map headers = this.requestHeaders;
      // LinkedHashMap keeps the headers in the order the request map iterates them.
      LinkedHashMap filtered = new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
         if (!sm6.s((String)entry.getKey(), "User-Agent")) {
            filtered.put(entry.getKey(), entry.getValue());
         }
      }

      httpFactory.setDefaultRequestProperties(filtered);
   }

   /**
    * Builds the media item for the URL, adding DRM settings when a DrmConfig is set, a MIME hint
    * for DASH or HLS, and one subtitle configuration for each external subtitle.
    */
   public final MediaItem buildMediaItem(String url) {
      MediaItem.Builder builder = new MediaItem.Builder();
      builder.setUri(url);
      DrmConfig drm = this.drmConfig;
      if (drm != null) {
         builder.setDrmConfiguration(CursorQuery.toDrmInitData(drm, false));
      }

      ManifestType type = this.manifestType;
      if (type != null) {
         switch (WhenMappings.$SwitchMap$tv$own$owntv$core$player$ManifestType[type.ordinal()]) {
            case 1:
               builder.setMimeType("application/dash+xml");
               break;
            case 2:
               builder.setMimeType("application/x-mpegURL");
               break;
            // Smooth Streaming gets no MIME hint.
            case 3:
               break;
            default:
               yg.j();
               return null;
         }
      }

      if (!this.externalSubtitles.isEmpty()) {
         ArrayList subtitles = this.externalSubtitles;
         ArrayList configurations = new ArrayList(kb0.Y(subtitles, 10));
         for (Object item : subtitles) {
            ExternalSubtitleConfig subtitle = (ExternalSubtitleConfig)item;
            int index;
            File file;
            // A subtitle whose title equals subtitleCacheKey loads the cached file for cacheIndex,
            // when it is nonzero and present, and otherwise falls back to the original path.
            if (kotlin.jvm.internal.Intrinsics.areEqual(subtitle.title, this.subtitleCacheKey) && (index = this.cacheIndex) != 0) {
               file = (File)this.fileCache.get(buildCacheKey(index, subtitle.path));
               if (file == null) {
                  file = new File(subtitle.path);
               }
            } else {
               file = new File(subtitle.path);
            }

            Uri uri = Uri.fromFile(file);
            MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(uri);

            // The MIME type follows the file extension, case-insensitively: "ass" and "ssa" map to
            // SSA, "vtt" and "webvtt" to WebVTT, and anything else is treated as SubRip.
            String extension = km6.f0(subtitle.path, '.', subtitle.path).toLowerCase(Locale.ROOT);
            String mimeType;
            switch (extension) {
               case "webvtt":
                  mimeType = "text/vtt";
                  break;
               case "ass":
                  mimeType = "text/x-ssa";
                  break;
               case "ssa":
                  mimeType = "text/x-ssa";
                  break;
               case "vtt":
                  mimeType = "text/vtt";
                  break;
               default:
                  mimeType = "application/x-subrip";
                  break;
            }

            subtitleBuilder.setMimeType(MimeTypes.normalizeMimeType(mimeType));
            subtitleBuilder.setLabel(subtitle.title);
            String label = subtitle.language;
            if (label != null) {
               subtitleBuilder.setLanguage(label);
            }

            configurations.add(subtitleBuilder.build());
         }

         builder.setSubtitleConfigurations(configurations);
      }

      return builder.build();
   }

   /**
    * Converts the video format's bitrate in bits per second to megabits; 8000000 gives 8.0. A
    * non-positive bitrate, or no player or format, gives null.
    */
   public final Double getBitrateMbps() {
      ExoPlayer player = this.player;
      if (player != null) {
         Format videoFormat = player.getVideoFormat();
         if (videoFormat != null) {
            int bitrate = videoFormat.bitrate;
            Number value = bitrate;
            if (bitrate <= 0) {
               value = null;
            }

            if (value != null) {
               return value.intValue() / 1000000.0D;
            }
         }
      }

      return null;
   }

   /**
    * Uses the format's frame rate when positive. Otherwise it asks the estimator and caches any
    * new estimate, so a null estimate returns the last cached rate, which is null right after
    * open().
    */
   public final Float getFrameRate() {
      ExoPlayer player = this.player;
      if (player == null) {
         return null;
      }

      Format videoFormat = player.getVideoFormat();
      if (videoFormat != null) {
         float rate = videoFormat.frameRate;
         if (rate > 0.0F) {
            return rate;
         }
      }

      FrameRateEstimator estimator = this.frameRateEstimator;
      Number estimated = estimator.estimateFrameRate(player);
      if (estimated != null) {
         estimator.lastRate = estimated.floatValue();
      }

      return estimator.lastRate;
   }

   /**
    * Marking selection done keeps later tracks events from re-enabling text after the user turned
    * it off.
    */
   public final void clearSubtitleSelection() {
      this.preferredTrackIndex = -1;
      this.preferredTrackName = null;
      this.trackSelectionDone = true;
      ExoPlayer player = this.player;
      if (player == null) {
         return;
      }

      DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
      DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
      builder.setTrackTypeDisabled(3, true);
      player.setTrackSelectionParameters(builder.build());
   }

   /**
    * Publishes position, duration and buffered position to the delegate's state flows, with
    * negatives clamped to 0, and handles a no-sound report from the audio helper.
    */
   public final void reportPlaybackStats() {
      ExoPlayer player = this.player;
      if (player != null) {
         long durationMs = player.getDuration();
         // Media3's C.TIME_UNSET; it is treated as 0, so the duration flow keeps its previous
         // value.
         if (durationMs == -9223372036854775807L) {
            durationMs = 0L;
         }

         PlayerDelegate delegate = this.analytics;
         long positionMs = player.getCurrentPosition();
         if (positionMs < 0L) {
            positionMs = 0L;
         }

         if (durationMs < 0L) {
            durationMs = 0L;
         }

         long bufferedMs = player.getBufferedPosition();
         if (bufferedMs < 0L) {
            bufferedMs = 0L;
         }

         MpvPlayer stats = (MpvPlayer)delegate.delegate;
         kotlinx.coroutines.flow.MutableStateFlow positionState = stats.positionState;
         positionState.setValue(Long.valueOf(positionMs));
         if (durationMs > 0L) {
            kotlinx.coroutines.flow.MutableStateFlow durationState = stats.durationState;
            durationState.setValue(Long.valueOf(durationMs));
         }

         kotlinx.coroutines.flow.MutableStateFlow bufferedState = stats.bufferedState;
         bufferedState.setValue(Long.valueOf(bufferedMs));
         // A non-null reason switches on the stereo fallback shared through Collections3, keeping
         // the first reason recorded. Because of that, the next open() sees a new stereo-only flag
         // and rebuilds the player. The report and the listener call happen on every call that
         // yields a reason.
         String reason = this.audioOutputHelper.checkNoSound(player.isPlaying());
         if (reason != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("exo/vod: ");
            builder.append(reason);
            String fallbackReason = builder.toString();
            if (!Collections3.stereoFallbackActive) {
               Collections3.stereoFallbackActive = true;
               Collections3.stereoFallbackReason = fallbackReason;
            }

            ExecutorService executor = ReportingHub.executor;
            ReportingHub.report(this.context, "ExoPlayer", false, PlayerFailureReason.STEREO_FALLBACK, reason);
            Function0 listener = this.playbackListener;
            if (listener != null) {
               listener.invoke();
            }
         }
      }
   }

   public final boolean isTunnelingEnabled() {
      return this.tunnelingEnabled;
   }

   /**
    * Only clears playWhenReady; the paused field, the video track and the watchdog stay as they
    * are.
    */
   public final void pause() {
      ExoPlayer player = this.player;
      if (player != null) {
         player.setPlayWhenReady(false);
      }
   }

   /**
    * Rebuilds the video constraints from scratch. The max height comes from audioSessionId (for
    * example 720 gives an unbounded width and a height of 720), or size limits are cleared when it
    * is null. Video overrides are cleared and then re-added from selectedTrackIndex, and an index
    * that finds no override leaves adaptive selection.
    */
   public final void applyTrackSettings() {
      ExoPlayer player = this.player;
      if (player == null) {
         return;
      }

      Integer sessionId = this.audioSessionId;
      Number trackIndex = this.selectedTrackIndex;
      DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
      DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
      if (sessionId == null) {
         builder.clearVideoSizeConstraints();
      } else {
         builder.setMaxVideoSize(Integer.MAX_VALUE, sessionId);
      }

      builder.clearOverridesOfType(2);
      if (trackIndex != null) {
         int index = trackIndex.intValue();
         Tracks tracks = player.getCurrentTracks();
         TrackSelectionOverride override = TrackOverrides.findOverride(tracks, index);
         if (override != null) {
            builder.addOverride(override);
         }
      }

      player.setTrackSelectionParameters(builder.build());
   }

   /**
    * The argument disables the video track type (2) when true. Failures while reading or setting
    * the parameters are ignored.
    */
   public final void setVideoTrackEnabled(boolean disabled) {
      ExoPlayer player = this.player;
      if (player != null) {
         try {
            DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
            DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
            builder.setTrackTypeDisabled(2, disabled);
            player.setTrackSelectionParameters(builder.build());
         } catch (Throwable ignored) {
         }
      }
   }

   /**
    * Seeks by an offset to the nearest sync frame, then restores EXACT for later seeks. The target
    * is clamped at 0 but not at the duration, so a 5000 ms position with an offset of -10000 seeks
    * to 0. Stats are published at once.
    */
   public final void seekBy(long offsetMs) {
      ExoPlayer player = this.player;
      if (player == null) {
         return;
      }

      player.setSeekParameters(SeekParameters.CLOSEST_SYNC);
      long target = player.getCurrentPosition() + offsetMs;
      player.seekTo(target < 0L ? 0L : target);
      player.setSeekParameters(SeekParameters.EXACT);
      this.reportPlaybackStats();
   }

   /**
    * Finds the candidate with the given id in trackList and forces its track, which replaces any
    * other override for that track group's type. An unknown id changes nothing.
    */
   public final void selectTrackByIndex(int id) {
      ExoPlayer player = this.player;
      if (player != null) {
         Iterator iterator = this.trackList.iterator();
         TrackCandidate candidate = null;
         while (iterator.hasNext()) {
            TrackCandidate next = (TrackCandidate)iterator.next();
            if (next.id == id) {
               candidate = next;
               break;
            }
         }

         if (candidate == null) {
            return;
         }

         Object result;
         try {
            TrackGroup group = candidate.group;
            int trackIndex = candidate.trackIndex;
            result = group.getFormat(trackIndex);
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         Format format = (Format)(!(result instanceof kotlin.Result.Failure) ? result : null);
         DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)player.getTrackSelectionParameters();
         DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
         builder.setOverrideForType(new TrackSelectionOverride(candidate.group, com.google.common.collect.ImmutableList.of(candidate.trackIndex)));
         player.setTrackSelectionParameters(builder.build());
         // Passthrough output needs a seek to pick up the new audio track.
         if (this.audioOutputHelper.passthrough) {
            try {
               player.seekTo(player.getCurrentPosition());
            } catch (Throwable ignored) {
            }
         }
      }
   }

   /**
    * Stores a new text-track preference and applies it at once against the current tracks when a
    * player exists.
    */
   public final void setPreferredTrack(int index, String name) {
      this.preferredTrackIndex = index;
      this.preferredTrackName = name;
      this.trackSelectionDone = false;
      ExoPlayer player = this.player;
      if (player != null) {
         Tracks tracks = player.getCurrentTracks();
         this.applyTrackSelection(tracks);
      }
   }

   public final void setSelectedTrackIndex(Integer index) {
      this.selectedTrackIndex = index;
      // Records the current URL so that reopening the same stream keeps this choice.
      this.lastSourceUrl = this.sourceUrl;
      this.applyTrackSettings();
   }

   public final void setPlayWhenReady(boolean playWhenReady) {
      // Only stored; the player reads it when open() sets the frame-rate strategy.
      this.playWhenReady = playWhenReady;
   }

   /**
    * Turning tracking on also resets the meter so counts start fresh.
    */
   public final void setBandwidthTracking(boolean enabled) {
      DownloadProgressListener meter = this.bandwidthMeter;
      meter.tracking = enabled;
      if (enabled) {
         meter.reset();
      }
   }

   public final void setDrmConfig(DrmConfig config) {
      this.drmConfig = config;
   }

   public final void setBufferSeconds(int seconds) {
      // Only stored; the next open() compares it in the buffer pair and rebuilds the player when
      // it changed.
      this.bufferSeconds = seconds;
   }

   public final void setRepeatMode(int mode) {
      this.repeatMode = mode;
   }

   public final void setBufferSizeKb(int size) {
      // Takes effect on the next open() through a rebuild with the derived client.
      this.bufferSizeKb = size;
   }

   public final void setRequestHeaders(Map headers) {
      this.requestHeaders = headers;
   }

   public final void setAdaptiveEnabled(boolean enabled) {
      // Read on the next open() to decide long-timeout mode.
      this.adaptiveEnabled = enabled;
   }

   public final void setManifestType(ManifestType type) {
      this.manifestType = type;
   }

   static {
      // Media3 PlaybackException codes: 2001 and 2002 are network connection failure and timeout,
      // and 4001–4005 are the decoder initialization, query, decoding and format-support errors.
      nonFatalErrorCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{2001, 2002});
      fatalErrorCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{4001, 4002, 4003, 4004, 4005});
   }

   /** Case numbers of the manifest-type switch in buildMediaItem: DASH 1, HLS 2, Smooth Streaming 3. */
   static final class WhenMappings {
      /**
       * Sized to every ManifestType value; ordinals not set below stay 0 and reach the default
       * branch.
       */
      static final int[] $SwitchMap$tv$own$owntv$core$player$ManifestType = new int[ManifestType.values().length];

      static {
         $SwitchMap$tv$own$owntv$core$player$ManifestType[ManifestType.DASH.ordinal()] = 1;
         $SwitchMap$tv$own$owntv$core$player$ManifestType[ManifestType.HLS.ordinal()] = 2;
         $SwitchMap$tv$own$owntv$core$player$ManifestType[ManifestType.SMOOTH_STREAMING.ordinal()] = 3;
      }
   }
}
