/*
 * Builds and starts an HTTP request for an HLS playlist whose URI carries the current pathway and
 * throughput estimate as query parameters. The constructor wires a loading-task callback to this
 * object and creates a message dispatcher over a Handler on the looper from
 * AudioUtil.currentLooper. Before loadPlaylist runs, uri, playlistTracker and loader must already
 * be set and released must be false. createMediaRequest separately turns a MediaRequest and two
 * timing values into an rc3 built from a DataSpecBuilder.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class HlsPlaylistLoader2 {
    public Uri uri;
    public ProtoFieldWriter playlistTracker;
    public ErrorInfo2 chunkSource;
    public LoaderCallback loaderCallback;
    public MessageDispatcher dataSource;
    public ClockSource loader;
    public boolean released;
    public final PoolHolder eventDispatcher;
    public final BitPacker loadingTask;
    public final MessageDispatcher playlistHandler;

    public HlsPlaylistLoader2(PoolHolder poolHolder) {
        this.eventDispatcher = poolHolder;
        this.loadingTask = new BitPacker(this, (byte) 21);
        Looper looperW = AudioUtil.currentLooper();
        this.playlistHandler = new MessageDispatcher(new Handler(looperW, null));
    }

    /**
     * Task id and spec come from the request, and url, headers and length from its source. j goes
     * to the builder constructor and j2 becomes elapsedMs.
     */
    public static rc3 createMediaRequest(MediaRequest request, long j, long j2) {
        DataSpecBuilder dataSpecBuilder = new DataSpecBuilder(request.taskId, request.spec, j);
        ek6 source = request.source;
        dataSpecBuilder.url = source.n;
        dataSpecBuilder.headers = source.o;
        dataSpecBuilder.elapsedMs = j2;
        dataSpecBuilder.length = source.m;
        return new rc3(dataSpecBuilder);
    }

    public final void loadPlaylist() {
        Dispatch.checkState(!this.released);
        Uri uri = this.uri;
        // getClass() throws NullPointerException here if uri has not been set, before any builder
        // work starts.
        uri.getClass();
        Uri.Builder builderBuildUpon = uri.buildUpon();
        Object[] objArr = new Object[4];
        objArr[0] = "_HLS_pathway";
        ProtoFieldWriter protoFieldWriter = this.playlistTracker;
        protoFieldWriter.getClass();
        LoadingRules loadingRules = (LoadingRules) protoFieldWriter.target;
        // Pathway and throughput are read only after the readiness check on the tracker's rules.
        Dispatch.checkState(loadingRules.ready);
        objArr[1] = loadingRules.pathway;
        objArr[2] = "_HLS_throughput";
        objArr[3] = String.valueOf(loadingRules.meter.estimate());
        f57.H("_HLS_pathway", (String) objArr[1]);
        f57.H("_HLS_throughput", (String) objArr[3]);
        QueryParams map = QueryParams.build(2, objArr, null);
        // Copying into a TreeMap appends the parameters in key order, so _HLS_pathway always comes
        // before _HLS_throughput.
        TreeMap map2 = new TreeMap(map);
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            builderBuildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Map map3 = Collections.EMPTY_MAP;
        Uri build = builderBuildUpon.build();
        build.getClass();
        HttpDataRequest httpDataRequest = new HttpDataRequest(build, 1, null, map3, 0L, -1L, null, 0);
        MediaRequest request = new MediaRequest(this.eventDispatcher.createSource(), httpDataRequest, 8, new JsonUtils(0));
        ClockSource loader = this.loader;
        loader.getClass();
        loader.startLoading(request, this.loadingTask, 0);
    }
}
