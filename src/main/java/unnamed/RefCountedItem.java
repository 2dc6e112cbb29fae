/*
 * Reference-counted pin handle for one lazy-layout item. The first pin registers it with the
 * owning list and also pins its current parent. The last release unregisters it and releases that
 * same parent, so pins and releases must be balanced.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class RefCountedItem implements LazyLayoutPinnedItemList.PinnedItem {
    public int refCount;
    /**
     * The parent actually pinned on the first pin, kept so release frees that same item even if
     * parentState has changed since.
     */
    public RefCountedItem parent;
    public boolean disposed;
    public final Object key;
    public final LazyLayoutPinnedItemList owner;
    public int index;
    /**
     * Snapshot state holding the current parent, compared structurally and null until set.
     */
    public MutableState parentState;

    public RefCountedItem(Object key, LazyLayoutPinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        // -1 until an index is assigned.
        this.index = -1;
        this.parentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Only the 0-to-1 transition touches the owner and the parent; later pins just increase the
     * count. Returns this for chaining.
     */
    public final RefCountedItem pin() {
        RefCountedItem pinnedParent = null;
        if (this.disposed) {
            // Calling this on a disposed item is reported but does not stop the pin.
            Diagnostics.reportError("Pin should not be called on an already disposed item ");
        }
        int count = this.refCount;
        if (count == 0) {
            this.owner.pin$foundation_release(this);
            RefCountedItem parentItem = (RefCountedItem) this.parentState.getValue();
            if (parentItem != null) {
                parentItem.pin();
                pinnedParent = parentItem;
            }
            this.parent = pinnedParent;
        }
        this.refCount = count + 1;
        return this;
    }

    /**
     * Does nothing once disposed. At a count of 0 it reports the extra call and the count still
     * drops below 0 without detaching.
     */
    public final void release() {
        if (this.disposed) {
            return;
        }
        if (this.refCount <= 0) {
            Diagnostics.reportError("Release should only be called once");
        }
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            detach();
        }
    }

    /**
     * Unregisters from the owner, then releases the parent taken on the first pin and clears the
     * link so it is not released twice.
     */
    public final void detach() {
        this.owner.release$foundation_release(this);
        RefCountedItem parentItem = this.parent;
        if (parentItem != null) {
            parentItem.release();
        }
        this.parent = null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }
}
