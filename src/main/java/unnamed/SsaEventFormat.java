package unnamed;

import android.text.TextUtils;
import androidx.media3.common.util.Assertions;
import com.google.common.base.Ascii;

/**
 * Describes the fields of an SSA/ASS subtitle event.
 */
public final class SsaEventFormat {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    /**
     * @param startIndex The index of the Start field.
     * @param endIndex   The index of the End field.
     * @param textIndex  The index of the Text field.
     */
    public SsaEventFormat(
            int layerIndex,
            int startIndex,
            int endIndex,
            int styleIndex,
            int textIndex,
            int formatSize) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = formatSize;
    }

    /**
     * Constructs an instance from a format line.
     *
     * @param formatLine A format line.
     * @return The parsed format, or {@code null} if the format is unsupported.
     */
    public static SsaEventFormat parse(String formatLine) {
        // "Format:" is exactly 7 characters, which is why substring(7) drops the prefix. A line
        // without that prefix fails the check instead of being misparsed.
        Assertions.checkArgument(formatLine.startsWith("Format:"));
        String[] keys =
                TextUtils.split(formatLine.substring(7), ",");
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < keys.length; i++) {
            // Each key is trimmed and normalized before matching. If a name repeats, its last
            // position wins.
            switch (Ascii.toLowerCase(keys[i].trim())) {
                case "layer":
                    layerIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                default:
                    // Unsupported field. Do nothing.
                    break;
            }
        }
        // Layer and Style may stay -1, since only Start, End and Text are required. fieldCount
        // counts every key, including unsupported ones: "Format: Layer, Start, End, Text, Effect"
        // gives 5.
        return startIndex != -1 && endIndex != -1 && textIndex != -1
                ? new SsaEventFormat(layerIndex, startIndex, endIndex, styleIndex, textIndex, keys.length)
                : null;
    }
}
