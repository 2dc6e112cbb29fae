package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Takes a view and WindowInsetsCompat insets and returns an WindowInsetsCompat.
 */
public interface g84 {
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);
}
