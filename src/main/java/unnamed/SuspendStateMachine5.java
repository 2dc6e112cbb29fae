/*
 * Keeps sourceState, sourceFlow and owner across resumption; z stores the incoming value, sets the
 * sign bit of labelBits and calls Mapper.map again with itself.
 */
package unnamed;

public final class SuspendStateMachine5 extends bn0 {

    public Object result;
    public int labelBits;
    public ChannelItem sourceState;
    public UpdateInfo sourceFlow;
    public Measurement owner;

    public SuspendStateMachine5(an0 object) {
        super(object);
    }

    @Override
    public final Object z(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return Mapper.map(null, null, null, this);
    }

}
