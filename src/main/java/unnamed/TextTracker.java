package unnamed;

public final class TextTracker {
    public final ContentState count;
    public final ContentState value;

    public TextTracker() {
        ContentState mutableStateOf$default = FlowUtils.createMutableState((String) null);
        this.value = mutableStateOf$default;
        // count starts as 0L and is read back as a Number, so it must keep holding a Long.
        ContentState mutableStateOf$default2 = FlowUtils.createMutableState((Object) 0L);
        this.count = mutableStateOf$default2;
    }

    public final void record(String str) {
        // A null string throws before either state changes, so count grows only with a stored
        // value.
        str.getClass();
        this.value.setValue(str);
        ContentState contentState = this.count;
        contentState.setValue(Long.valueOf(((Number) contentState.getValue()).longValue() + 1));
    }
}
