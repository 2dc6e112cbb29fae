package unnamed

import android.net.nsd.NsdManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The devices that run local sync on the LAN: DNS-SD discovery of the "_owntv._tcp." service,
 * each service found resolved in turn (NsdDiscoveryListener, NsdResolveQueue, NsdResolveListener)
 * and sent as a DiscoveredDevice; discovery stops when the collector stops.
 *
 * The body is the discovery step of the first-commit LambdaContinuation (kind 23), which merges
 * it with unrelated steps that cannot compile beside it; it is copied here with its text
 * unchanged but for the names of its pieces: the NSD holder is the app-wide NsdRegistrationState,
 * the queue and the resolving flag are Kotlin's ArrayDeque and Ref.BooleanRef, and the stop
 * action stops the discovery. LambdaContinuation stays as it is.
 */
fun NsdRegistrationState.discoverDevices(): Flow<DiscoveredDevice> = callbackFlow {
    val channel = this
    val manager = nsdManager
    // Without an NsdManager the channel is closed and the body ends without awaiting close.
    if (manager == null) {
        channel.close(null)
    } else {
        val pending = ArrayDeque<Any?>()
        val resolving = kotlin.jvm.internal.Ref.BooleanRef()
        val listener = NsdDiscoveryListener(pending, channel, resolving, manager)
        val failure = runCatching {
            // Starts DNS-SD discovery for the "_owntv._tcp." service type. An exception here is
            // captured instead of propagated.
            manager.discoverServices("_owntv._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
        }.exceptionOrNull()
        // A failed start closes the channel, but the stop action is still registered below.
        if (failure != null) {
            channel.close(null)
        }
        awaitClose { runCatching { manager.stopServiceDiscovery(listener) } }
    }
}
