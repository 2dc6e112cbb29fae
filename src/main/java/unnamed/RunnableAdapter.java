package unnamed;

/**
 * Both switch branches invoke the callback the same way, so every type byte behaves alike.
 */
public final class RunnableAdapter implements Runnable {
    public final byte type;
    public final Callback handler;

    public RunnableAdapter(Callback callback, byte b) {
        this.type = b;
        this.handler = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        Callback callback = this.handler;
        switch (b) {
            case 0:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
