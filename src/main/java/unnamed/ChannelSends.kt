package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Java-callable sends into a coroutine channel (the stdlib's trySend is name-mangled). */
object ChannelSends {
    /** Offers [element] without suspending; false when the channel is full or closed. */
    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
