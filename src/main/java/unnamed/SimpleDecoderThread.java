package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind selects the body. 0 loops the decoder and 1 invokes the supplier once.
 */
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
                    // Calls k() until it returns false. An interrupt ends the thread by being
                    // rethrown as IllegalStateException.
                    do {
                    } while (((SimpleDecoder) obj).k());
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    public SimpleDecoderThread(SimpleDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = (byte) 0;
        this.target = simpleDecoder;
    }
}
