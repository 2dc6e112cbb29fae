/*
 * Keeps the state of a suspended call to owner.r; z stores the resumed result, sets the top bit of
 * label and calls r again with zeros, false and this object.
 */
package unnamed;

public final class FlowContinuation3 extends bn0 {
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public boolean Z$0;
    public MovieEntity L$0;
    public rb7 L$1;
    public Object result;
    public int label;
    public final hb7 owner;

    public FlowContinuation3(hb7 owner, bn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(0L, 0L, 0L, 0L, false, this);
    }
}
