package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import tv.own.owntv.player.ScreenOff$Admin;

/**
 * The sleep timer's screen-off switch (Koin single, FactoryDispatcher case 23), bound to the app's
 * context: the app's device-admin receiver ScreenOff$Admin (policy force-lock, res/xml/device_admin).
 * While the user has made it an active admin, the timer turns the screen off when it ends.
 */
public final class ContextBoundStore {
    public final Context context;
    public final ComponentName admin;

    public ContextBoundStore(Context context) {
        context.getClass();
        this.context = context;
        this.admin = new ComponentName(context, ScreenOff$Admin.class);
    }

    private DevicePolicyManager policyManager() {
        Object service = this.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return service instanceof DevicePolicyManager ? (DevicePolicyManager) service : null;
    }

    /** Whether turning the screen off is allowed: the receiver is an active device admin. */
    public final boolean isEnabled() {
        DevicePolicyManager manager = policyManager();
        return manager != null && manager.isAdminActive(this.admin);
    }

    /** The system screen that asks the user to make the receiver a device admin. */
    public final Intent enableIntent() {
        return new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, this.admin);
    }

    /** Gives the admin right back, so the timer no longer turns the screen off. */
    public final void disable() {
        DevicePolicyManager manager = policyManager();
        if (manager != null && manager.isAdminActive(this.admin)) {
            manager.removeActiveAdmin(this.admin);
        }
    }

    /** Turns the screen off (locks the device) when allowed; returns whether it did. */
    public final boolean turnScreenOff() {
        DevicePolicyManager manager = policyManager();
        if (manager == null || !manager.isAdminActive(this.admin)) {
            return false;
        }
        try {
            manager.lockNow();
            return true;
        } catch (SecurityException e) {
            // The admin right was taken back in the meantime.
            return false;
        }
    }
}
