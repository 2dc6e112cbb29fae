/*
 * Thin subclass of Api30WindowInsetsCompat whose two constructors, one taking raw WindowInsets and
 * one taking another wrapper, pass their arguments straight through.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends Api30WindowInsetsCompat {
    public WindowInsetsWrapper(rp7 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsWrapper(rp7 insetsCompat, WindowInsetsWrapper other) {
        super(insetsCompat, other);
    }
}
