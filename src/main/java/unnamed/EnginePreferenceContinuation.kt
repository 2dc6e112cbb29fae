package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.player.EnginePreference

/**
 * Passes the chosen [EnginePreference] to the settings of the controller.
 */
class EnginePreferenceContinuation(
    private val controller: Controller,
    private val preference: EnginePreference?,
) : suspend (CoroutineScope) -> Unit {
    private var alternate = false

    /** SettingsUpdateHandler's form, launched in the view model's scope: [kind] 0 stores through the setter, 1 through the alternate one. */
    constructor(controller: Controller, preference: EnginePreference?, completion: Any?, kind: Byte) : this(controller, preference) {
        alternate = kind.toInt() == 1
    }

    override suspend fun invoke(scope: CoroutineScope) = if (alternate) invokeAlternate() else invoke()

    /**
     * A null preference is passed on unchanged.
     */
    suspend fun invoke() {
        controller.settings.setEnginePreference(preference)
    }

    /**
     * The same preference is stored through the alternate setter instead.
     */
    suspend fun invokeAlternate() {
        controller.settings.setAlternateEnginePreference(preference)
    }
}
