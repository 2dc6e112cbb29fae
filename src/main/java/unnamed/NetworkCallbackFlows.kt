package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The two connectivity flows NetworkStatus builds at construction. In the first commit their
 * bodies are cases of shared coroutine classes that cannot compile whole (CoroutineStateMachine
 * case 21, AppTaskContinuation case 2); they are written out here. Both carry
 * NetworkStatus.isConnected(): the current value first, then a fresh answer on every callback
 * (false when the system reports no network), with repeats dropped.
 */
object NetworkCallbackFlows {

    /** Follows the default network (CoroutineStateMachine case 21). */
    @JvmStatic
    fun defaultNetworkUpdates(monitor: NetworkStatus): Flow<Boolean> = callbackFlow<Boolean> {
        val callback = NetworkStateCallback(this, monitor)
        // Sends the current status before any callback is registered, so collectors get a
        // value right away.
        trySend(monitor.isConnected())
        val manager: ConnectivityManager? = monitor.connectivityManager()
        // With no ConnectivityManager no callback is registered, but the producer still
        // stays open until closed.
        manager?.registerDefaultNetworkCallback(callback)
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * Follows every network that offers internet (AppTaskContinuation case 2). The first commit
     * also launches a helper job there (ScopedTask kind 2) whose body is not in the tree; it is
     * left out.
     */
    @JvmStatic
    fun internetCapabilityUpdates(monitor: NetworkStatus): Flow<Boolean> = callbackFlow<Boolean> {
        val callback = NetworkStateCallback(this, monitor)
        // The current status is sent before the network callback is registered, so the
        // channel carries a value before any network change arrives.
        trySend(monitor.isConnected())
        // 12 is NET_CAPABILITY_INTERNET
        val request = NetworkRequest.Builder().addCapability(12).build()
        val manager: ConnectivityManager? = monitor.connectivityManager()
        manager?.registerNetworkCallback(request, callback)
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
