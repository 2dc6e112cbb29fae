/*
 * Registration listener for network service discovery whose four callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * No-op NsdManager.RegistrationListener.
 */
public final class NsdRegistrationNoop implements NsdManager.RegistrationListener {
    /**
     * The error code is dropped, so a registration failure is neither logged nor retried here.
     */
    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
