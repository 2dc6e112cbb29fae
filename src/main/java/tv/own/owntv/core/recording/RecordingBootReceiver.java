/*
 * Reacts to device boot, package replacement and exact-alarm permission changes by launching a
 * boot task on a shared coroutine scope, with goAsync holding the broadcast open while the task
 * runs.
 */
package tv.own.owntv.core.recording;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import unnamed.RecordingBootTask;
import unnamed.CipherUtils;
import unnamed.CoroutineScopes;

public final class RecordingBootReceiver extends BroadcastReceiver {
    /**
     * The only actions this receiver acts on; built once when the class loads.
     */
    public static final Set bootActions;
    static {
        String[] strArray = new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED", "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"};
        bootActions = CipherUtils.toSet(strArray);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent throws NullPointerException here, before the action check.
        context.getClass();
        intent.getClass();
        // Any action outside bootActions, including a null action, returns without work.
        if (!kotlin.collections.CollectionsKt.contains((Iterable) bootActions, intent.getAction())) {
            return;
        }
        // The pending result goes to the task, which keeps running after onReceive returns.
        android.content.BroadcastReceiver.PendingResult pending = goAsync();
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopes.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordingBootTask(pending));
    }
}
