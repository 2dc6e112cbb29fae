/*
 * Holds seek state in Compose snapshot state: a nullable position and the ready and seeking flags,
 * which both start false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

public final class SeekViewModel extends ViewModel {
    public final MutableState position = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState ready;
    public final MutableState seeking;

    public SeekViewModel() {
        Boolean initial = Boolean.FALSE;
        this.ready = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.seeking = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void setPosition(Long l) {
        // Null or negative positions are stored as null: -5 clears the position, while 0 is kept.
        if (l == null || l.longValue() < 0) {
            l = null;
        }
        this.position.setValue(l);
        // Every call sets seeking back to false.
        this.seeking.setValue(Boolean.FALSE);
    }
}
