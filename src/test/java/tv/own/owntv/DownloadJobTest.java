package tv.own.owntv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.own.owntv.core.model.DownloadStatus;
import tv.own.owntv.core.model.MediaType;
import tv.own.stubs.StreamStub;
import unnamed.DownloadEntity;
import unnamed.DownloadsHolder;

/**
 * Job 21: a movie is queued for download; DownloadWorker fetches it from the stream host, its row
 * goes QUEUED -> RUNNING (with progress) -> COMPLETED; a pause keeps the bytes and a resume goes on
 * from them with a range request; a download that failed while the host was down completes on retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DownloadJobTest {
    /**
     * The process ends: its work stops and WorkManager's process-wide instance goes with it (the
     * next test's app starts its own), and so does the Koin instance its OwnTVApp started.
     */
    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        if (androidx.work.impl.WorkManagerImpl.getInstance() != null) {
            androidx.work.impl.WorkManagerImpl.getInstance().cancelAllWork().getResult().get();
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T await(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
    }

    /**
     * The host's part: the device is on an unmetered Wi-Fi network, and the network callbacks
     * registered so far (WorkManager's network constraint) hear of it.
     */
    static void wifiUp(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        android.net.Network network = cm.getActiveNetwork();
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, caps);
        }
    }

    /** Runs the device (main looper, network) until the row of [id] matches; returns the states seen. */
    static DownloadEntity waitFor(DownloadsHolder holder, long id, Predicate<DownloadEntity> done, List<DownloadStatus> seen) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        long deadline = System.currentTimeMillis() + 30_000L;
        DownloadEntity row = null;
        while (System.currentTimeMillis() < deadline) {
            wifiUp(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            unnamed.DownloadStatusUpdater dao = (unnamed.DownloadStatusUpdater) holder.downloadDao;
            row = await((s, c) -> unnamed.DbCalls.INSTANCE.perform(dao.db, true, false, new unnamed.IdQueryBlock(id, dao, (byte) 16), c));
            if (row != null && (seen.isEmpty() || seen.get(seen.size() - 1) != row.status)) seen.add(row.status);
            if (row != null && done.test(row)) return row;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out: " + row + " after " + seen);
    }

    @Test
    public void queuedMovieIsDownloadedWithPauseAndResume() throws Exception {
        byte[] original = Files.readAllBytes(Paths.get("stubs/servers/resources/stream/clip.ts"));
        try (StreamStub stub = new StreamStub()) {
            DownloadsHolder holder = KoinJavaComponent.get(DownloadsHolder.class);
            // A slow link (2 kB/s) so the download is seen running and can be paused midway.
            DownloadEntity queued = await((s, c) -> holder.enqueue(1L, MediaType.MOVIE, 42L, "Big Movie", null,
                    stub.url("media", "clip.ts") + "?kbps=2", c));
            List<DownloadStatus> seen = new ArrayList<>();
            DownloadEntity running = waitFor(holder, queued.id,
                    r -> r.status == DownloadStatus.RUNNING && r.downloadedBytes > 0, seen);
            assertEquals(List.of(DownloadStatus.QUEUED, DownloadStatus.RUNNING), seen);

            await((s, c) -> holder.pause(running, c));
            DownloadEntity paused = waitFor(holder, queued.id, r -> r.status == DownloadStatus.PAUSED, new ArrayList<>());
            File file = new File(paused.filePath);
            assertTrue(paused.toString(), paused.downloadedBytes > 0 && paused.downloadedBytes < original.length);
            assertEquals(paused.downloadedBytes, file.length());

            await((s, c) -> holder.resume(paused, c));
            DownloadEntity done = waitFor(holder, queued.id, r -> r.status == DownloadStatus.COMPLETED, new ArrayList<>());
            assertEquals(original.length, done.downloadedBytes);
            assertEquals(original.length, done.totalBytes);
            assertArrayEquals(original, Files.readAllBytes(file.toPath()));
            // The downloads list shows it.
            List<DownloadEntity> list = await((s, c) -> FlowKt.first(holder.downloads(1L), c));
            assertEquals(List.of(done), list);
        }
    }

    @Test
    public void downloadThatFailedWhileTheHostWasDownCompletesOnRetry() throws Exception {
        byte[] original = Files.readAllBytes(Paths.get("stubs/servers/resources/stream/clip.ts"));
        try (StreamStub stub = new StreamStub()) {
            DownloadsHolder holder = KoinJavaComponent.get(DownloadsHolder.class);
            stub.setAvailable(false);
            DownloadEntity queued = await((s, c) -> holder.enqueue(1L, MediaType.MOVIE, 43L, "Other Movie", null,
                    stub.url("media", "clip.ts"), c));
            DownloadEntity failed = waitFor(holder, queued.id, r -> r.status == DownloadStatus.FAILED, new ArrayList<>());

            stub.setAvailable(true);
            await((s, c) -> holder.resume(failed, c));
            DownloadEntity done = waitFor(holder, queued.id, r -> r.status == DownloadStatus.COMPLETED, new ArrayList<>());
            assertArrayEquals(original, Files.readAllBytes(Paths.get(done.filePath)));
        }
    }
}
