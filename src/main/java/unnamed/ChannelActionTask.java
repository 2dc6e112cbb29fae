/*
 * Binds a Function1 and a ChannelEntity so they can run later as a no-argument Function0 that
 * returns Unit. Kind 1 passes the channel's id to the callback. Kind 0 and any other kind pass the
 * whole entity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelActionTask implements Function0 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 action;
    public final ChannelEntity item;

    public ChannelActionTask(kotlin.jvm.functions.Function1 action0, ChannelEntity channelEntity, byte b) {
        this.kind = b;
        this.action = action0;
        this.item = channelEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        kotlin.jvm.functions.Function1 action0 = this.action;
        ChannelEntity channelEntity = this.item;
        switch (b) {
            case 0:
                action0.invoke(channelEntity);
                return Unit.INSTANCE;
            case 1:
                // Only here does the callback receive the id instead of the entity, so a callback
                // built for kind 1 must accept that value.
                action0.invoke(channelEntity.id);
                return Unit.INSTANCE;
            default:
                action0.invoke(channelEntity);
                return Unit.INSTANCE;
        }
    }
}
