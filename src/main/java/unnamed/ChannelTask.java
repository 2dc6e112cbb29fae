/*
 * An Action whose byte kind chooses its behaviour, and which passes its scope, target and source
 * on to the work it starts. Kind 0 takes a PlayerController and posts a kind-1 copy of itself to
 * it. Any other kind takes a ValueHolder2, and when its value is 5 or 6 it launches a
 * ResumableAction in the scope and flags the holder. Both paths return id7.a.
 */
package unnamed;

public final class ChannelTask implements Action {
    public final byte kind;
    public final ro0 scope;
    public final ChannelSource target;
    public final cz1 source;

    public ChannelTask(ro0 scope, ChannelSource target, cz1 source, byte b) {
        this.kind = b;
        this.scope = scope;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        id7 unit = id7.a;
        cz1 focusRequester = this.source;
        ChannelSource channelSource = this.target;
        ro0 coroutineScope = this.scope;
        switch (this.kind) {
            case 0:
                PlayerController playerController = (PlayerController) obj;
                // The copy carries the same scope, target and source, so when the controller runs
                // it, it takes the default branch with the same three objects.
                ChannelTask clearErrorAction1 =
                        new ChannelTask(coroutineScope, channelSource, focusRequester, (byte) 1);
                playerController.post(clearErrorAction1);
                break;
            default:
                ValueHolder2 valueHolderVar = (ValueHolder2) obj;
                int value = valueHolderVar.value;
                // Values other than 5 and 6 leave the holder as it is, flag included.
                if (value == 6 || value == 5) {
                    dr7.N(coroutineScope, null, null, new ResumableAction(channelSource, focusRequester, null, (byte) 16), 3);
                    // The flag is set only after the launch call has returned.
                    valueHolderVar.flag = true;
                    break;
                }
                break;
        }

        return unit;
    }
}
