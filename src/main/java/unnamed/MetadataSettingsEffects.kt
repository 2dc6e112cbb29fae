package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.own.owntv.core.metadata.`MetadataConfig$Tier`
import tv.own.owntv.core.metadata.MetadataMode

/*
 * The effects and actions of the Metadata settings (MetadataSettingsKt), under the names and
 * constructor shapes its calls use (the trailing continuation and kind are the first commit's:
 * the continuation is always null, the kind picks nothing here).
 */

/** Gives [focus] the focus once the advanced dialog is shown; a requester not attached yet is left. */
class ConfigLambda(private val focus: FocusRequester, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focus.requestFocus() }
    }
}

/** Gives the metadata source row ([focus]) the focus when the screen is first shown. */
class CloseLambda(private val focus: FocusRequester, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focus.requestFocus() }
    }
}

/**
 * When the companion sheet is shown: starts the companion page on the app's companion port
 * through [onStart], then gives the sheet's button ([focus]) the focus.
 */
class TierLambda(private val onStart: (Int) -> Unit, private val focus: FocusRequester, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart(COMPANION_PORT)
        runCatching { focus.requestFocus() }
    }

    companion object {
        /** The port the companion page is served on (as the HUD's remote-control actions start it). */
        const val COMPANION_PORT = 8089
    }
}

/** When the companion sheet leaves the screen, [onStop] stops the companion page. */
class LookupLambda(private val onStop: () -> Unit, kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            onStop()
        }
    }
}

/** Each time the tier changes: with the shared worker ([tier] DEFAULT_WORKER) its quota is read again. */
class TierUpdateLambda(private val viewModel: MetadataSettingsViewModel, private val tier: State<*>, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tier.value == `MetadataConfig$Tier`.DEFAULT_WORKER) viewModel.refreshQuota()
    }
}

/**
 * While the companion sheet is open ([sheetOpen]): the first key the companion page sends goes
 * into the key draft (the server URL draft is emptied, as a server would win over the key), the
 * sheet closes, the advanced dialog opens again with it, and [message] is shown.
 */
class ResultUpdateLambda(
    private val viewModel: MetadataSettingsViewModel,
    private val sheetOpen: MutableState<Boolean>,
    private val messages: SnackbarHostState,
    private val message: String,
    private val keyDraft: MutableState<String>,
    private val serverDraft: MutableState<String>,
    private val advancedOpen: MutableState<Boolean>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!sheetOpen.value) return
        val key = viewModel.receivedKey.filterNotNull().first()
        viewModel.receivedKey.value = null
        keyDraft.value = key
        serverDraft.value = ""
        sheetOpen.value = false
        advancedOpen.value = true
        scope.launch { messages.showSnackbar(message) }
    }
}

/**
 * Clear in the advanced dialog: when a key or a server is stored ([key], [serverUrl]) the
 * dialog gives way to the confirmation; with nothing stored there is nothing to clear.
 */
class ReadyLambda(
    private val advancedOpen: MutableState<Boolean>,
    private val key: State<*>,
    private val serverUrl: State<*>,
    private val confirmOpen: MutableState<Boolean>,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if ((key.value as String).isBlank() && (serverUrl.value as String).isBlank()) return
        advancedOpen.value = false
        confirmOpen.value = true
    }
}

/** Save in the advanced dialog: stores the two drafts and closes the dialog. */
class AdvancedLambda(
    private val viewModel: MetadataSettingsViewModel,
    private val keyDraft: MutableState<String>,
    private val serverDraft: MutableState<String>,
    private val advancedOpen: MutableState<Boolean>,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        viewModel.saveAdvanced(keyDraft.value, serverDraft.value)
        advancedOpen.value = false
    }
}

/** The confirmed clear: the stored key and server and both drafts are emptied, both dialogs close. */
class MetadataClearAction(
    private val viewModel: MetadataSettingsViewModel,
    private val keyDraft: MutableState<String>,
    private val serverDraft: MutableState<String>,
    private val advancedOpen: MutableState<Boolean>,
    private val confirmOpen: MutableState<Boolean>,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        keyDraft.value = ""
        serverDraft.value = ""
        viewModel.clearAdvanced()
        advancedOpen.value = false
        confirmOpen.value = false
    }
}

/**
 * Each time the advanced dialog opens or closes: once it has closed, unless the companion sheet
 * took its place, the focus goes back to its row ([rowFocus]).
 */
class MyCoroutine(
    private val open: MutableState<Boolean>,
    private val wasOpen: MutableState<Boolean>,
    private val sheetOpen: MutableState<Boolean>,
    private val rowFocus: FocusRequester,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (open.value) {
            wasOpen.value = true
        } else if (wasOpen.value && !sheetOpen.value) {
            wasOpen.value = false
            runCatching { rowFocus.requestFocus() }
        }
    }
}

/** Each time the language picker opens or closes: once it has closed, the focus goes back to its row. */
class BoolCoroutine(
    private val open: MutableState<Boolean>,
    private val wasOpen: MutableState<Boolean>,
    private val rowFocus: FocusRequester,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (open.value) {
            wasOpen.value = true
        } else if (wasOpen.value) {
            wasOpen.value = false
            runCatching { rowFocus.requestFocus() }
        }
    }
}

/**
 * A picker's choice (the option's key): kind 0 stores the metadata mode by its name, kind 1 the
 * metadata language code; the picker ([dialogOpen]) closes.
 */
class ChipSelectLambda(
    private val kind: Byte,
    private val current: State<*>,
    private val dialogOpen: MutableState<Boolean>,
    private val viewModel: MetadataSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(key: String) {
        if (kind.toInt() == 0) {
            viewModel.setMode(MetadataMode.valueOf(key))
        } else {
            viewModel.setLanguage(key)
        }
        dialogOpen.value = false
    }
}

/** A text field's change: the typed text goes into [state]. */
class TextStateSetter(private val state: MutableState<String>, kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Test lookup: the title typed in [title] is looked up. */
class MetadataLookupAction(private val viewModel: MetadataSettingsViewModel, private val title: State<*>, kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.lookup(title.value as String)
    }
}

/** Closes one dialog ([close]) and opens another ([open]) in its place. */
class DialogSwap(private val close: MutableState<Boolean>, private val open: MutableState<Boolean>, kind: Byte) : () -> Unit {
    override fun invoke() {
        close.value = false
        open.value = true
    }
}

/** Stops the companion page. */
class StopListenerAction(private val viewModel: MetadataSettingsViewModel, kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.stopRemoteListener()
    }
}
