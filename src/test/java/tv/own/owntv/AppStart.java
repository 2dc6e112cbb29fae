package tv.own.owntv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.guidetv.app.direct.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import tv.own.owntv.core.database.OwnTVDatabase;
import unnamed.AppDatabase;
import unnamed.MainSettingsFlowsKt;

/**
 * The host's part of a start, for the tests: the activity that the package manager resolves for an
 * intent, started on a TV (no touch mode, its window focused), the frames of two seconds run after
 * each step, D-pad keys and typed text, and the texts on screen. Each test class runs in a process
 * of its own (pom.xml), as the app's settings outlive a start.
 */
public final class AppStart {
    private AppStart() {
    }

    public static Activity start(Intent intent) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        Activity activity = controller.get();
        settle(activity);
        return activity;
    }

    /**
     * Runs the frames of two seconds, then goes on in real time, a little at a time (the alarms whose
     * time has come firing, as a TV's alarm manager fires them), until the texts and the focus on
     * screen have held still three rounds running (at most about a second): work on other threads
     * (the database, a stub server) posts its results to the main thread.
     */
    public static void settle(Activity activity) {
        frames(activity, 8, 250);
        String last = screen(activity);
        for (int round = 0, still = 0; round < 25 && still < 3; round++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            frames(activity, 2, 16);
            alarms(activity.getApplication());
            String now = screen(activity);
            still = now.equals(last) ? still + 1 : 0;
            last = now;
        }
    }

    /** The alarms whose time has come fire, their PendingIntents sent. */
    private static void alarms(Application app) {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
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
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    private static String screen(Activity activity) {
        return texts(activity) + "|" + focused(activity);
    }

    /**
     * Runs the main thread for about two seconds before a test ends: work the app handed to it (a
     * view model's settings write, whose edit waits on the main thread) finishes, so the settings
     * store, which outlives a start in this process, is not left waiting for a thread that is reset.
     */
    public static void drain() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * The active profile's id, once the settings name it and its row stands in the database (at
     * most 120 s): the wizard's last step writes it on the app's own threads, and the settings of
     * a start before this one in the process may still name another database's profile.
     */
    public static long profileId() throws InterruptedException {
        AppDatabase settings = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);
        OwnTVDatabase database = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(OwnTVDatabase.class), null, null);
        for (long end = System.currentTimeMillis() + 120_000; ; Thread.sleep(20)) {
            long id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(MainSettingsFlowsKt.getCurrentId(settings), done));
            try (Cursor row = database.getOpenHelper().getReadableDatabase().query("SELECT id FROM profiles WHERE id = ?", new Object[] {id})) {
                if (row.getCount() > 0 || System.currentTimeMillis() > end) return id;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Presses each key (UP, DOWN, LEFT, RIGHT, ENTER, BACK) or types the text of "text:..." as a remote would. */
    public static void press(Activity activity, String... keys) {
        for (String key : keys) {
            List<KeyEvent> events = new ArrayList<>();
            if (key.startsWith("text:")) {
                events.addAll(List.of(KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(key.substring(5).toCharArray())));
            } else {
                int code = KeyEvent.keyCodeFromString(key.equals("ENTER") ? "DPAD_CENTER" : key.equals("BACK") ? key : "DPAD_" + key);
                long now = SystemClock.uptimeMillis();
                events.add(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
                events.add(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
            }
            for (KeyEvent event : events) activity.dispatchKeyEvent(event);
            settle(activity);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof ViewRootForTest compose) {
            texts(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    /**
     * The setup wizard by keys, as a user goes through it: each key is pressed once the screen it is
     * meant for holds the focus, and the next waits until that screen has changed. Welcome, display
     * size and disclaimer (Continue), "create a profile", the name Ana typed, Create; then, on the
     * step that adds a playlist, {@code next}: null stays there, "Skip for now" goes on to the shell,
     * a kind (IPTV, Playlist, Portal) to its form. A screen that a start in this process passes by
     * (the settings outlive a start) is not waited for; it ends where no wizard screen is left.
     */
    public static void wizard(Activity activity, String next) {
        String skip = activity.getString(R.string.setup_skip_for_now);
        String kinds = activity.getString(R.string.setup_default_portal);
        String name = activity.getString(R.string.profiles_name_hint);
        List<String> enter = List.of(activity.getString(R.string.setup_continue),
                activity.getString(R.string.setup_create_profile_add_sources), activity.getString(R.string.common_create));
        boolean typed = false;
        for (long end = System.currentTimeMillis() + 120_000; System.currentTimeMillis() < end; ) {
            List<String> focus = focused(activity);
            List<String> shown = texts(activity);
            if (focus.isEmpty()) {
                settle(activity);
                continue;
            }
            String key = "ENTER";
            if (focus.get(0).equals(name)) {
                key = typed ? "DOWN" : "text:Ana";
                typed = true;
            } else if (shown.contains(skip)) {
                if (next == null) return;
                down(activity, next.equals(skip) ? skip : activity.getString(R.string.setup_add_m3u_xtream));
            } else if (shown.contains(kinds)) {
                down(activity, next);
            } else if (Collections.disjoint(focus, enter)) {
                return;
            }
            String before = screen(activity);
            press(activity, key);
            while (!key.startsWith("text:") && screen(activity).equals(before) && System.currentTimeMillis() < end) settle(activity);
        }
        throw new AssertionError("the wizard did not end: " + texts(activity) + ", focused " + focused(activity));
    }

    /**
     * Goes down to the entry named [label] (a sidebar entry, or a row whose texts begin with it; at
     * most 40 presses, then up as many), once the shell has put its focus somewhere (past the
     * profile gate), and leaves the focus there.
     */
    public static void down(Activity activity, String label) {
        for (int i = 0; i < 40 && focused(activity).isEmpty(); i++) settle(activity);
        // The profile gate (MainContent shows it where the wizard's profile was not yet the active
        // one when the start's checks ran): ENTER picks the focused profile, as a user would.
        List<String> screen = texts(activity);
        if (!screen.isEmpty() && screen.get(0).equals(activity.getString(com.guidetv.app.direct.R.string.profiles_title)) && !screen.contains(label)) {
            press(activity, "ENTER");
            for (int i = 0; i < 40 && texts(activity).equals(screen); i++) settle(activity);
        }
        for (int i = 0; i < 40 && focused(activity).stream().noneMatch(f -> f.equals(label) || f.startsWith(label + "/")); i++) press(activity, "DOWN");
        // The focus may have started below the entry (the screen moved it while loading): back up.
        for (int i = 0; i < 40 && focused(activity).stream().noneMatch(f -> f.equals(label) || f.startsWith(label + "/")); i++) press(activity, "UP");
    }

    /**
     * Presses ENTER on the focused entry and waits (at most 40 rounds) until the focus has left it,
     * so that keys pressed next go to what the entry opened.
     */
    public static void open(Activity activity) {
        List<String> before = focused(activity);
        press(activity, "ENTER");
        for (int i = 0; i < 40 && focused(activity).equals(before); i++) settle(activity);
    }

    /** The texts of the focused nodes, each node's own texts joined by "/". */
    public static List<String> focused(Activity activity) {
        List<String> out = new ArrayList<>();
        focused(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void focused(View view, List<String> out) {
        if (view instanceof ViewRootForTest compose) focused(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) focused(group.getChildAt(i), out);
        }
    }

    private static void focused(SemanticsNode node, List<String> out) {
        if (Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) {
            List<String> texts = new ArrayList<>();
            texts(node, texts);
            out.add(String.join("/", texts));
        }
        for (SemanticsNode child : node.getChildren()) focused(child, out);
    }

    private static void texts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }
}
