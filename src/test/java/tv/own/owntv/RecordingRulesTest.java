package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import tv.own.owntv.core.database.OwnTVDatabase;
import tv.own.owntv.core.model.RecordingStatus;
import unnamed.RecordingEntity;
import unnamed.RecordingManager;
import unnamed.TitleNormalizer;

/**
 * The recording rules job 20 rests on: a series rule schedules the matching programmes of its
 * channel's guide once each, with the padded window (3 minutes earlier without exact alarms); at
 * boot the stored recordings are passed over: an overdue one is marked missed, the others armed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RecordingRulesTest {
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

    static SupportSQLiteDatabase sql() {
        return KoinJavaComponent.<OwnTVDatabase>get(OwnTVDatabase.class).getOpenHelper().getWritableDatabase();
    }

    /** A profile, a source with one channel, and the channel's guide. */
    static void guide(long now, Object[][] programmes) {
        SupportSQLiteDatabase db = sql();
        db.execSQL("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (1, 'Me', 0, 0, 0, 0)");
        db.execSQL("INSERT INTO sources (id, name, type, url, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, livePrerollSecs,"
                + " liveLatencyCustomSecs, maxConnections, createdAt) VALUES (1, 'Panel', 'XTREAM', 'http://127.0.0.1:1', 1, 1, 1, 'UNKNOWN', 0, 0, 0, 0, 0)");
        db.execSQL("INSERT INTO channels (id, sourceId, name, streamUrl, epgChannelId, sortOrder, catchup, catchupDays, contentHash)"
                + " VALUES (7, 1, 'One', 'http://127.0.0.1:1/live/one.ts', 'One.tv', 0, 0, 0, 0)");
        for (Object[] p : programmes) {
            db.execSQL("INSERT INTO epg_programmes (sourceId, epgChannelId, startMs, stopMs, title, contentHash) VALUES (1, ?, ?, ?, ?, 0)",
                    new Object[] {p[0], now + (long) p[1], now + (long) p[2], p[3]});
        }
    }

    static List<RecordingEntity> recordings(RecordingManager manager) throws Exception {
        return await((s, c) -> FlowKt.first(manager.recordingFlow(1L), c));
    }

    @Test
    public void seriesRuleSchedulesEachMatchingProgrammeOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        long now = System.currentTimeMillis();
        long h = 3_600_000L;
        guide(now, new Object[][] {
            {"one.TV ", 2 * h, 3 * h, "The Show (2020) [HD]"},   // matches: brackets dropped, guide id case and spaces ignored
            {"One.tv", 26 * h, 27 * h, "The Show"},              // matches
            {"One.tv", 4 * h, 5 * h, "Another Show"},            // other title
            {"One.tv", -3 * h, -2 * h, "The Show"},              // over
            {"Two.tv", 5 * h, 6 * h, "The Show"},                // other channel's guide
            {"One.tv", 20 * 24 * h, 20 * 24 * h + h, "The Show"}, // beyond 14 days
        });
        sql().execSQL("INSERT INTO recording_rules (profileId, sourceId, channelId, channelName, title, titleKey, enabled, createdAt)"
                + " VALUES (1, 1, 7, 'One', 'The Show', ?, 1, 0)", new Object[] {TitleNormalizer.normalize("The Show")});
        // The user's padding: one minute before, two after.
        unnamed.Controller settings = new unnamed.Controller(KoinJavaComponent.get(unnamed.AppDatabase.class));
        settings.setRecordingPreRollMinutes(1);
        settings.setRecordingPostRollMinutes(2);
        for (int i = 0; i < 50 && (settings.preRollState.getValue() != 1 || settings.postRollState.getValue() != 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        RecordingManager manager = KoinJavaComponent.get(RecordingManager.class);

        int scheduled = await((s, c) -> manager.cleanup(c));
        assertEquals(2, scheduled);
        // Run again (the next guide sync): nothing new.
        assertEquals(0, (int) await((s, c) -> manager.cleanup(c)));

        List<RecordingEntity> rows = recordings(manager);
        assertEquals(2, rows.size());
        Map<Long, Long> alarms = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            alarms.put(Long.parseLong(shadowOf(a.operation).getSavedIntent().getData().getLastPathSegment()), a.getTriggerAtMs());
        }
        for (RecordingEntity r : rows) {
            assertEquals(RecordingStatus.SCHEDULED, r.status);
            assertEquals("http://127.0.0.1:1/live/one.ts", r.streamUrl);
            // Without exact alarms the recording starts 3 minutes earlier than the pre-roll asks.
            assertEquals(r.programmeStartMs - 240_000L, r.startMs);
            assertEquals(r.programmeStopMs + 120_000L, r.stopMs);
            assertEquals(Long.valueOf(r.startMs), alarms.get(r.id));
        }
    }

    @Test
    public void bootMarksOverdueRecordingsMissedAndArmsTheRest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long now = System.currentTimeMillis();
        guide(now, new Object[0][]);
        SupportSQLiteDatabase db = sql();
        String insert = "INSERT INTO recordings (id, profileId, sourceId, channelId, channelName, streamUrl, title, programmeStartMs,"
                + " programmeStopMs, startMs, stopMs, status, failure, bytes, createdAt, updatedAt) VALUES (?, 1, 1, 7, 'One', 'u', ?, ?, ?, ?, ?, 'SCHEDULED', 'NONE', 0, 0, 0)";
        db.execSQL(insert, new Object[] {11, "Over", now - 7_200_000L, now - 3_600_000L, now - 7_200_000L, now - 3_600_000L});
        db.execSQL(insert, new Object[] {12, "Under way", now - 600_000L, now + 600_000L, now - 600_000L, now + 600_000L});
        db.execSQL(insert, new Object[] {13, "Later", now + 3_600_000L, now + 7_200_000L, now + 3_600_000L, now + 7_200_000L});

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        Map<String, RecordingStatus> status = new HashMap<>();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            try (android.database.Cursor c = db.query("SELECT title, status FROM recordings")) {
                while (c.moveToNext()) status.put(c.getString(0), RecordingStatus.valueOf(c.getString(1)));
            }
            alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
            if (status.get("Over") == RecordingStatus.MISSED && alarms.size() == 2) break;
        }
        assertEquals(RecordingStatus.MISSED, status.get("Over"));
        assertEquals(RecordingStatus.SCHEDULED, status.get("Later"));
        Map<String, Long> at = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms) {
            at.put(shadowOf(a.operation).getSavedIntent().getData().getLastPathSegment(), a.getTriggerAtMs());
        }
        assertEquals(2, at.size());
        assertEquals(Long.valueOf(now + 3_600_000L), at.get("13"));
        // The one under way is armed for now.
        assertTrue(at.get("12") >= now && at.get("12") <= System.currentTimeMillis());
    }
}
