package unnamed;

public final class SuspendFunctionReference extends FunctionRef implements FourArgFunction {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        ChannelEntity channelEntity = (ChannelEntity) first;
        long longValue = ((Number) second).longValue();
        int intValue = ((Number) third).intValue();
        an0 continuation = (an0) fourth;
        return ((ChannelsViewModel) this.receiver).playChannel(channelEntity, longValue, intValue, continuation);
    }

    public SuspendFunctionReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
