/*
 * Static helper that forwards the flag to setStylusHandwritingEnabled on the given EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwriting {

    public static void setStylusHandwritingEnabled(EditorInfo $this, boolean z) {
        $this.setStylusHandwritingEnabled(z);
    }
}
