/*
 * Wraps platform WindowInsets with display-cutout support: it exposes the platform cutout as a
 * DisplayCutoutCompat and can produce insets with the cutout consumed.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat host, DisplayCutoutInsets other) {
        super(host, other);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.wrap(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisplayCutoutInsets)) {
            return false;
        } else {
            DisplayCutoutInsets otherConsumableInsets = (DisplayCutoutInsets)other;
            // Equal only when platform insets, stable insets and cutout all match; the cutout
            // check is left to sameCutout.
            return Objects.equals(this.platformInsets, otherConsumableInsets.platformInsets) && Objects.equals(this.stableInsets, otherConsumableInsets.stableInsets) && sameCutout(this.cutout, otherConsumableInsets.cutout);
        }
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = this.platformInsets.getDisplayCutout();
        // When the platform reports no cutout, this returns null rather than an empty wrapper.
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        // Hashing platformInsets alone stays consistent with equals, since equal instances always
        // share equal platform insets.
        return this.platformInsets.hashCode();
    }
}
