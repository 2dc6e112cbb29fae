/*
 * Exposes Compose's standard arrangements as static constants and provides two placement routines
 * that fill a positions array from a list of item sizes. Both routines sum the sizes, work out a
 * starting offset or a gap in float, and round each position with Math.round. With rtl set they
 * walk the sizes from last to first, so the last item gets the smallest offset. positions must be
 * at least as long as sizes, and each entry is written at its item's index.
 */
package unnamed;

/**
 * R8's copy of Compose's Arrangement object: the constants are the library's own (Start, End,
 * Center, SpaceAround, SpaceEvenly); the two arrange helpers below are its placement code.
 */
public abstract class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SPACE_EVENLY;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal ALIGN_START;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal ALIGN_END;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical ALIGN_CENTER;
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SPACE_AROUND;

    static {
        ALIGN_START = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        ALIGN_END = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
        ALIGN_CENTER = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
        SPACE_AROUND = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceAround();
        SPACE_EVENLY = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
    }

    // Places the items in the middle of the available space, last to first when rtl is set.
    public static void packCentered(int totalSize, int[] sizes, int[] positions, boolean rtl) {
        int occupiedSpace = 0;
        for (int size : sizes) {
            occupiedSpace += size;
        }
        // Half of the leftover space gives the first offset, which is negative when the items
        // overflow. Example: totalSize 101 and sizes {20, 30} give 25.5, so positions become {26,
        // 46} left to right, or {56, 26} with rtl.
        float position = (totalSize - occupiedSpace) / 2.0f;
        if (!rtl) {
            int index = 0;
            int posIndex = 0;
            while (index < sizes.length) {
                int size2 = sizes[index];
                positions[posIndex] = Math.round(position);
                position += (float) size2;
                index++;
                posIndex++;
            }
            return;
        }
        for (int index2 = sizes.length - 1; -1 < index2; index2--) {
            int size3 = sizes[index2];
            positions[index2] = Math.round(position);
            position += (float) size3;
        }
    }

    /**
     * Puts the first item at 0 and splits the leftover space evenly between neighbours, so the
     * last item ends at totalSize. With no items it returns without writing anything.
     */
    public static void spaceBetween(int totalSize, int[] sizes, int[] positions, boolean rtl) {
        if (sizes.length == 0) {
            return;
        }
        int occupiedSpace = 0;
        for (int size : sizes) {
            occupiedSpace += size;
        }
        // The divisor is at least 1, so a single item takes the whole leftover as its gap.
        // Example: totalSize 100 and sizes {10, 20, 30} give a gap of 20 and positions {0, 30,
        // 70}, or {90, 50, 0} with rtl.
        float spaceBetweenItems = (float) (totalSize - occupiedSpace) / Math.max(sizes.length - 1, 1);
        float position = 0.0f;
        // Under rtl a lone item starts at the gap, which pushes it to the far end: totalSize 100
        // and size 40 place it at 60.
        if (rtl && sizes.length == 1) {
            position = spaceBetweenItems;
        }
        if (!rtl) {
            int index = 0;
            int posIndex = 0;
            while (index < sizes.length) {
                int size2 = sizes[index];
                positions[posIndex] = Math.round(position);
                position += size2 + spaceBetweenItems;
                index++;
                posIndex++;
            }
            return;
        }
        for (int index2 = sizes.length - 1; -1 < index2; index2--) {
            int size3 = sizes[index2];
            positions[index2] = Math.round(position);
            position += size3 + spaceBetweenItems;
        }
    }

    public Arrangement() {
    }

    /**
     * Delegates to LayoutElements.spacedBy with the given size.
     */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangeItem(float size) {
        return LayoutElements.spacedBy(size);
    }
}
