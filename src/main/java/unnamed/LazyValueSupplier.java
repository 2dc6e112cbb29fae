/*
 * Each get call builds a new object. Mode 0 creates an EntryHolder, registers it with the object
 * lazyRef yields and returns it. Any other mode returns a BackCallbackController wrapping a
 * DeferredCall over the same ref.
 */
package unnamed;

public final class LazyValueSupplier implements ValueSupplier {
    public final byte mode;
    public final LazyRef lazyRef;

    public LazyValueSupplier(LazyRef ref, byte b) {
        this.mode = b;
        this.lazyRef = ref;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        LazyRef ref = this.lazyRef;
        switch (mode) {
            case 0:
                EntryHolder entryHolder = new EntryHolder(0);
                ref.get().register(entryHolder);
                return entryHolder;
            default:
                return new BackCallbackController(new DeferredCall(ref, (byte) 7));
        }
    }
}
