/*
 * Composition callback that, when invoked with a composer and a changed value, calls one of two
 * composables with the same eight stored arguments: kind 0 calls EmptyItems.show, any other kind
 * calls MetadataDialogKt.MetadataDialog. The incoming changed value is unboxed but not used; each
 * branch instead passes its own fixed constant through ContextChecks.j0. The constructor's int
 * parameter is not stored.
 */
package unnamed;

public final class DispatchAction implements Function2 {
    public final byte kind;
    public final String name;
    public final String label;
    public final Action first;
    public final Action second;
    public final ValueSupplier2 third;
    public final ValueSupplier2 fourth;
    public final ValueSupplier2 fifth;
    public final ValueSupplier2 sixth;

    /**
     * Parameter names differ from field names: first through sixth receive isFavorite,
     * onFavoriteClick, onCategoryClick, onPlayClick, onNfoClick and modifier, in that order.
     */
    public DispatchAction(String categoryName, String displayName, Action isFavorite, Action onFavoriteClick, ValueSupplier2 onCategoryClick, ValueSupplier2 onPlayClick, ValueSupplier2 onNfoClick, ValueSupplier2 modifier, int i, byte kind) {
        this.kind = kind;

        this.name = categoryName;
        this.label = displayName;
        this.first = isFavorite;
        this.second = onFavoriteClick;
        this.third = onCategoryClick;
        this.fourth = onPlayClick;
        this.fifth = onNfoClick;
        this.sixth = modifier;
    }

    @Override
    public final Object l(Object arg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg;
                ((Integer) changedArg).intValue();
                // The constant differs between the branches, 12610945 here and 12607489 below.
                int updatedChanged = ContextChecks.j0(12610945);
                EmptyItems.show(this.name, this.label, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg;
                ((Integer) changedArg).intValue();
                int updatedChanged = ContextChecks.j0(12607489);
                MetadataDialogKt.MetadataDialog(this.name, this.label, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
