/*
 * Broadcast receiver that acts only on AUDIO_BECOMING_NOISY, which Android sends when audio output
 * is about to switch to the speaker, for example when headphones are unplugged. On that intent it
 * posts a DispatchTask built from this receiver to the executor instead of doing the work in
 * onReceive; every other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final PlayerHost owner;
    public final MessageDispatcher executor;
    public final SurfaceCallbackAdapter state;

    public NoisyAudioReceiver(PlayerHost playerEngine, MessageDispatcher coroutineScope, SurfaceCallbackAdapter mutableStateFlow) {
        this.owner = playerEngine;
        this.executor = coroutineScope;
        this.state = mutableStateFlow;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            DispatchTask task = new DispatchTask(this, (byte) 3);
            this.executor.post(task);
        }
    }
}
