package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 shows EmptyItems and any other kind shows MetadataDialog. Both receive the same eight
 * captured values in constructor order.
 */
public final class DispatchAction implements Function2 {
    public final byte kind;
    public final String name;
    public final String label;
    public final Function1 first;
    public final Function1 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;

    public DispatchAction(String categoryName, String displayName, Function1 isFavorite, Function1 onFavoriteClick, Function0 onCategoryClick, Function0 onPlayClick, Function0 onNfoClick, Function0 modifier, int i, byte kind) {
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
    public final Object invoke(Object arg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg;
                ((Integer) changedArg).intValue();
                // The changed flags passed on are a fixed constant. changedArg is only unboxed and
                // otherwise ignored.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(12610945);
                EmptyItems.show(this.name, this.label, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg;
                ((Integer) changedArg).intValue();
                // This is a different fixed constant for the MetadataDialog branch.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(12607489);
                MetadataDialogKt.MetadataDialog(this.name, this.label, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
