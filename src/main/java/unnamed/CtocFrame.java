/*
 * Holds an ID3 table-of-contents frame: an element id, ordered and top-level flags, child element
 * ids and embedded child frames. Two frames are equal when all five fields match, with both arrays
 * compared element by element. The hash uses only the two flags and the element id, so equal
 * frames always hash alike. elementId must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class CtocFrame extends Id3Frame {
    public final String[] childIds;
    public final Id3Frame[] children;
    public final String elementId;
    public final boolean ordered;
    public final boolean topLevel;

    public CtocFrame(String elementId, boolean ordered, boolean topLevel, String[] childIds, Id3Frame[] children) {
        super("CTOC");
        this.elementId = elementId;
        this.ordered = ordered;
        this.topLevel = topLevel;
        this.childIds = childIds;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class otherClass = o.getClass();
                Class ownClass = CtocFrame.class;
                if (ownClass == otherClass) {
                    CtocFrame other = (CtocFrame) o;
                    return this.ordered == other.ordered && this.topLevel == other.topLevel && this.elementId.equals(other.elementId) && Arrays.equals(this.childIds, other.childIds) && Arrays.equals(this.children, other.children);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with ordered true and topLevel false: (1 + 527) * 31 + 0 = 16368, then 16368 *
        // 31 = 507408, plus elementId.hashCode().
        return ((((this.ordered ? 1 : 0) + 527) * 31 + (this.topLevel ? 1 : 0)) * 31) + this.elementId.hashCode();
    }
}
