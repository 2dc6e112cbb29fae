package unnamed;

import android.view.View;

/**
 * Singleton whose setupView hands a view to ViewUtils.prepare.
 */
public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void setupView(View view) {
        ViewUtils.prepare(view);
    }
}
