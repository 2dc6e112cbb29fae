package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.channels.ProducerScope

/** The resolve step of LAN discovery, shared by its discovery and resolve listeners. */
object NsdResolveQueue {
    /** Resolves the next queued service unless a resolution is already running. */
    @JvmStatic
    fun resolveNext(
        queue: ArrayDeque<Any?>,
        channel: ProducerScope<Any?>,
        flag: kotlin.jvm.internal.Ref.BooleanRef,
        manager: NsdManager,
    ) {
        // Only one resolution runs at a time. While the flag is set, queued services wait.
        if (flag.element) return
        // An empty queue yields null, and nothing is started.
        val next = (if (queue.isEmpty()) null else queue.removeFirst()) as NsdServiceInfo?
        if (next == null) return
        // The flag is raised before resolveService is called, so a re-entrant call cannot start a
        // second resolution.
        flag.element = true
        manager.resolveService(next, NsdResolveListener(queue, channel, flag, manager))
    }
}
