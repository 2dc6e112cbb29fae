package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred channel action on a ChannelsViewModel; kind selects the call.
public final class JobAction implements Function0 {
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
    public final Object invoke() {
        // Every branch returns this same value.
        Unit unitResult = Unit.INSTANCE;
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
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceJob(owner, request, null, (byte) 16));
                return unitResult;
        }
    }
}
