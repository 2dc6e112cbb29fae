package unnamed;

import android.content.Context;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import tv.own.owntv.player.HeroPreviewEngine$State;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds at most one preview player at a time. State starts as IDLE and is exposed through
 * stateFlow.
 */
public final class HeroPreviewPlayer {
    public lr1 player;
    public Surface surface;
    public boolean started;
    public String currentUrl;
    public boolean visible;
    public final Context context;
    public final NetworkClient network;
    public final SwitchTask switchTask;
    public volatile boolean hardwareDecoding;
    public final LayerState startTimer;
    public final nj6 state;
    public final e55 stateFlow;
    public final HeroPreviewListener listener;
    public String userAgent;
    public Map headers;

    public HeroPreviewPlayer(Context context, NetworkClient network, AppDatabase database, SwitchTask switchTask) {
        context.getClass();
        network.getClass();
        this.context = context;
        this.network = network;
        this.switchTask = switchTask;
        // Hardware decoding is on by default. createPlayer reads it when it builds each player, so
        // a change affects only players created afterwards.
        this.hardwareDecoding = true;
        // The database is optional. Without it no settings are observed.
        if (database != null) {
            zv1 flow = database.observeSettings();
            if (flow != null) {
                WorkerLambda collector = new WorkerLambda((byte) 5, null, this);
                pw1 onEachFlow = new pw1(flow, collector, (byte) 3);
                CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                yu.D(onEachFlow, ol3.b(dj3.a.q));
            }
        }
        this.startTimer = new LayerState(new BlockingAction(this, (byte) 15));
        this.state = z45.n(HeroPreviewEngine$State.IDLE);
        this.stateFlow = ad5.i(this.state);
        this.listener = new HeroPreviewListener(this);
        this.userAgent = "VLC/3.0.20 LibVLC/3.0.20";
        this.headers = cf1.l;
    }

    /**
     * Each call builds a new player with its own data source for the given url and headers. The
     * same listener is attached every time.
     */
    public final lr1 createPlayer(String url, LinkedHashMap requestHeaders) {
        pl dataSourceFactory = new pl(this.network.client);
        dataSourceFactory.o(url);
        dataSourceFactory.l(requestHeaders);
        y11 loadControlBuilder = new y11();
        loadControlBuilder.b(2000, 8000, 1000, 2000);
        a21 loadControl = loadControlBuilder.a();
        xq1 playerBuilder = new xq1(this.context);
        // The argument is the inverse of hardwareDecoding.
        playerBuilder.d(t86.U(this.context, !this.hardwareDecoding));
        playerBuilder.c(new f21(dataSourceFactory));
        playerBuilder.b(loadControl);
        lr1 created = playerBuilder.a();
        created.b0(created.D().a().m(1, true).b());
        created.f0(0.0f);
        created.b(this.listener);
        return created;
    }

    public final void stop() {
        // The timer is cancelled first, so a pending start cannot fire after the reset.
        this.startTimer.cancel();
        this.currentUrl = null;
        this.started = false;
        this.state.k(HeroPreviewEngine$State.IDLE);
        // With no player, only the fields and the state are reset. The player field itself is not
        // cleared.
        lr1 current = this.player;
        if (current != null) {
            current.g0();
            current.d();
        }
    }
}
