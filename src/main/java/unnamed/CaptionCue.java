package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionCue {
    public static final MultiComparator defaultStyle = new MultiComparator((byte) 3);
    public final CueData cue;
    public final int line;

    public CaptionCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        // Opaque black unless a window color is set.
        int windowColor = z ? i3 : -16777216;
        this.cue = new CueData(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, z, windowColor, Integer.MIN_VALUE, 0.0f, 0);
        this.line = i4;
    }
}
