/*
 * Binds one channel to suspend lambdas that act on the shared ChannelsViewModel. Trigger handlers
 * switch to the channel, two resolvers fetch its stream through streamSource, refresh reloads it
 * from archiveRepo, and describeAfterDelay describes it after a pause. The lambdas keep no state
 * of their own; all state lives in the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChannelRefresher(
    private val repository: ChannelsViewModel,
    private val channel: ChannelEntity,
) {
    /**
     * The trigger argument is not read, so every trigger switches to the bound channel.
     */
    val switchOnTrigger: suspend (ChannelTrigger) -> Unit = {
        repository.switchToChannel(channel)
    }

    /**
     * Yields null when resolve finds nothing, otherwise only the url of the resolved stream.
     */
    val resolveStreamUrl: suspend CoroutineScope.() -> String? = {
        repository.streamSource.resolve(channel.id)?.url
    }

    val resolveStream: suspend CoroutineScope.() -> ResolvedStream? = {
        repository.streamSource.resolve(channel.id)
    }

    // Reloads the channel on the IO dispatcher and republishes it, with its custom name, if it is still listed.
    val refresh: suspend CoroutineScope.() -> Unit = {
        val fresh = withContext(Dispatchers.IO) {
            repository.archiveRepo.getChannel(channel.localId)
        }
        if (fresh != null) {
            val id = fresh.id
            if (id in repository.programFlow.value.channels) {
                repository.cachedEpgRepo.put(fresh)
                val channelNames = repository.settingsSource.value.channelNames
                // Custom names are keyed by id plus originalName, falling back to name: id 7 with
                // no originalName and name News looks up 7:News.
                val customName = channelNames["$id:${fresh.originalName ?: fresh.name}"]
                val named = if (customName != null) fresh.copy(name = customName) else fresh
                repository.describeChannel(named)
            }
        }
    }

    val switchOnOtherTrigger: suspend (ChannelTrigger) -> Unit = {
        repository.switchToChannel(channel)
    }

    /**
     * switchJob is set to null only after the 500 ms pause, just before the channel is described.
     */
    val describeAfterDelay: suspend CoroutineScope.() -> Unit = {
        delay(500L)
        repository.switchJob = null
        repository.describeChannel(channel)
    }
}
