package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to ChannelsViewModel.toggleSort (arity 0): each call steps the live channels'
 * sort order of the model it was bound to. The owner, name and signature describe the reference.
 */
public final class ToggleSortRef implements Function0 {
    public final int arity;
    public final ChannelsViewModel receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public ToggleSortRef(int arity, ChannelsViewModel receiver, Class owner, String name, String signature, int flags,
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
    public final Object invoke() {
        this.receiver.toggleSort();
        return Unit.INSTANCE;
    }
}
