package tv.own.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import tv.own.stubs.DohProxyStub;
import tv.own.stubs.OpenSubtitlesStub;
import tv.own.stubs.PairingSessionStub;
import tv.own.stubs.PlaylistFileStub;
import tv.own.stubs.ReleaseApiStub;
import tv.own.stubs.StalkerPortalStub;
import tv.own.stubs.StreamStub;
import tv.own.stubs.TmdbStub;
import tv.own.stubs.TvProviderStandIn;
import tv.own.stubs.WeatherStub;
import tv.own.stubs.XtreamPanelStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.context.GlobalContext;
import unnamed.AppDatabase;
import unnamed.MainSettingsFlowsKt;
import unnamed.PairingSettings;
import unnamed.SettingsKeys;

/**
 * The start command: runs the app as Android would, under Robolectric (the host), on a TV whose
 * network is up (a validated internet connection). The application class comes from the manifest;
 * the activity is the one the package manager resolves for the intent: the launcher intent, or a
 * VIEW intent for {@code -Dstart.uri=...}. It then presses the keys of {@code -Dstart.keys}
 * (comma-separated: UP, DOWN, LEFT, RIGHT, ENTER, BACK, MENU, or {@code text:...}), prints the texts
 * on screen after each step ({@code >} marks those of the focused control) and writes a PNG of the
 * last screen ({@code -Dstart.png}, default target/start.png). After each step it runs the frames of
 * two seconds, then goes on in real time until the texts and the focus have held still for two seconds.
 * With {@code -Dstart.stubs=true} the stand-in servers of stubs/servers run on 127.0.0.1 for the
 * run: their addresses are printed first, {@code {name}} in a typed text is the address of the
 * server of that name, and the app's settings point at them as the tests point them. The TV's
 * processor is arm64 unless {@code -Dstart.abi} names its ABIs (e.g. x86_64). This class
 * does the host's part and no more.
 *
 * <pre>mvn -q test -Dtest=StartDriver -Dstart.uri=mediaapp://open/live -Dstart.keys=DOWN,ENTER</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = StartDriver.InstallSession.class)
public class StartDriver {
    /** The stand-in servers' addresses by name, for {@code {name}} in typed texts. */
    private final Map<String, String> servers = new LinkedHashMap<>();
    private final List<AutoCloseable> running = new ArrayList<>();
    private static Bitmap frame;
    /** The TV's launcher provider (its home screen's Watch Next and preview programs). */
    private TvProviderStandIn launcher;
    /** The surface views on screen and the holders of the surfaces they were given. */
    private static final Map<SurfaceView, SurfaceHolder> surfaces = new HashMap<>();

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        online(app);
        decoders();
        launcher = TvProviderStandIn.install();
        // The TV's processor: -Dstart.abi (its ABIs, comma-separated), an arm64 one when unset.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", System.getProperty("start.abi", "arm64-v8a").split(","));
        try {
            if (Boolean.getBoolean("start.stubs")) {
                serve(app);
            }
            run(app);
        } finally {
            for (AutoCloseable server : running) {
                server.close();
            }
        }
    }

    private void run(Context app) throws Exception {
        String uri = System.getProperty("start.uri", "");
        Intent intent = uri.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no activity takes " + intent);
        }
        intent.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // A TV: no touch mode, and the started activity's window has the focus, so D-pad keys reach it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        Activity activity = controller.get();
        settle(activity);
        print("start " + info.activityInfo.name, activity);
        String keys = System.getProperty("start.keys", "");
        for (String key : keys.split(",")) {
            if (key.isBlank()) {
                continue;
            }
            press(activity, expand(key.trim()));
            settle(activity);
            print(key.trim(), activity);
        }
        String png = System.getProperty("start.png", "target/start.png");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
        // What the app put on the TV's home screen: the titles of its Watch Next and preview programs.
        for (String table : new String[] {"watch_next_program", "preview_program"}) {
            List<String> titles = new ArrayList<>();
            try (android.database.Cursor rows = launcher.query(Uri.parse("content://android.media.tv/" + table), new String[] {"title"}, null, null, null)) {
                while (rows.moveToNext()) {
                    titles.add(rows.getString(0));
                }
            }
            System.out.println("launcher " + table + ": " + titles);
        }
    }

    /**
     * The TV's package installer: a committed install session asks the user to confirm it on the
     * installer's own screen, as a device's installer answers an app's session.
     */
    @Implements(PackageInstaller.Session.class)
    public static class InstallSession extends ShadowPackageInstaller.ShadowSession {
        @Implementation
        protected void commit(IntentSender statusReceiver) {
            Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL").setPackage("com.android.packageinstaller");
            try {
                statusReceiver.sendIntent(RuntimeEnvironment.getApplication(), 0,
                        new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                                .putExtra(Intent.EXTRA_INTENT, confirm), null, null);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The device is online: its default network, the TV's Wi-Fi, has internet, is validated and not metered. */
    /**
     * The device's MP3 and H.264 decoders (the stand-in streams carry MPEG audio, a live channel
     * also H.264 video): Robolectric has no codecs of its own; these hand their input on as output,
     * as the tests' host does.
     */
    private static void decoders() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build());
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder",
                new ShadowMediaCodec.CodecConfig(4096, 4096, (input, output) -> output.put(input)));
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{avcLevel()})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
        ShadowMediaCodec.addDecoder("c2.android.avc.decoder",
                new ShadowMediaCodec.CodecConfig(65536, 65536, (input, output) -> output.put(input)));
    }

    /** H.264 Baseline up to level 4. */
    private static MediaCodecInfo.CodecProfileLevel avcLevel() {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        return level;
    }

    private static void online(Context app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Starts the stand-in servers on 127.0.0.1, prints their addresses and points the app's settings
     * at them: the weather, metadata and release services (system properties; the shared metadata
     * server is the metadata_server_url setting), the DNS and proxy
     * checks (names the stand-in DNS knows) and phone pairing (its preferences).
     */
    private void serve(Context app) throws Exception {
        XtreamPanelStub xtream = add(new XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")));
        PlaylistFileStub m3u = add(new PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")));
        StalkerPortalStub stalker = add(new StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")));
        StreamStub stream = add(new StreamStub());
        xtream.setStreamHost(stream.url());
        m3u.setStreamHost(stream.url());
        stalker.setStreamHost(stream.url());
        TmdbStub tmdb = add(new TmdbStub());
        WeatherStub weather = add(new WeatherStub());
        DohProxyStub network = add(new DohProxyStub());
        ReleaseApiStub release = add(new ReleaseApiStub());
        OpenSubtitlesStub subtitles = add(new OpenSubtitlesStub());
        PairingSessionStub pairing = add(new PairingSessionStub(300));
        servers.put("xtream", xtream.url());
        servers.put("m3u", m3u.url());
        servers.put("stalker", stalker.url());
        servers.put("stream", stream.url());
        servers.put("tmdb", tmdb.url());
        servers.put("weather", Uri.parse(weather.geocodingUrl()).buildUpon().path("").build().toString());
        servers.put("dns", network.dnsServer());
        servers.put("doh", network.dohUrl());
        servers.put("proxy", String.valueOf(network.port()));
        servers.put("release", release.url());
        servers.put("opensubtitles", subtitles.url());
        servers.put("pairing", pairing.url());
        for (Map.Entry<String, String> server : servers.entrySet()) {
            System.out.println("server {" + server.getKey() + "} " + server.getValue());
        }
        System.setProperty("owntv.weather.geocoding", weather.geocodingUrl());
        System.setProperty("owntv.weather.forecast", weather.forecastUrl());
        System.setProperty("owntv.weather.iplocation", weather.ipLocationUrl());
        System.setProperty("owntv.tmdb.api", tmdb.url());
        AppDatabase settings = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> MainSettingsFlowsKt.putSetting(settings, SettingsKeys.metadataServerUrl, tmdb.url(), done));
        System.setProperty("owntv.update.releaseUrl", release.url() + "/repos/owntv-example/owntv/releases/latest");
        System.setProperty("owntv.dns.check", "weather.example.test");
        System.setProperty("owntv.proxy.check",
                "http://weather.example.test:" + Uri.parse(weather.geocodingUrl()).getPort() + "/v1/search?name=Oslo");
        app.getSharedPreferences(PairingSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString(PairingSettings.API_BASE_URL, pairing.url() + "/")
                .putString(PairingSettings.PAGE_BASE_URL, pairing.url() + "/pair").commit();
    }

    private <T extends AutoCloseable> T add(T server) {
        running.add(server);
        return server;
    }

    /** A typed text with each {@code {name}} of a running stand-in server replaced by its address. */
    private String expand(String key) {
        if (!key.startsWith("text:")) {
            return key;
        }
        for (Map.Entry<String, String> server : servers.entrySet()) {
            key = key.replace("{" + server.getKey() + "}", server.getValue());
        }
        return key;
    }

    /**
     * Runs the frames of two seconds, drawing the window after each step (Compose lays out on draw,
     * and focus moves by the bounds), then goes on in real time, a little at a time (the alarms whose
     * time has come firing), until the texts and the focus on screen have held still for two seconds
     * (at most half a minute): work on the app's own threads (an import, a sync, a player) posts its
     * results to the main thread.
     */
    private static void settle(Activity activity) {
        frames(activity, 8, 250);
        String last = screen(activity);
        long end = System.currentTimeMillis() + 30_000;
        for (long still = System.currentTimeMillis(); System.currentTimeMillis() - still < 2_000
                && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            frames(activity, 2, 16);
            alarms(activity.getApplication());
            String now = screen(activity);
            if (!now.equals(last)) {
                still = System.currentTimeMillis();
                last = now;
            }
        }
    }

    /** The TV's alarm manager: the alarms whose time has come fire, their PendingIntents sent. */
    private static void alarms(Context context) {
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() <= (alarm.getType() <= AlarmManager.RTC ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    private static void frames(Activity activity, int count, long millis) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // One frame buffer, drawn over each time: a new one each frame would fill the native heap.
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
            surfaces(root);
        }
    }

    /**
     * The window system's part: a surface view laid out on screen gets its surface (created, then
     * sized), and one that left the screen loses it.
     */
    private static void surfaces(View root) {
        for (Iterator<Map.Entry<SurfaceView, SurfaceHolder>> it = surfaces.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<SurfaceView, SurfaceHolder> shown = it.next();
            if (!shown.getKey().isAttachedToWindow()) {
                it.remove();
                for (SurfaceHolder.Callback callback : shadowOf(shown.getKey()).getFakeSurfaceHolder().getCallbacks()) {
                    callback.surfaceDestroyed(shown.getValue());
                }
            }
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                surfaces(group.getChildAt(i));
            }
        }
        if (root instanceof SurfaceView view && view.getWidth() > 0 && !surfaces.containsKey(view)) {
            SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
                private final Surface surface = new Surface(new SurfaceTexture(0));

                @Override
                public Surface getSurface() {
                    return surface;
                }
            };
            surfaces.put(view, holder);
            for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBX_8888, view.getWidth(), view.getHeight());
            }
        }
    }

    /** The texts on screen, the focused ones marked. */
    private static String screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return String.join("\n", texts);
    }

    private static void press(Activity activity, String key) {
        List<KeyEvent> events = new ArrayList<>();
        if (key.startsWith("text:")) {
            KeyEvent[] typed = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(key.substring(5).toCharArray());
            if (typed != null) {
                events.addAll(List.of(typed));
            }
        } else {
            int code = KeyEvent.keyCodeFromString(key.equals("ENTER") ? "DPAD_CENTER"
                    : key.matches("UP|DOWN|LEFT|RIGHT") ? "DPAD_" + key : key);
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                throw new IllegalArgumentException("unknown key " + key);
            }
            long now = SystemClock.uptimeMillis();
            events.add(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            events.add(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        }
        for (KeyEvent event : events) {
            activity.dispatchKeyEvent(event);
        }
    }

    private static void print(String step, Activity activity) {
        // Activities of other apps (an installer, a player) that the app started: the host runs none.
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (!activity.getPackageName().equals(started.getPackage())) {
                System.out.println("== started " + started.getAction() + " (" + started.getPackage() + ")");
            }
        }
        System.out.println("== " + step + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : screen(activity).split("\n")) {
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest compose) {
            collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), false, texts);
        } else if (view instanceof TextView text && text.getText().length() > 0) {
            texts.add((text.isFocused() ? "> " : "") + text.getText());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts of a node and those below it, then its edit field's text; those of a focused node and below are marked. */
    private static void collect(SemanticsNode node, boolean focused, List<String> texts) {
        focused |= Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add((focused ? "> " : "") + s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, focused, texts);
        }
        if (edit != null && edit.length() > 0) {
            texts.add((focused ? "> " : "") + "[" + edit.getText() + "]");
        }
    }
}
