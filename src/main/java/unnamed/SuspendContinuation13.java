/*
 * Saves the state of a suspended startPlayback call. The fields keep its locals and label across
 * suspension. invokeSuspend stores the resumed result, sets the top bit of label, and re-enters
 * startPlayback with this object.
 */
package unnamed;

import tv.own.owntv.core.player.EnginePreference;

public final class SuspendContinuation13 extends Continuation3 {
    public EnginePreference enginePreference;
    public Object result;
    public final PlayerController controller;
    public SourceEntity source;
    public ChannelEntity channel;
    public int label;

    public SuspendContinuation13(PlayerController b, Continuation3 continuation) {
        super(continuation);
        this.controller = b;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.startPlayback(null, null, null, this);
    }
}
