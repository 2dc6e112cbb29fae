package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument view-model method taking a String (as `viewModel::name`),
 * picked by tag: 15 is PlayerViewModel.setSearchQuery.
 */
public final class StringFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte tag;

    public StringFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 15:
                PlayerViewModelActionsKt.setSearchQuery((PlayerViewModel) this.receiver, (String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No string reference of tag " + tag);
        }
    }
}
