package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.time.Duration;
import java.util.List;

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
import tv.own.stubs.StreamStub;
import unnamed.AppDatabase;
import unnamed.Controller;
import unnamed.RecordingEntity;
import unnamed.RecordingManager;
import unnamed.RecordingScheduleKt;

/**
 * Job 20: a programme of a channel is scheduled for recording with the user's pre/post-roll, its
 * alarm fires, RecordingAlarmReceiver starts RecordingWorker, the stream is written to a file and
 * the recordings list shows the completed recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RecordingJobTest {
    /**
     * The process ends: its work stops and WorkManager's process-wide instance goes with it (the
     * next test's app starts its own), and so does the Koin instance its OwnTVApp started.
     */
    @After
    public void endProcess() throws Exception {
        if (androidx.work.impl.WorkManagerImpl.getInstance() != null) {
            androidx.work.impl.WorkManagerImpl.getInstance().cancelAllWork().getResult().get();
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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
        for (ConnectivityManager.NetworkCallback callback : new java.util.ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, caps);
        }
    }

    @Test
    public void scheduledProgrammeIsRecordedWhenItsAlarmFires() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        OwnTVDatabase db = KoinJavaComponent.get(OwnTVDatabase.class);
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (1, 'Me', 0, 0, 0, 0)");
        // The user's recording settings: two minutes before, one after; mobile data allowed.
        Controller settings = new Controller(KoinJavaComponent.get(AppDatabase.class));
        settings.setRecordingPreRollMinutes(2);
        settings.setRecordingPostRollMinutes(1);
        for (int i = 0; i < 50 && (settings.preRollState.getValue() != 2 || settings.postRollState.getValue() != 1); i++) {
            idle(50);
            Thread.sleep(50);
        }

        try (StreamStub stub = new StreamStub()) {
            RecordingManager manager = KoinJavaComponent.get(RecordingManager.class);
            // A programme that ended 50 s ago: with the padding its window is start - 2 min to
            // end + 1 min, so the recording is still due and runs about 10 s.
            long now = System.currentTimeMillis();
            long programmeStart = now - 600_000L;
            long programmeEnd = now - 50_000L;
            unnamed.RecordingWindow window = await((s, c) -> manager.computePaddedWindow(programmeStart, programmeEnd, c));
            assertEquals(programmeStart - 120_000L, window.start);
            assertEquals(programmeEnd + 60_000L, window.end);

            RecordingEntity request = new RecordingEntity(1L, 1L, 7L, "Stub One", null, "one.stub",
                    stub.url("live", "clip.ts") + "?kbps=64", null, "Evening News", null,
                    programmeStart, programmeEnd, window.start, window.end, null, 0);
            RecordingEntity saved = await((s, c) -> RecordingScheduleKt.schedule(manager, request, c));
            assertTrue(saved.id > 0);
            assertEquals(RecordingStatus.SCHEDULED, saved.status);

            // The alarm is set for the padded start, or for now as the window has begun.
            AlarmManager alarms = app.getSystemService(AlarmManager.class);
            ShadowAlarmManager shadowAlarms = shadowOf(alarms);
            ShadowAlarmManager.ScheduledAlarm alarm = shadowAlarms.peekNextScheduledAlarm();
            assertNotNull(alarm);
            assertTrue(alarm.getTriggerAtMs() >= now && alarm.getTriggerAtMs() <= System.currentTimeMillis());

            // The alarm fires: the receiver enqueues the recording work; the device has a network.
            shadowAlarms.fireAlarm(alarm);
            RecordingEntity row = null;
            List<?> list = null;
            long deadline = System.currentTimeMillis() + 60_000L;
            while (System.currentTimeMillis() < deadline) {
                wifiUp(app);
                idle(100);
                Thread.sleep(100);
                list = await((s, c) -> FlowKt.first(manager.recordingFlow(1L), c));
                row = (RecordingEntity) list.get(0);
                if (row.status == RecordingStatus.COMPLETED || row.status == RecordingStatus.FAILED) break;
            }
            assertNotNull(row);
            assertEquals(row.toString(), RecordingStatus.COMPLETED, row.status);
            assertEquals(1, list.size());
            File file = new File(row.filePath);
            assertTrue(row.filePath, file.length() > 0 && file.length() == row.bytes);
        }
    }
}
