/*
 * Holds the state of a suspended PlaybackWatchdog.monitorPlayback call: its resume label, the last
 * result, and the saved states, source URL and timings. invokeSuspend stores the incoming result
 * and sets the sign bit of label. It then calls monitorPlayback again, with null as the first
 * argument and this object.
 */
package unnamed;

import tv.own.owntv.player.LivePreviewEngine$State;

public final class LivePreviewContinuation extends Continuation3 {
    public final PlaybackWatchdog engine;
    public int label;
    public Object result;
    public LivePreviewEngine$State previousState;
    public String sourceUrl;
    public long startTime;
    public LivePreviewEngine$State currentState;
    public long elapsed;

    public LivePreviewContinuation(PlaybackWatchdog playbackWatchdog, Continuation3 continuation3) {
        super(continuation3);
        this.engine = playbackWatchdog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.engine.monitorPlayback(null, this);
    }
}
