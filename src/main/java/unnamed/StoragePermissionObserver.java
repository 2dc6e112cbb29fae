package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

public final class StoragePermissionObserver implements r13 {
    public final Context context;
    public final MutableState permissionState;
    public StoragePermissionObserver(Context context, MutableState state) {
        this.context = context;
        this.permissionState = state;
    }

    @Override
    public final void h(t13 owner, j13 event) {
        Boolean hasPermission = null;
        // Only ON_RESUME refreshes the state, so access granted in system settings shows up on
        // return to the screen.
        if (event == j13.ON_RESUME) {
            Context ctx = this.context;
            // Throws NullPointerException here if context is null.
            ctx.getClass();
            // API 30 and up checks all-files access. Older versions check READ_EXTERNAL_STORAGE,
            // where 0 means granted.
            if (Build.VERSION.SDK_INT >= 30) {
                hasPermission = Environment.isExternalStorageManager();
            } else {
                hasPermission = FlowUtils.checkSelfPermission(ctx, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            }
            this.permissionState.setValue(hasPermission);
        }
    }
}
