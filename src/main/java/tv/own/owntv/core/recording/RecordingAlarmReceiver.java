/*
 * Handles the recording-due broadcast by moving the work onto a coroutine in a shared scope;
 * goAsync keeps the broadcast pending after onReceive returns, and any other action is ignored.
 */
package tv.own.owntv.core.recording;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineScopes;
import unnamed.RecordingAlarmTask;

public final class RecordingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These calls throw NullPointerException on a null argument before any work starts.
        context.getClass();
        intent.getClass();
        if (!Intrinsics.areEqual(intent.getAction(), "tv.own.owntv.core.action.RECORDING_DUE")) {
            return;
        }
        // The pending result is passed to the launched task, so the broadcast can stay open after
        // this method returns.
        android.content.BroadcastReceiver.PendingResult result = goAsync();
        // The application context outlives this receiver's short-lived context, so the task can
        // use it after onReceive ends.
        Context applicationContext = context.getApplicationContext();
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopes.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingAlarmTask(applicationContext, result));
    }
}
