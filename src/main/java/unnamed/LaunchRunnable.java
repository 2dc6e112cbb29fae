/*
 * Runnable that passes the IoDispatcher block, wrapped in an ErrorSink with the slot and onResult,
 * to BlockingRunner.run. It runs in the slot's context with the Alignment3.ioKey element added.
 * Anything thrown is handed to the slot instead of leaving run.
 */
package unnamed;

public final class LaunchRunnable implements Runnable {
    public final SuspendSlot scope;
    public final IoDispatcher block;
    public final TransactionRunner onResult;

    public LaunchRunnable(SuspendSlot suspendSlot, IoDispatcher ioDispatcher,
            TransactionRunner transactionRunner) {
        this.scope = suspendSlot;
        this.block = ioDispatcher;
        this.onResult = transactionRunner;
    }

    @Override
    public final void run() {
        SuspendSlot slot = this.scope;
        try {
            BlockingRunner.run(
                    slot.context.plus(Alignment3.ioKey),
                    new ErrorSink(
                            this.block,
                            slot,
                            this.onResult,
                            null,
                            (byte) 27
                    )
            );
        } catch (Throwable th) {
            // Catching Throwable stops an error from escaping run on the executing thread; the
            // slot's fail receives it instead.
            slot.fail(th);
        }
    }
}
