/*
 * Holds login state for the UI: on creation it reads the first id emitted by the app repository
 * and publishes it as the pending login, with negative ids turned into null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoginRequest(
    val database: AppRepository,
    val profileRepository: ProfileRepository,
) : ViewModel() {
    val _loginFailures = MutableStateFlow<Any>(InitialState)
    val loginFailures: StateFlow<Any> = _loginFailures.asStateFlow()
    val _pendingLogin = MutableStateFlow<Long?>(null)
    val pendingLogin: StateFlow<Long?> = _pendingLogin.asStateFlow()

    init {
        viewModelScope.launch {
            _pendingLogin.value = loadValue()
        }
    }

    /** Returns the first stored id, or null when it is negative. */
    suspend fun loadValue(): Long? {
        val profileId = database.idFlow().first()
        // A value of -1 becomes null, while 0 and larger pass through unchanged.
        return profileId.takeIf { it >= 0L }
    }
}
