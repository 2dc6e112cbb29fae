package unnamed;

public final class CallbackAction implements Callback {
    public final byte kind;
    public final ActionTarget target;

    public CallbackAction(ActionTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte value = this.kind;
        id7 instance = id7.a;
        final ActionTarget target = this.target;
        // Every kind, including values other than 0, calls finish() and returns id7.a.
        switch (value) {
            case 0:
                target.finish();
                return instance;
            default:
                target.finish();
                return instance;
        }
    }
}
