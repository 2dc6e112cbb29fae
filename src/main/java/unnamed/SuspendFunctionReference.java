/*
 * Kotlin function reference that turns a four-argument call into
 * ChannelsViewModel.loadArchiveStream on the bound receiver. It casts the first argument to
 * ChannelEntity and unboxes the second and third to long and int. It passes the Continuation last
 * and returns whatever the suspend call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class SuspendFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        ChannelEntity channelEntity = (ChannelEntity) first;
        long longValue = ((Number) second).longValue();
        int intValue = ((Number) third).intValue();
        Continuation continuation = (Continuation) fourth;
        return ((ChannelsViewModel) this.receiver).loadArchiveStream(channelEntity, longValue, intValue, continuation);
    }

    /**
     * All values go to FunctionReferenceImpl; the receiver must be a ChannelsViewModel, or invoke
     * throws ClassCastException.
     */
    public SuspendFunctionReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
