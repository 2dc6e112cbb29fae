/*
 * Adapts a Kotlin no-argument function to Runnable: run invokes the handler once for every type
 * byte and ignores the function's return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableAdapter implements Runnable {
    public final byte type;
    public final Function0 handler;

    public RunnableAdapter(Function0 callback, byte b) {
        this.type = b;
        this.handler = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        Function0 callback = this.handler;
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
