package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import tv.own.owntv.core.model.RecordingStatus;
import unnamed.RecordingEntity;
import unnamed.RecordingManager;

/**
 * Job 20 on an HLS channel: a recording under way, started by its alarm, stores the playlist's
 * transport-stream segments. A class of its own, so that its work runs in a process whose work
 * manager no earlier test has used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RecordingHlsTest {
    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hlsChannelIsRecordedSegmentBySegment() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long now = System.currentTimeMillis();
        RecordingRulesTest.guide(now, new Object[0][]);
        try (tv.own.stubs.StreamStub stub = new tv.own.stubs.StreamStub()) {
            RecordingManager manager = KoinJavaComponent.get(RecordingManager.class);
            RecordingEntity request = new RecordingEntity(1L, 1L, 7L, "One", null, "One.tv",
                    stub.url("hlslive", "hls/index.m3u8"), null, "Live Show", null,
                    now - 60_000L, now + 12_000L, now - 60_000L, now + 12_000L, null, 0);
            RecordingEntity saved = RecordingRulesTest.await((s, c) -> unnamed.RecordingScheduleKt.schedule(manager, request, c));
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            RecordingEntity row = saved;
            for (int i = 0; i < 300 && row.status != RecordingStatus.COMPLETED && row.status != RecordingStatus.FAILED; i++) {
                RecordingJobTest.wifiUp(app);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                row = RecordingRulesTest.recordings(manager).get(0);
            }
            assertEquals(row.toString(), RecordingStatus.COMPLETED, row.status);
            // Whole transport-stream segments (4888 bytes each), not the playlist's text.
            byte[] data = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(row.filePath));
            assertTrue(data.length + " bytes", data.length >= 2 * 4888 && data.length % 4888 == 0);
            for (int off = 0; off < data.length; off += 188) assertEquals(0x47, data[off]);
        }
    }
}
