/*
 * Copies an emitted ModuleInstaller config into the source form's mutable states as a flow
 * collector, then refreshes and moves focus. Shared account fields are written first, then one
 * branch chosen by sourceType fills the fields of that kind: M3U, STALKER, or anything else
 * treated as Xtream. Fields belonging to the other kinds keep their previous values. Null
 * emissions and read-only mode return before any state changes.
 */
package tv.own.owntv.features.setup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.sync.SyncScopeChoice
import unnamed.ModuleInstaller
import unnamed.ScopeOption
import androidx.compose.ui.focus.FocusRequester
import unnamed.parseScope

class SourceSelectionApplier(
    private val readOnly: Boolean,
    private val refresher: () -> Unit,
    scope: CoroutineScope,
    val nameState: MutableState<String>,
    val usernameState: MutableState<String>,
    val passwordState: MutableState<String>,
    val rememberState: MutableState<Boolean?>,
    val scopeState: MutableState<ScopeOption>,
    val enabledState: MutableState<Boolean>,
    val m3uUrlState: MutableState<String>,
    val kindState: MutableState<SourceKind>,
    val hostState: MutableState<String>,
    val portState: MutableState<String>,
    val pathState: MutableState<String>,
    val queryState: MutableState<String>,
    val tokenState: MutableState<String>,
    val stalkerMacState: MutableState<String>,
    val stalkerChoiceState: MutableState<SyncScopeChoice>,
    val stalkerSecondaryState: MutableState<SyncScopeChoice>,
    val stalkerScopeState: MutableState<SyncScopeChoice>,
    val xtreamNameState: MutableState<String>,
    val xtreamUserState: MutableState<String>,
    val xtreamPassState: MutableState<String>,
    private val refreshJob: FocusRequester,
) : FlowCollector<ModuleInstaller?> {
    override suspend fun emit(value: ModuleInstaller?) {
        // A null emission is skipped, so the form keeps whatever the last config wrote.
        val config = value ?: return
        val tertiaryScope = config.tertiaryScope
        val secondaryScope = config.secondaryScope
        val primaryScope = config.primaryScope
        val url = config.url
        // The scope values are read before this check, but nothing is written when readOnly is
        // true.
        if (readOnly) {
            return
        }
        nameState.value = config.name
        usernameState.value = config.username
        passwordState.value = config.password
        rememberState.value = config.remember
        // The raw scope value is converted with parseScope because scopeState holds a ScopeOption.
        scopeState.value = parseScope(config.scope)
        when (config.sourceType) {
            SourceType.M3U -> {
                enabledState.value = false
                m3uUrlState.value = url
                kindState.value = SourceKind.M3U
            }

            SourceType.STALKER -> {
                hostState.value = config.host
                portState.value = config.port
                pathState.value = config.path
                queryState.value = config.query
                tokenState.value = config.token
                stalkerMacState.value = config.mac
                stalkerChoiceState.value = primaryScope
                stalkerSecondaryState.value = secondaryScope
                stalkerScopeState.value = tertiaryScope
                // Only the Stalker branch sets enabledState to true; the M3U and Xtream branches
                // set it to false.
                enabledState.value = true
                kindState.value = SourceKind.STALKER
            }

            else -> {
                // This branch handles every source type other than M3U and STALKER. The config URL
                // is stored as the Xtream name, and the three scope choices reuse the Stalker
                // states.
                xtreamNameState.value = url
                xtreamUserState.value = config.xtreamUsername
                xtreamPassState.value = config.xtreamPassword
                stalkerChoiceState.value = primaryScope
                stalkerSecondaryState.value = secondaryScope
                stalkerScopeState.value = tertiaryScope
                enabledState.value = false
                kindState.value = SourceKind.XTREAM
            }
        }
        // Runs after every state write so the refresh sees the new values, and before the focus
        // pause.
        refresher()
        // Focus is moved after a short pause; failures are ignored.
        try {
            delay(150)
            refreshJob.requestFocus()
        } catch (_: Throwable) {
        }
    }
}
