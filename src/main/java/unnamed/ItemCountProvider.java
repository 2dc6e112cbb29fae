package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {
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
    public final Object invoke() {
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
