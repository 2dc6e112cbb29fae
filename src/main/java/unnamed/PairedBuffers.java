/*
 * Groups two MutableObjectList instances, committed and pending, each starting empty; the
 * references themselves never change.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public final class PairedBuffers {
    public final MutableObjectList committed = new MutableObjectList();
    public final MutableObjectList pending = new MutableObjectList();
}
