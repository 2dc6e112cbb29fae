package unnamed

/**
 * A source that PollingWorker polls: canPoll gates the whole run, poll is called once per step.
 */
interface Pollable {
    val canPoll: Boolean

    suspend fun poll()
}
