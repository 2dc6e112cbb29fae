/*
 * Defers the dismissal of one row: when invoked it calls dismissItem on the view model and then
 * clears the shared state holder by setting it to null. The mode byte picks the flag: 0 passes
 * false and any other value passes true. It always returns Unit.
 */
package unnamed;

public final class BooleanActionTask implements ValueSupplier2 {
    public final byte mode;
    public final MutableState holder;
    public final SourceSelectionViewModel target;
    public final CustomizeItemRow key;

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // In both branches the holder is cleared only after dismissItem returns, so an exception
        // from dismissItem leaves the holder set.
        switch (mode) {
            case 0:
                target.dismissItem(key, false);
                this.holder.setValue(null);
                return result;
            default:
                target.dismissItem(key, true);
                this.holder.setValue(null);
                return result;
        }
    }

    public BooleanActionTask(SourceSelectionViewModel target, CustomizeItemRow key, MutableState holder, byte mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.holder = holder;
    }
}
