package unnamed;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hands the activity's platform back dispatcher (API 33) to the BackCallbackController when the
 * activity is created.
 */
public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final BackCallbackController controller;
    public final ComponentActivity activity;

    public BackDispatcherObserver(BackCallbackController controller, ComponentActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            controller.registerCallbacks(activity.getOnBackInvokedDispatcher());
        }
    }
}
