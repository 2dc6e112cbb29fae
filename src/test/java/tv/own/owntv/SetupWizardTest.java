package tv.own.owntv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.own.owntv.AppStart.start;
import static tv.own.owntv.AppStart.texts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.guidetv.app.direct.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 3 and 2: the first-run wizard by remote keys, then a link that opens Live in the set-up app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SetupWizardTest {
    @After
    public void endProcess() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void setupByKeysOpensTheShellAndALiveLinkOpensLive() throws Exception {
        Activity wizard = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(wizard, "Skip for now");
        List<String> shell = texts(wizard);
        assertTrue(shell.toString(), shell.contains("Ana") && shell.contains(wizard.getString(R.string.common_nav_live_tv)));
        assertEquals(wizard.getString(R.string.common_nav_home), shell.get(shell.size() - 1));

        // The next start comes from a link: Live opens (its title beside the sidebar's entry).
        Activity linked = start(new Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp://open/live")));
        List<String> shown = texts(linked);
        String live = linked.getString(R.string.common_nav_live_tv);
        assertEquals(shown.toString(), 2, shown.stream().filter(live::equals).count());
    }
}
