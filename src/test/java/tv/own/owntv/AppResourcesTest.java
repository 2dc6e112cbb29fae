package tv.own.owntv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.guidetv.app.direct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {
    @Test
    public void readsTheAppsOwnStringsAndPlurals() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.guidetv.app.direct", context.getPackageName());
        assertEquals("50% to 150%", context.getString(R.string.settings_ui_zoom_range, 50, 150));
        assertEquals("News · 1 channel",
                context.getResources().getQuantityString(R.plurals.content_count_channels, 1, "News", 1));
    }
}
