package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The setup's profile creation, launched in the setup model's scope (ImportStepAction kind 0, when
 * no profile was created yet): it creates the profile named [name] through the model's sync engine
 * (SyncEngine.enqueueSync: avatar id, kids flag and pin as given; ImportStepAction gives -1, false
 * and no pin) and hands the new profile's id to [onCreated] (EnableChooserAction: it marks the
 * profile created and opens the source chooser). The first commit's class is a suspend lambda of
 * this shape; its body is not in the tree, so this one is written from its callers.
 */
class RemoteCallContinuation(
    private val onCreated: (Long) -> Any?,
    private val model: ChannelState2,
    private val name: String,
    private val avatarId: Int,
    private val isKids: Boolean,
    private val pin: String?,
    // The completion slot of a launched lambda; launch hands the coroutine's own to invoke.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = model.syncEngine.enqueueSync(avatarId, name, pin, isKids)
        onCreated(id)
    }
}
