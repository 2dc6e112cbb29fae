package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument view-model method (as `viewModel::name`), picked by tag:
 * 15 is PlayerViewModel.toggleSort, 16 PlayerViewModel.toggleViewMode.
 */
public final class UnitFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final byte tag;

    public UnitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 15:
                PlayerViewModelActionsKt.toggleSort((PlayerViewModel) this.receiver);
                return Unit.INSTANCE;
            case 16:
                PlayerViewModelActionsKt.toggleViewMode((PlayerViewModel) this.receiver);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No reference of tag " + tag);
        }
    }
}
