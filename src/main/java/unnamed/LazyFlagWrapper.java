/*
 * Wraps a SliderState: adjust, drag and isDragging pass straight to the delegate. The left and
 * right limit checks are answered from two lazily built flags over the given RangeState.
 */
package unnamed;

public final class LazyFlagWrapper implements SliderState
{
    public final SliderState delegate;
    public final DerivedSnapshotState leftFlag;
    public final DerivedSnapshotState rightFlag;
    
    public LazyFlagWrapper(final SliderState delegate, final RangeState rangeState) {
        this.delegate = delegate;
        // Kind 0 backs isLeftLimit and kind 1 backs isRightLimit. Each check reads the flag's
        // current value and unboxes it to a boolean.
        this.leftFlag = LazyFactory.lazy(new FlagProvider(rangeState, (byte)0));
        this.rightFlag = LazyFactory.lazy(new FlagProvider(rangeState, (byte)1));
    }
    
    @Override
    public final float adjust(final float n) {
        return this.delegate.adjust(n);
    }
    
    @Override
    public final Object drag(final InputSource n, final Function2 function2, final Continuation continuation) {
        return this.delegate.drag(n, function2, continuation);
    }
    
    @Override
    public final boolean isDragging() {
        return this.delegate.isDragging();
    }
    
    @Override
    public final boolean isLeftLimit() {
        return (Boolean)this.leftFlag.getValue();
    }
    
    @Override
    public final boolean isRightLimit() {
        return (Boolean)this.rightFlag.getValue();
    }
}
