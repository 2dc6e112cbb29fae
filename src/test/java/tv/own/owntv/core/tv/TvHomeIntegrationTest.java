package tv.own.owntv.core.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.media.tv.TvContract;
import android.net.Uri;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import tv.own.owntv.AppStart;
import tv.own.owntv.OwnTVApp;
import tv.own.owntv.core.database.OwnTVDatabase;
import unnamed.ProfileEntity;
import unnamed.SyncRepository;

/**
 * Job 32: the launcher reads the channel logos the app serves (its LiveLogoArtProvider, by the
 * content URI of a cached logo), and a profile that is deleted takes its Watch Next and recent live
 * programs off the Android TV home screen.
 */
@RunWith(RobolectricTestRunner.class)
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
