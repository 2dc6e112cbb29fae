/*
 * Wraps a media3 Cue, built from styled text and placement values, together with an int that is
 * used only for ordering; the comparator sorts these wrappers by that int, highest first.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import androidx.media3.common.text.Cue;
import java.util.Comparator;

public final class CaptionCue {
    // Orders cues by line, highest first.
    public static final Comparator<CaptionCue> defaultStyle = (a, b) -> Integer.compare(b.line, a.line);
    public final Cue cue;
    public final int line;

    public CaptionCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        // Opaque black unless a window color is set.
        int windowColor = z ? i3 : -16777216;
        // Line type 0 is media3's fraction type, so f is read as a fraction of the viewport rather
        // than as a line number.
        Cue.Builder builder = new Cue.Builder().setText(spannableStringBuilder).setTextAlignment(alignment).setLine(f, 0).setLineAnchor(i)
                .setPosition(f2).setPositionAnchor(i2);
        if (z) {
            builder.setWindowColor(windowColor);
        }
        this.cue = builder.build();
        // i4 is kept for sorting only and is not passed to the Cue.
        this.line = i4;
    }
}
