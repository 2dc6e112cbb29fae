/*
 * Collects cue settings as plain fields and turns them into a media3 Cue.Builder in build. build
 * fills an unset position and position anchor from textAlignment and maps the alignment code to a
 * Layout.Alignment. It also normalises the line and caps the size at the room the position leaves
 * on the anchored side.
 */
package unnamed;

import android.text.Layout;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Log;

/**
 * Mutable builder for a Cue.Builder. The values -Float.MAX_VALUE and Integer.MIN_VALUE mark fields left
 * unset, so build derives them from textAlignment.
 */
public final class TextCueBuilder {
    public CharSequence text;
    public int backgroundColor;
    public int lineAnchor;
    public boolean lineIsFraction;
    public int positionAnchor;
    public float size;
    public long startTime = 0;
    public long endTime = 0;
    /**
     * Alignment code 2 maps to centred text in build.
     */
    public int textAlignment = 2;
    public float line = -Float.MAX_VALUE;
    public float position = -Float.MAX_VALUE;

    public TextCueBuilder() {
        this.lineIsFraction = true;
        this.lineAnchor = 0;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0f;
        this.backgroundColor = Integer.MIN_VALUE;
    }

    public final Cue.Builder build() {
        Layout.Alignment alignment;
        float pos;
        int anchor;
        int i = this.textAlignment;
        int i2 = i;
        pos = this.position;
        // An unset position follows the alignment: code 4 gives 0.0, code 5 gives 1.0 and anything
        // else gives 0.5.
        if (pos == -Float.MAX_VALUE) {
            if (i2 != 4) {
                if (i2 != 5) {
                    pos = 0.5f;
                } else {
                    pos = 1.0f;
                }
            } else {
                pos = 0.0f;
            }
        }
        anchor = this.positionAnchor;
        // An unset anchor follows the alignment: codes 1 and 4 give 0, codes 3 and 5 give 2, and
        // anything else gives 1. A derived anchor is therefore always 0, 1 or 2.
        if (anchor == -2147483648) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            anchor = 1;
                        } else {
                            anchor = 2;
                        }
                    } else {
                        anchor = 0;
                    }
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 0;
            }
        }
        Cue.Builder alignment2 = new Cue.Builder();
        int i3 = this.textAlignment;
        int i4 = i3;
        // Codes 1 and 4 give ALIGN_NORMAL, 2 gives ALIGN_CENTER, and 3 and 5 give ALIGN_OPPOSITE.
        // Any other code logs a warning and sets a null alignment.
        if (i4 != 1) {
            if (i4 == 2) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (i4 == 3) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            } else if (i4 == 4) {
                alignment = Layout.Alignment.ALIGN_NORMAL;
            } else if (i4 == 5) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            } else {
                Log.w("WebvttCueParser", "Unknown textAlignment: " + i3);
                alignment = null;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        alignment2.setTextAlignment(alignment);
        float line2 = this.line;
        int lineIsFraction2 = this.lineIsFraction ? 1 : 0;
        // For a line that is not a fraction, an unset value or one outside 0 to 1 becomes 1.0. A
        // fractional line, set or unset, passes through unchanged.
        if (line2 != -Float.MAX_VALUE && lineIsFraction2 == 0 && (line2 < 0.0f || line2 > 1.0f)) {
            line2 = 1.0f;
        } else if (line2 == -Float.MAX_VALUE && lineIsFraction2 == 0) {
            line2 = 1.0f;
        }
        alignment2.setLine(line2, lineIsFraction2);
        alignment2.setLineAnchor(this.lineAnchor);
        alignment2.setPosition(pos);
        alignment2.setPositionAnchor(anchor);
        float size2 = this.size;
        // Room left for the cue on the side given by the position anchor
        if (anchor == 0) {
            pos = 1.0f - pos;
        } else if (anchor == 1) {
            // A centre anchor gets twice the distance to the nearer edge, e.g. position 0.7 gives
            // (1 - 0.7) * 2 = 0.6. Anchor 0 at 0.25 gives 0.75, and anchor 2 keeps the position
            // itself.
            if (pos <= 0.5f) {
                pos *= 2.0f;
            } else {
                pos = (1.0f - pos) * 2.0f;
            }
        } else if (anchor != 2) {
            // Any other anchor throws IllegalStateException.
            throw new IllegalStateException(String.valueOf(anchor));
        }
        // With size 1.0 and a centred position of 0.7, the size becomes 0.6.
        alignment2.setSize(Math.min(size2, pos));
        // The backgroundColor field, Integer.MIN_VALUE unless assigned, is the value passed to
        // setVerticalType.
        alignment2.setVerticalType(this.backgroundColor);
        CharSequence text2 = this.text;
        // Text is set only when present; otherwise the builder keeps the text it started with.
        if (text2 != null) {
            alignment2.setText(text2);
            return alignment2;
        }
        return alignment2;
    }
}
