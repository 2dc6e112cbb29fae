/*
 * Holds two Compose states: the last string passed to record, which is null until the first call,
 * and a Long count of record calls that starts at 0.
 */
package unnamed;

public final class TextTracker {
    public final androidx.compose.runtime.MutableState count;
    public final androidx.compose.runtime.MutableState value;

    public TextTracker() {
        androidx.compose.runtime.MutableState mutableStateOf$default = androidx.compose.runtime.SnapshotStateKt.mutableStateOf((String) null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.value = mutableStateOf$default;
        androidx.compose.runtime.MutableState mutableStateOf$default2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf((Object) 0L, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.count = mutableStateOf$default2;
    }

    public final void record(String str) {
        str.getClass();
        this.value.setValue(str);
        androidx.compose.runtime.MutableState contentState = this.count;
        // Both states use structural equality, so recording the same string twice leaves value
        // unchanged but still raises count by one.
        contentState.setValue(Long.valueOf(((Number) contentState.getValue()).longValue() + 1));
    }
}
