/*
 * Reads an accessibility property of a View. At or above minSdk it calls the platform getter
 * chosen by kind. Below that it reads the view tag under tagKey and returns it only when it is an
 * instance of valueType, otherwise null. The byte constructor fixes key, type and level for four
 * properties. The other constructor takes them directly.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.guidetv.app.direct.R;

public final class ViewTagCompat {
    public byte kind;
    public final int tagKey;
    public final Class valueType;
    public final byte minSdk;

    /**
     * This constructor leaves kind at 0, so on API levels at or above minSdk getTag takes the
     * default branch.
     */
    public ViewTagCompat(int tagKey, Class valueType, int minSdk, int unused) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        // minSdk is kept in a byte, so only values from -128 to 127 are kept exactly. The levels
        // used here, 28 and 30, fit.
        this.minSdk = (byte) minSdk;
    }

    public ViewTagCompat(byte kind) {
        this.kind = kind;
        int minSdk;
        switch (kind) {
            case 1:
                this.tagKey = R.id.tag_accessibility_pane_title;
                this.valueType = CharSequence.class;
                minSdk = 28;
                this.minSdk = (byte) minSdk;
                return;
            case 2:
                this.tagKey = R.id.tag_state_description;
                this.valueType = CharSequence.class;
                minSdk = 30;
                this.minSdk = (byte) minSdk;
                return;
            case 3:
                this.tagKey = R.id.tag_accessibility_heading;
                this.valueType = Boolean.class;
                minSdk = 28;
                this.minSdk = (byte) minSdk;
                return;
            default:
                this.tagKey = R.id.tag_screen_reader_focusable;
                this.valueType = Boolean.class;
                minSdk = 28;
                this.minSdk = (byte) minSdk;
                return;
        }
    }

    public final Object getTag(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            switch (this.kind) {
                case 1:
                    return view.getAccessibilityPaneTitle();
                case 2:
                    return view.getStateDescription();
                case 3:
                    return view.isAccessibilityHeading();
                default:
                    return view.isScreenReaderFocusable();
            }
        }
        Object tag = view.getTag(this.tagKey);
        // A missing tag, or one of the wrong type, gives null. For example, a String stored under
        // a Boolean key returns null.
        if (this.valueType.isInstance(tag)) {
            return tag;
        }
        return null;
    }
}
