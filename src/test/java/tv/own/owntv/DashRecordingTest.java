package tv.own.owntv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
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
import tv.own.owntv.core.model.RecordingFailure;
import tv.own.owntv.core.model.RecordingStatus;
import tv.own.stubs.StreamStub;
import unnamed.RecordingEntity;
import unnamed.RecordingManager;
import unnamed.RecordingScheduleKt;

/**
 * Job 20 with a DASH channel: the recording's stream URL is a DASH manifest; the recorder reads it
 * with the first commit's DashManifestParser and writes the highest-bandwidth representation's
 * segments (SegmentTemplate by $RepresentationID$ and zero-padded $Number$, their count from the
 * presentation's duration, under the representation's BaseURL) into the file in order; another's
 * initialization segment and SegmentTimeline segments by $Time$. A manifest with ContentProtection
 * is not recorded (FAILED, DRM_PROTECTED).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DashRecordingTest {
    @After
    public void endProcess() throws Exception {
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

    static String manifest(boolean protectedContent) {
        return "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT4.2S\">\n"
                + " <Period>\n"
                + "  <AdaptationSet mimeType=\"video/mp2t\" codecs=\"mp4a.6b\">\n"
                + (protectedContent ? "   <ContentProtection schemeIdUri=\"urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed\"/>\n" : "")
                + "   <SegmentTemplate media=\"$RepresentationID$/chunk-$Number%03d$.ts\" startNumber=\"1\" duration=\"1000\" timescale=\"1000\"/>\n"
                + "   <Representation id=\"lo\" bandwidth=\"32000\"><BaseURL>segments/</BaseURL></Representation>\n"
                + "   <Representation id=\"hi\" bandwidth=\"64000\"><BaseURL>segments/</BaseURL></Representation>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n";
    }

    @Test
    public void dashChannelIsRecordedSegmentBySegment() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        OwnTVDatabase db = KoinJavaComponent.get(OwnTVDatabase.class);
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (1, 'Me', 0, 0, 0, 0)");

        // The channel's DASH host: 5 one-second segments (4.2 s) of each representation, the
        // "hi" ones the stub's MPEG-TS clip cut at packet bounds, the "lo" ones other bytes.
        Path root = Files.createTempDirectory("dash");
        byte[] clip = Files.readAllBytes(new File("stubs/servers/resources/stream/clip.ts").toPath());
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        Files.createDirectories(root.resolve("segments/hi"));
        Files.createDirectories(root.resolve("segments/lo"));
        int slice = clip.length / 188 / 5 * 188;
        for (int n = 1; n <= 5; n++) {
            byte[] part = Arrays.copyOfRange(clip, (n - 1) * slice, n * slice);
            Files.write(root.resolve(String.format("segments/hi/chunk-%03d.ts", n)), part);
            Files.write(root.resolve(String.format("segments/lo/chunk-%03d.ts", n)), ("lo " + n).getBytes(StandardCharsets.US_ASCII));
            expected.write(part);
        }
        Files.write(root.resolve("open.mpd"), manifest(false).getBytes(StandardCharsets.UTF_8));
        // A third channel: an initialization segment, then a SegmentTimeline (90 kHz) of three 1 s
        // segments (t=0, r=2) and a half-second one following them (no t): named by $Time$.
        Files.createDirectories(root.resolve("tl"));
        ByteArrayOutputStream timeline = new ByteArrayOutputStream();
        byte[] init = "init-segment".getBytes(StandardCharsets.US_ASCII);
        Files.write(root.resolve("tl/init.bin"), init);
        timeline.write(init);
        long[] times = {0L, 90000L, 180000L, 270000L};
        for (int i = 0; i < times.length; i++) {
            byte[] part = Arrays.copyOfRange(clip, i * slice, (i + 1) * slice);
            Files.write(root.resolve("tl/seg-" + times[i] + ".ts"), part);
            timeline.write(part);
        }
        Files.write(root.resolve("timeline.mpd"), ("<?xml version=\"1.0\"?>\n"
                + "<MPD type=\"static\" mediaPresentationDuration=\"PT3.5S\"><Period><AdaptationSet mimeType=\"video/mp2t\">\n"
                + " <SegmentTemplate timescale=\"90000\" initialization=\"tl/init.bin\" media=\"tl/seg-$Time$.ts\">\n"
                + "  <SegmentTimeline><S t=\"0\" d=\"90000\" r=\"2\"/><S d=\"45000\"/></SegmentTimeline>\n"
                + " </SegmentTemplate>\n"
                + " <Representation id=\"only\" bandwidth=\"64000\"/>\n"
                + "</AdaptationSet></Period></MPD>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(root.resolve("protected.mpd"), manifest(true).getBytes(StandardCharsets.UTF_8));

        try (StreamStub stub = new StreamStub(root)) {
            RecordingManager manager = KoinJavaComponent.get(RecordingManager.class);
            long now = System.currentTimeMillis();
            Map<Long, String> titles = new HashMap<>();
            long channel = 7L;
            for (String name : new String[] {"open", "protected", "timeline"}) {
                // Two channels' programmes, side by side.
                RecordingEntity request = new RecordingEntity(1L, 1L, channel, "Stub " + channel, null, "stub" + channel,
                        stub.url("media", name + ".mpd"), null, "News " + name, null,
                        now - 60_000L - channel, now + 60_000L, now - 60_000L - channel, now + 60_000L, null, 0);
                channel++;
                RecordingEntity saved = await((s, c) -> RecordingScheduleKt.schedule(manager, request, c));
                titles.put(saved.id, name);
            }
            // The alarm fires; the recorder runs both.
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            Map<String, RecordingEntity> rows = new HashMap<>();
            long deadline = System.currentTimeMillis() + 50_000L;
            while (System.currentTimeMillis() < deadline && rows.size() < 3) {
                RecordingJobTest.wifiUp(app);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                List<?> list = await((s, c) -> FlowKt.first(manager.recordingFlow(1L), c));
                rows.clear();
                for (Object o : list) {
                    RecordingEntity row = (RecordingEntity) o;
                    if (row.status == RecordingStatus.COMPLETED || row.status == RecordingStatus.FAILED) rows.put(titles.get(row.id), row);
                }
            }
            RecordingEntity open = rows.get("open");
            RecordingEntity locked = rows.get("protected");
            assertEquals(String.valueOf(rows), 3, rows.size());
            assertEquals(open.toString(), RecordingStatus.COMPLETED, open.status);
            assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(open.filePath).toPath()));
            assertEquals(expected.size(), open.bytes);
            assertEquals(RecordingStatus.FAILED, locked.status);
            assertEquals(RecordingFailure.DRM_PROTECTED, locked.failure);
            assertTrue(locked.bytes == 0L);
            RecordingEntity timed = rows.get("timeline");
            assertEquals(timed.toString(), RecordingStatus.COMPLETED, timed.status);
            assertArrayEquals(timeline.toByteArray(), Files.readAllBytes(new File(timed.filePath).toPath()));
        }
    }
}
