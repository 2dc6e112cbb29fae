package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelTask implements Function1 {
    public final byte kind;
    public final CoroutineScope scope;
    public final ChannelSource target;
    public final androidx.compose.ui.focus.FocusRequester source;

    public ChannelTask(CoroutineScope scope, ChannelSource target, androidx.compose.ui.focus.FocusRequester source, byte b) {
        this.kind = b;
        this.scope = scope;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester focusRequester = this.source;
        ChannelSource channelSource = this.target;
        CoroutineScope coroutineScope = this.scope;
        // kind 0 expects a PlayerController; any other kind expects a ValueHolder2, and a mismatch
        // fails the cast.
        switch (this.kind) {
            case 0:
                PlayerController playerController = (PlayerController) obj;
                // Posts a kind 1 copy that shares the same scope, target and source.
                ChannelTask clearErrorAction1 =
                        new ChannelTask(coroutineScope, channelSource, focusRequester, (byte) 1);
                playerController.post(clearErrorAction1);
                break;
            default:
                ValueHolder2 valueHolderVar = (ValueHolder2) obj;
                int value = valueHolderVar.value;
                // Only values 5 and 6 launch the follow-up work and set flag; any other value
                // leaves the holder unchanged.
                if (value == 6 || value == 5) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumableAction(channelSource, focusRequester, null, (byte) 16));
                    valueHolderVar.flag = true;
                    break;
                }
                break;
        }

        return unit;
    }
}
