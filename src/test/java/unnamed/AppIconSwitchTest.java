package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.brand.AppRestartActivity;

/** Job 29: switching the app icon enables that launcher variant alone and restarts into it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIconSwitchTest {
    @Test
    public void switchEnablesOnlyTheChosenVariantAndRestartsIntoIt() {
        Application app = ApplicationProvider.getApplicationContext();
        // OwnTVApp.onCreate sets the prefix to MainActivity's class name.
        AppIconManager.setAliasPrefix("tv.own.owntv.MainActivity");
        assertEquals(AppIcon.DEFAULT, AppIconManager.getCurrentIcon(app));

        AppIconManager.setIcon(app, AppIcon.COBALT);
        PackageManager pm = app.getPackageManager();
        ComponentName cobalt = new ComponentName(app, "tv.own.owntv.MainActivityCobalt");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(cobalt));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "tv.own.owntv.MainActivity")));
        assertEquals(AppIcon.COBALT, AppIconManager.getCurrentIcon(app));

        Intent restart = new Intent(app, AppRestartActivity.class).putExtra("component", cobalt.flattenToString());
        Robolectric.buildActivity(AppRestartActivity.class, restart).create();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(cobalt, launched.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                launched.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        AppIconManager.setIcon(app, AppIcon.DEFAULT);
        assertEquals(AppIcon.DEFAULT, AppIconManager.getCurrentIcon(app));
    }
}
