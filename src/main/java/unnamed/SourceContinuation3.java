/*
 * Continuation for BitmapLoader.load. On resume it keeps the result, sets the top bit of label and
 * calls load again with itself, so load continues from its saved state.
 */
package unnamed;

public final class SourceContinuation3 extends Continuation3 {

    public LoadedSource source;

    public Object result;

    public int label;

    public final BitmapLoader loader;

    public SourceContinuation3(BitmapLoader loader, Continuation3 completion) {

        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= 0x80000000;
        return this.loader.load(this);
    }
}
