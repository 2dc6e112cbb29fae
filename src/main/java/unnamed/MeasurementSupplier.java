/*
 * Reads one value from the owner's measurer on each call, chosen by kind. Kind 0 gives the
 * position, kind 1 the offset, and any other kind the end minus the start as a float, so start 10
 * and end 40 give 30.0.
 */
package unnamed;

public final class MeasurementSupplier implements ValueSupplier2
{
    public final MeasureOwner owner;
    public final byte kind;
    
    public MeasurementSupplier(final MeasureOwner owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object get3() {
        switch (this.kind) {
            default: {
                return (float)(this.owner.measurer.getEnd() - this.owner.measurer.getStart());
            }
            case 1: {
                return this.owner.measurer.getOffset();
            }
            case 0: {
                return this.owner.measurer.getPosition();
            }
        }
    }
}
