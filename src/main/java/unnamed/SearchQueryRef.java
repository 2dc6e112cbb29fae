package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to ChannelsViewModel.setSearchQuery (arity 1): each call hands the new query to
 * the model it was bound to. The owner, name and signature describe the reference.
 */
public final class SearchQueryRef implements Function1 {
    public final int arity;
    public final ChannelsViewModel receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public SearchQueryRef(int arity, ChannelsViewModel receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object query) {
        this.receiver.setSearchQuery((String) query);
        return Unit.INSTANCE;
    }
}
