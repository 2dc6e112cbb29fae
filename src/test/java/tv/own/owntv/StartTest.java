package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.own.owntv.AppStart.start;
import static tv.own.owntv.AppStart.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 1 and 2: the app starts from the launcher in the saved language, and from a deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartTest {
    /** Each test is a new process to the app: the Koin instance its OwnTVApp started goes with it. */
    @After
    public void endProcess() throws Exception {
        AppStart.drain();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartOpensTheSetupInTheSavedLanguage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof OwnTVApp);
        app.getSharedPreferences("owntv_locale", 0).edit().putString("ui_language", "pt-BR").commit();

        Activity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        assertEquals(Locale.forLanguageTag("pt-BR"), activity.getResources().getConfiguration().getLocales().get(0));
        List<String> shown = texts(activity);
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
