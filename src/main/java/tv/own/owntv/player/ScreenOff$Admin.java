package tv.own.owntv.player;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device-admin receiver used for turning the screen off.
 */
public final class ScreenOff$Admin extends DeviceAdminReceiver {}
