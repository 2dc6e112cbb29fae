package unnamed

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The first-run setup's view model: it runs the import a setup step starts (a source added by
 * form, phone or web page, or a backup restored) and holds what the steps show while it runs.
 * The setup steps write their own step states; this model only holds the import's part.
 */
class ChannelState2 : ViewModel() {

    /**
     * What the import has done so far, by the part it works on (a content kind, a backup part);
     * the import step lists it. Emptied whenever the wizard leaves the import.
     */
    @JvmField val importStatus: SnapshotStateMap<Any, Any?> = mutableStateMapOf()

    /** The running import: the back action of the import step cancels it. */
    @JvmField var importJob: Job? = null

    /**
     * The setup's other single running job, kept apart from the import; its completion handler
     * clears the field only while it still holds that job.
     */
    @JvmField var currentJob: Job? = null

    /** The add-source chooser's state, reset each time the wizard goes back to a chooser. */
    @JvmField val chooserState: ChooserState = ChooserState()

    /** The guide sync dialog's events (a prompt, a count while syncing, done, failed). */
    @JvmField val eventSink: SourceEventSink = SourceEventSink()

    /** The result of the last source request: null until one is made, the empty state once dropped. */
    @JvmField val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The source the setup has just added, once its sync has finished and its catalogue may be
     * opened (the sync status's source); null until then.
     */
    @JvmField var selected: Any? = null

    /** What the wizard shows as chosen (the added source by name); null until a source is chosen. */
    @JvmField val selectedState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The engine the add-source forms hand their values to (SourceSubmitAction: M3U,
     * SourceSubmitExtended: Stalker); a Koin factory, so this model keeps the one it first got
     * and its status follows this model's adds.
     */
    val syncEngine: SyncEngine by lazy { org.koin.java.KoinJavaComponent.get(SyncEngine::class.java) }

    /**
     * The app's companion server, which the web-page way of adding a source and of restoring a
     * backup starts (SourceActionFunction) and whose playlist state takes what a phone sends.
     */
    val companionServer: CompanionServerController by lazy {
        org.koin.java.KoinJavaComponent.get(CompanionServerController::class.java)
    }

    /**
     * Starts an import in the view model's scope and keeps it as importJob, so going back can
     * cancel it; when it ends the field is cleared, unless a newer import has taken its place.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val job = viewModelScope.launch(block = block)
        importJob = job
        job.invokeOnCompletion { if (importJob === job) importJob = null }
        return job
    }

    /**
     * The chooser of the add-source and restore steps: which way was picked (phone, web page,
     * file) and what that way has shown so far (a pairing code, the page's address).
     */
    class ChooserState {
        @JvmField val choice: MutableStateFlow<Any?> = MutableStateFlow(null)
        @JvmField val session: MutableStateFlow<Any?> = MutableStateFlow(null)

        /** Back to nothing picked and nothing shown. */
        fun reset() {
            choice.value = null
            session.value = null
        }
    }
}
