package unnamed;

import android.view.View;

/**
 * Takes a view and rp7 insets and returns an rp7.
 */
public interface g84 {
    rp7 c(View view, rp7 insets);
}
