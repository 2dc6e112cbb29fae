package unnamed;

public final class ItemCountProvider implements h42 {
    public final byte kind;
    public final eh5 scrollState;
    public ItemCountProvider(eh5 scrollState, byte kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }
    /**
     * Both branches read scrollState.f.g(), so kind never changes the result. The int is returned
     * boxed.
     */
    @Override
    public final Object a() {
        byte v = this.kind;
        eh5 scrollState = this.scrollState;
        int value;
        switch (v) {
            case 0:
                value = scrollState.f.g();
                break;
            default:
                value = scrollState.f.g();
                break;
        }
        return value;
    }
}
