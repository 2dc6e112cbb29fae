/*
 * Plays muted previews without audio through ExoPlayer: createPlayer builds a player that loads
 * media over the OkHttp client from network with a small buffer, and stop returns to idle while
 * keeping that player. The hardware decoding preference starts true and follows the database flow,
 * and a player reads it only when it is built. Playback state is published in state and exposed
 * read-only as stateFlow.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import tv.own.owntv.player.HeroPreviewEngine$State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HeroPreviewPlayer {
    public ExoPlayer player;
    public Surface surface;
    public boolean started;
    public String currentUrl;
    public boolean visible;
    public final Context context;
    public final IdleConnectionReaper network;
    public final Function0 switchTask;
    /**
     * Written from a coroutine on the default dispatcher and read when a player is built, hence
     * volatile.
     */
    public volatile boolean hardwareDecoding;
    public final PreviewLoadTimeout startTimer;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final HeroPreviewListener listener;
    public String userAgent;
    public Map headers;
    /** The hardwareDecoding value the current player was built with. */
    public boolean lastHardwareDecoding;

    public HeroPreviewPlayer(Context context, IdleConnectionReaper network, AppDatabase database, Function0 switchTask) {
        context.getClass();
        network.getClass();
        this.context = context;
        this.network = network;
        this.switchTask = switchTask;
        this.hardwareDecoding = true;
        // Without a database, or when it gives no flow, hardware decoding simply stays on.
        if (database != null) {
            Flow flow = database.getHwDecoding();
            if (flow != null) {
                kotlin.jvm.functions.Function2 collector = (value, continuation) -> {
                    this.hardwareDecoding = (Boolean) value;
                    return kotlin.Unit.INSTANCE;
                };
                Flow onEachFlow = FlowKt.onEach(flow, collector);
                CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Collection runs in its own scope on Dispatchers.Default, and each emitted
                // Boolean overwrites hardwareDecoding as it arrives.
                FlowKt.launchIn(onEachFlow, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
            }
        }
        this.startTimer = new PreviewLoadTimeout(this);
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(HeroPreviewEngine$State.IDLE);
        this.stateFlow = FlowKt.asStateFlow(this.state);
        this.listener = new HeroPreviewListener(this);
        this.userAgent = "VLC/3.0.20 LibVLC/3.0.20";
        this.headers = kotlin.collections.MapsKt.emptyMap();
    }

    /**
     * Each call builds a new player with its own data source for the given user agent and headers.
     * The same listener is attached every time.
     */
    public final ExoPlayer createPlayer(String userAgent, Map requestHeaders) {
        OkHttpDataSource.Factory dataSourceFactory = new OkHttpDataSource.Factory(this.network.client);
        dataSourceFactory.setUserAgent(userAgent);
        dataSourceFactory.setDefaultRequestProperties(requestHeaders);
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        // Minimum buffer 2 s and maximum 8 s; playback starts after 1 s is buffered, or after 2 s
        // following a rebuffer.
        loadControlBuilder.setBufferDurationsMs(2000, 8000, 1000, 2000);
        DefaultLoadControl loadControl = loadControlBuilder.build();
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this.context);
        // The factory gets the negation of hardwareDecoding, read once here, so a later change
        // affects only players built afterwards.
        playerBuilder.setRenderersFactory(DecoderPreference.renderersFactory(this.context, !this.hardwareDecoding));
        playerBuilder.setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory));
        playerBuilder.setLoadControl(loadControl);
        ExoPlayer created = playerBuilder.build();
        // Track type 1 is audio in Media3, so audio is never selected, and volume 0 keeps the
        // player silent as well.
        created.setTrackSelectionParameters(created.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(1, true).build());
        created.setVolume(0.0f);
        created.addListener(this.listener);
        return created;
    }

    public final void stop() {
        this.startTimer.cancel();
        this.currentUrl = null;
        this.started = false;
        this.state.setValue(HeroPreviewEngine$State.IDLE);
        // The player is stopped and emptied but not released, so it and its listener stay attached
        // for the next preview.
        ExoPlayer current = this.player;
        if (current != null) {
            current.stop();
            current.clearMediaItems();
        }
    }
}
