/*
 * Hands every created activity to ThemeHelper.applyTheme; activity.getClass() first makes a null
 * activity fail with a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityThemeCallbacks extends ActivityCallbackBase {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int mode = ThemeSettings.mode;
        ThemeHelper.applyTheme(activity);
    }
}
