/*
 * Callback type that exposes both a Drawable and its View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableView extends ResultCallback {
    Drawable getDrawable();

    View getView();
}
