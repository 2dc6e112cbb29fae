package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Reports 10 to the listener when the display info overrides the network type with
 * type 3, 4 or 5, and 5 otherwise.
 */
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final c54 listener;

    public NetworkTypeCallback(c54 listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int overrideNetworkType = info.getOverrideNetworkType();
        // Only override types 3, 4 and 5 give 10; every other type, including none, gives 5.
        boolean overridden = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        int v = overridden ? 10 : 5;
        // One value is forwarded on every change, even when it is unchanged.
        listener.c(v);
    }
}
