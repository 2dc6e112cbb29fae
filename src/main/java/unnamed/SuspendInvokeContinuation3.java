/*
 * Continuation for BitmapLoader.load: invokeSuspend stores the resumed result, sets the highest
 * bit of resultFlags, and calls load again with this continuation so the load can resume.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends Continuation3 {
    public Object rawResult;
    public int resultFlags;
    public LoadState pendingResult;
    public final BitmapLoader owner;

    public SuspendInvokeContinuation3(BitmapLoader loader, Continuation3 next) {
        super(next);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rawResult = result;
        resultFlags = resultFlags | Integer.MIN_VALUE;
        return owner.load(this);
    }
}
