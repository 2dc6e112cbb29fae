/*
 * Lifecycle observer that rechecks storage access on each ON_RESUME and writes the result into a
 * Compose MutableState; other events leave the state unchanged. On API 30 and above it asks
 * Environment.isExternalStorageManager, and below that it checks READ_EXTERNAL_STORAGE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StoragePermissionObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState permissionState;
    public StoragePermissionObserver(Context context, MutableState state) {
        this.context = context;
        this.permissionState = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Boolean hasPermission = null;
        // Checking on resume picks up a grant or revocation made while the app was not in the
        // foreground.
        if (event == Lifecycle.Event.ON_RESUME) {
            Context ctx = this.context;
            // Throws NullPointerException here if context is null.
            ctx.getClass();
            if (Build.VERSION.SDK_INT >= 30) {
                hasPermission = Environment.isExternalStorageManager();
            } else {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted; any
                // other value stores false.
                hasPermission = ContextCompat.checkSelfPermission(ctx, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            }
            this.permissionState.setValue(hasPermission);
        }
    }
}
