/*
 * Holds saved values and the label for a suspended call to SuspendHelper.resume; z stores the
 * resumed result, sets the top bit of label and calls resume again with null arguments and this
 * object.
 */
package unnamed;

public final class ResumeContinuation4 extends bn0 {
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Action2 L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Measurement L$9;
    public OffsetDataSource L$10;
    public LongHolder L$11;

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(null, null, null, null, null, null, null, this);
    }

    public ResumeContinuation4(an0 completion) {
        super(completion);
    }
}
