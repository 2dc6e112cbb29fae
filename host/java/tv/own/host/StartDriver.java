package tv.own.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app as Android would, under Robolectric (the host). The application
 * class comes from the manifest; the activity is the one the package manager resolves for the
 * intent: the launcher intent, or a VIEW intent for {@code -Dstart.uri=...}. It then presses the
 * keys of {@code -Dstart.keys} (comma-separated: UP, DOWN, LEFT, RIGHT, ENTER, BACK, MENU, or
 * {@code text:...}), prints the texts on screen after each step and writes a PNG of the last screen
 * ({@code -Dstart.png}, default target/start.png). This class does the host's part and no more.
 *
 * <pre>mvn -q test -Dtest=StartDriver -Dstart.uri=mediaapp://open/live -Dstart.keys=DOWN,ENTER</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartDriver {
    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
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
            press(activity, key.trim());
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
    }

    /**
     * Lets the main looper, frames and short delays run, as a device would in two seconds, and
     * draws the window after each step: Compose lays out on draw, and focus moves by the bounds.
     */
    private static void settle(Activity activity) {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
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
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + step + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest compose) {
            collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof TextView text && text.getText().length() > 0) {
            texts.add(text.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        Boolean focused = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add((Boolean.TRUE.equals(focused) ? "> " : "") + s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
