package tv.own.owntv.core.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.media.tv.TvContract;
import android.net.Uri;
import com.guidetv.app.direct.R;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSurfaceView;
import tv.own.owntv.AppStart;
import tv.own.owntv.OwnTVApp;
import tv.own.owntv.core.database.OwnTVDatabase;
import tv.own.stubs.StreamStub;
import tv.own.stubs.TvProviderStandIn;
import tv.own.stubs.XtreamPanelStub;
import unnamed.MpvPlayer;
import unnamed.MpvSurfaceView;
import unnamed.ProfileEntity;
import unnamed.SyncRepository;

/**
 * Job 32: a channel and a film watched from the start go on the Android TV home screen (a recent
 * live program, a Watch Next program); the launcher reads the channel logos the app serves (its
 * LiveLogoArtProvider, by the content URI of a cached logo), and a profile that is deleted takes
 * its Watch Next and recent live programs off the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class TvHomeIntegrationTest {
    private static final String AUTHORITY = "com.guidetv.app.direct.livelogoart";
    private static final String HASH = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static byte[] read(ContentResolver resolver, Uri uri) throws Exception {
        java.io.InputStream in = resolver.openInputStream(uri);
        byte[] bytes = in.readAllBytes();
        try {
            in.close();
        } catch (RuntimeException hostLimit) {
            // The JVM host cannot release a descriptor without --add-opens java.base/java.io.
        }
        return bytes;
    }

    /** The titles of the launcher's programs of a table (watch_next_program, preview_program). */
    private static List<String> titles(TvProviderStandIn launcher, String table) {
        List<String> out = new java.util.ArrayList<>();
        try (android.database.Cursor rows = launcher.query(Uri.parse("content://" + TvContract.AUTHORITY + "/" + table), new String[] {"title"}, null, null, null)) {
            while (rows.moveToNext()) out.add(rows.getString(0));
        }
        return out;
    }

    /** Runs the app until [done] holds or 60 s have passed. */
    private static boolean until(android.app.Activity app, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            AppStart.settle(app);
        }
        return done.getAsBoolean();
    }

    private static boolean shows(android.app.Activity app, String text) {
        return AppStart.focused(app).stream().anyMatch(f -> f.contains(text));
    }

    private static MpvSurfaceView surfaceView(View view) {
        if (view instanceof MpvSurfaceView surface) return surface;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                MpvSurfaceView found = surfaceView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWatchedChannelAndFilmGoOnTheHomeScreen() throws Exception {
        // The host's part: the TV's launcher, the device's MP3 decoder (the streams carry MPEG
        // audio) and its network.
        TvProviderStandIn launcher = TvProviderStandIn.install();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build());
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", new ShadowMediaCodec.CodecConfig(4096, 4096, (input, output) -> output.put(input)));
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        try (StreamStub stream = new StreamStub(); XtreamPanelStub panel = new XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties"))) {
            panel.setStreamHost(stream.url());
            android.app.Activity app = AppStart.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            AppStart.wizard(app, "IPTV");
            AppStart.press(app, "text:My panel", "DOWN",
                    "text:" + panel.url(), "DOWN", "text:alice", "DOWN", "text:s3cret", "DOWN", "ENTER");

            // Live TV, News One played: the launcher's recent live programs list it.
            AppStart.down(app, "Live TV");
            AppStart.open(app);
            assertTrue(AppStart.focused(app).toString(), until(app, () -> AppStart.focused(app).stream().anyMatch(f -> f.contains("News One"))));
            AppStart.press(app, "ENTER");
            assertTrue(titles(launcher, "preview_program").toString(), until(app, () -> titles(launcher, "preview_program").contains("News One")));
            assertEquals(List.of(), titles(launcher, "watch_next_program"));

            // Movies (BACK to the channel's row, left to the sidebar), the film played a while and left: the launcher's Watch Next lists it.
            AppStart.press(app, "BACK");
            assertTrue(AppStart.focused(app).toString(), until(app, () -> shows(app, "News One")));
            for (int i = 0; i < 4 && !AppStart.focused(app).contains("Live TV"); i++) AppStart.press(app, "LEFT");
            AppStart.down(app, "Movies");
            AppStart.open(app);
            String film = "Harbour Lights (2020)";
            assertTrue(until(app, () -> AppStart.texts(app).contains(film)));
            for (int i = 0; i < 6 && !AppStart.focused(app).contains(film); i++) AppStart.press(app, "RIGHT");
            AppStart.press(app, "ENTER", "ENTER");
            assertTrue(until(app, () -> surfaceView(app.getWindow().getDecorView()) != null));
            Surface surface = new Surface(new SurfaceTexture(0));
            surfaceView(app.getWindow().getDecorView()).surfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
                @Override
                public Surface getSurface() {
                    return surface;
                }
            });
            MpvPlayer player = KoinJavaComponent.get(MpvPlayer.class);
            assertTrue(until(app, () -> Boolean.TRUE.equals(player.playing.getValue())));
            long started = System.currentTimeMillis();
            until(app, () -> System.currentTimeMillis() - started > 3_000L);
            AppStart.press(app, "BACK");
            assertTrue(titles(launcher, "watch_next_program").toString(), until(app, () -> titles(launcher, "watch_next_program").equals(List.of(film))));

            // Series, North Line's first episode played a while and left: Watch Next lists the series too.
            AppStart.press(app, "BACK");
            for (int i = 0; i < 6 && !shows(app, "Movies") && !shows(app, "Home"); i++) AppStart.press(app, "LEFT");
            AppStart.down(app, "Series");
            AppStart.open(app);
            AppStart.press(app, "RIGHT", "DOWN");
            assertTrue(AppStart.focused(app).toString(), shows(app, "North Line"));
            String episode = app.getString(R.string.content_season_episode_title, 1, 1, "North Line - S01E01");
            assertTrue(until(app, () -> {
                AppStart.press(app, "ENTER");
                return AppStart.texts(app).contains(episode);
            }));
            String download = app.getString(R.string.content_download);
            for (int i = 0; i < 4 && !AppStart.focused(app).equals(List.of(download)); i++) AppStart.press(app, "UP");
            AppStart.press(app, "UP", "LEFT");
            assertTrue(AppStart.focused(app).toString(), shows(app, episode));
            AppStart.press(app, "ENTER");
            assertTrue(until(app, () -> surfaceView(app.getWindow().getDecorView()) != null));
            surfaceView(app.getWindow().getDecorView()).surfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder() {
                @Override
                public Surface getSurface() {
                    return surface;
                }
            });
            assertTrue(until(app, () -> Boolean.TRUE.equals(player.playing.getValue())));
            long begun = System.currentTimeMillis();
            until(app, () -> System.currentTimeMillis() - begun > 3_000L);
            AppStart.press(app, "BACK");
            assertTrue(titles(launcher, "watch_next_program").toString(), until(app, () -> titles(launcher, "watch_next_program").equals(List.of(film, "North Line"))));
            // Each program is recorded for the profile, with the launcher's id of it.
            OwnTVDatabase db = KoinJavaComponent.get(OwnTVDatabase.class);
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            try (android.database.Cursor rows = sql.query("SELECT surface || ':' || mediaType FROM tv_provider_programs WHERE providerProgramId IS NOT NULL ORDER BY id")) {
                List<String> recorded = new java.util.ArrayList<>();
                while (rows.moveToNext()) recorded.add(rows.getString(0));
                assertEquals(List.of("RECENT_LIVE:LIVE", "WATCH_NEXT:MOVIE", "WATCH_NEXT:EPISODE"), recorded);
            }
            player.stop();
        }
    }

    @Test
    public void theLauncherReadsACachedLogoAndNothingElse() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(OwnTVApp.class, app.getClass());
        File folder = new File(app.getCacheDir(), "tv-live-logo-art");
        folder.mkdirs();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(new File(folder, HASH + ".png").toPath(), png);
        Files.write(new File(app.getCacheDir(), "secret.png").toPath(), png);
        ContentResolver resolver = app.getContentResolver();

        assertArrayEquals(png, read(resolver, Uri.parse("content://" + AUTHORITY + "/" + HASH + ".png")));
        assertEquals("image/png", resolver.getType(Uri.parse("content://" + AUTHORITY + "/" + HASH + ".png")));
        // Read only; only 64 lowercase hex digits name a logo, so nothing outside the folder is reached.
        for (String bad : List.of(HASH.toUpperCase() + ".png", "..%2Fsecret.png", HASH.substring(1) + "a.jpg", "")) {
            assertThrows(bad, FileNotFoundException.class, () -> read(resolver, Uri.parse("content://" + AUTHORITY + "/" + bad)));
        }
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(Uri.parse("content://" + AUTHORITY + "/" + HASH + ".png"), "w"));
        // A logo that is not cached (yet) is not found.
        assertThrows(FileNotFoundException.class, () -> read(resolver, Uri.parse("content://" + AUTHORITY + "/" + "f".repeat(64) + ".png")));
    }

    @Test
    public void aDeletedProfileTakesItsProgramsOffTheHomeScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        OwnTVDatabase db = KoinJavaComponent.get(OwnTVDatabase.class);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO profiles (id, name, avatarColor, avatarId, avatarPath, isKids, pinHash, createdAt) VALUES (1, 'Mine', 0, 0, NULL, 0, NULL, 0), (2, 'Guest', 0, 0, NULL, 0, NULL, 0)");
        // What the home-screen publisher recorded: two programs of the guest, one of the first profile.
        sql.execSQL("INSERT INTO tv_provider_programs (profileId, surface, mediaType, groupId, targetItemId, providerProgramId, lastPositionMs, durationMs, lastEngagementAt, lastPublishedAt) VALUES "
                + "(2, 'WATCH_NEXT', 'MOVIE', 0, 10, 501, 1000, 5000, 1, 1), (2, 'RECENT_LIVE', 'LIVE', 3, 11, 502, 0, 0, 1, 1), "
                + "(2, 'RECENT_LIVE', 'LIVE', 4, 12, NULL, 0, 0, 1, 1), (1, 'WATCH_NEXT', 'MOVIE', 0, 13, 503, 0, 0, 1, 1)");

        SyncRepository profiles = KoinJavaComponent.get(SyncRepository.class);
        ProfileEntity guest = new ProfileEntity(2, "Guest", 0, 0, null, false, null, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> profiles.cleanupStale(guest, c));

        assertEquals(java.util.Set.of(TvContract.buildWatchNextProgramUri(501), TvContract.buildPreviewProgramUri(502)),
                new java.util.HashSet<>(shadowOf(app.getContentResolver()).getDeletedUris()));
        try (android.database.Cursor left = sql.query("SELECT profileId || ':' || targetItemId FROM tv_provider_programs")) {
            left.moveToFirst();
            assertEquals(1, left.getCount());
            assertEquals("1:13", left.getString(0));
        }
    }
}
