/*
 * Value class describing a text selection handle: which handle, its packed position, its anchor
 * and whether it is visible. Handle and anchor are compared by identity and the position through
 * n74.b. toString formats the position with n74.g.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class ScrollRequest {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public ScrollRequest(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollRequest)) {
            return false;
        }
        ScrollRequest scrollRequest = (ScrollRequest) obj;
        return this.handle == scrollRequest.handle && n74.b(this.position, scrollRequest.position) && this.anchor == scrollRequest.anchor && this.visible == scrollRequest.visible;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.handle.hashCode() * 31;
        // Combines as (hashLong(position, handleHash * 31, 31) + anchorHash) * 31 + visibleHash,
        // in the same field order as equals.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ComposeText.hashLong(this.position, hashCode, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + n74.g(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
