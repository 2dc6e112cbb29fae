package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.guidetv.app.direct.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 1 and 2: the app starts from the launcher in the saved language, and from a deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartTest {
    /** Each test is a new process to the app: the Koin instance its OwnTVApp started goes with it. */
    @After
    public void endProcess() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static Activity start(Intent intent) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        return activity;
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

    private static void texts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    @Test
    public void firstStartOpensTheSetupInTheSavedLanguage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof OwnTVApp);
        app.getSharedPreferences("owntv_locale", 0).edit().putString("ui_language", "pt-BR").commit();

        Activity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        assertEquals(Locale.forLanguageTag("pt-BR"), activity.getResources().getConfiguration().getLocales().get(0));
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.setup_set_up_owntv)));
    }

    @Test
    public void deepLinkReachesTheActivityItResolvesTo() throws Exception {
        Activity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp://open/live")));

        // The link resolves to the app's activity, whose content takes the request once setup is done.
        assertTrue(activity instanceof MainActivity);
        assertEquals(unnamed.OpenLiveRequest.INSTANCE, ((MainActivity) activity).deepLinkData.getValue());
    }
}
