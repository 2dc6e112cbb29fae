/*
 * Continuation frame for qf1.d. Resuming through z stores the value in result, sets label's top
 * bit and calls d again with this frame.
 */
package unnamed;

public final class ContinuationStateTwo extends bn0 {
    public y55 flag;
    public Object result;
    public int label;
    public final qf1 source;

    public ContinuationStateTwo(qf1 source, bn0 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object z(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.source.d(null, this);
    }
}
