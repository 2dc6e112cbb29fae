package unnamed;

public final class ValueChangeNode extends DisplayNode implements OnEventListener {
    public Result2 value;
    public Action listener;

    @Override
    public final void onEvent(Result2 result2) {
        // Only a value that differs from the stored one reaches the listener.
        if (!Objects2.equal(this.value, result2)) {
            this.value = result2;
            this.listener.invoke(result2);
        }
    }
}
