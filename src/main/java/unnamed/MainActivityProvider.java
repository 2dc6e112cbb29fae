/*
 * Callback whose get() builds one of five activity-bound objects, chosen by kind, and creates a
 * new one on every call.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import tv.own.owntv.MainActivity;

public final class MainActivityProvider implements Callback {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityProvider(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return new NavigationController(mainActivity.navigation, new ActivityAction(mainActivity, (byte) 0));
            case 1:
                ActivityCallback activityCallback = new ActivityCallback();
                // Each call adds one more callback to the back-pressed dispatcher.
                mainActivity.getOnBackPressedDispatcher().addCallback(activityCallback);
                return activityCallback;
            case 2:
                // When the activity has no intent, the factory gets null extras.
                return new ViewModelFactory(mainActivity.getApplication(), mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
            case 3:
                // On API levels below 33, the controller is returned without any observer being
                // added.
                BackCallbackController backCallbackController = new BackCallbackController(new BackInvokeAction(mainActivity, (byte) 3));
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread.
                    if (!Objects2.equal(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(mainActivity, backCallbackController, (byte) 0));
                    } else {
                        // Off the main thread, the posted TaskRunnable receives the same activity
                        // and controller instead.
                        mainActivity.lifecycleRegistry.addObserver(new BackDispatcherObserver(backCallbackController, mainActivity));
                    }
                }
                return backCallbackController;
            default:
                // Kinds 4 and above, and negative kinds, end up here.
                return ActivityHelper.bind(mainActivity);
        }
    }
}
