package unnamed;

// Deferred channel action on a ChannelsViewModel; kind selects the call.
public final class JobAction implements Callback {
    // 0 and 1 select the channel directly, any other value launches a SourceJob.
    public final byte kind;
    public final ChannelsViewModel owner;
    public final ChannelEntity request;

    public JobAction(ChannelsViewModel p1, ChannelEntity p2, byte kind) {
        this.kind = kind;
        this.owner = p1;
        this.request = p2;
    }

    @Override
    public final Object get3() {
        // Every branch returns this same value.
        id7 unitResult = id7.a;
        ChannelsViewModel owner = this.owner;
        ChannelEntity request = this.request;
        switch (kind) {
            // Kinds 0 and 1 behave identically.
            case 0:
                owner.selectChannel(request);
                return unitResult;
            case 1:
                owner.selectChannel(request);
                return unitResult;
            default:
                // Any kind other than 0 or 1 launches a SourceJob in the owner's scope instead of
                // selecting at once.
                dr7.N(ScopeProvider.scopeOf(owner), null, null, new SourceJob(owner, request, null, (byte) 16), 3);
                return unitResult;
        }
    }
}
