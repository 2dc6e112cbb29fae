/*
 * Turns ConnectivityManager network callbacks into Boolean connectivity values sent to a producer
 * channel. Availability, capability changes and loss do not use the event's own data: each asks
 * NetworkStatus again, so the sent value is the checker's current answer. onUnavailable sends
 * false directly without asking.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ProducerScope stateSink;
    public final NetworkStatus connectivityChecker;

    public NetworkStateCallback(ProducerScope sink, NetworkStatus networkStatus) {
        this.stateSink = sink;
        this.connectivityChecker = networkStatus;
    }

    @Override
    public final void onAvailable(Network network) {
        // getClass() acts as a null check on the platform argument, so a null network throws
        // before anything is sent.
        network.getClass();
        Boolean status = this.connectivityChecker.isConnected();
        ChannelSends.trySend(this.stateSink, status);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        Boolean status = this.connectivityChecker.isConnected();
        ChannelSends.trySend(this.stateSink, status);
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        Boolean status = this.connectivityChecker.isConnected();
        ChannelSends.trySend(this.stateSink, status);
    }

    @Override
    public final void onUnavailable() {
        ChannelSends.trySend(this.stateSink, Boolean.FALSE);
    }
}
