/*
 * A continuation for ContentHost.resolve. On resume it stores the result, sets the top bit of
 * label and calls resolve again with two nulls and itself. It also carries an episode slot and a
 * series slot.
 */
package unnamed;

public final class ContinuationImpl4 extends Continuation3 {
    public EpisodeEntity job;
    public SeriesEntity continuationOwner;
    public Object result;
    public int label;
    public final ContentHost owner;

    public ContinuationImpl4(ContentHost owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resolve(null, null, this);
    }
}
