/*
 * Thread that runs one of two jobs, chosen by the constructor that built it: a BufferedDecoder
 * loop (kind 0, thread name "ExoPlayer:SimpleDecoder") or a single Function0 call (kind 1, default
 * thread name).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SimpleDecoderThread extends Thread {
    public final byte kind;
    public final Object target;

    public SimpleDecoderThread(Function0 valueSupplier) {
        super();
        this.kind = (byte) 1;
        this.target = valueSupplier;
    }

    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                try {
                    // Calls runDecodeLoop() until it returns false. An interrupt ends the thread by being
                    // rethrown as IllegalStateException.
                    do {
                    } while (((BufferedDecoder) obj).runDecodeLoop());
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            // Any kind other than 0 invokes the function once, and the thread ends when that call
            // returns.
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    public SimpleDecoderThread(BufferedDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = (byte) 0;
        this.target = simpleDecoder;
    }
}
