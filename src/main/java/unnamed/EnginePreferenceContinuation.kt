package unnamed

import tv.own.owntv.core.player.EnginePreference

/**
 * Passes the chosen [EnginePreference] to the settings of the controller.
 */
class EnginePreferenceContinuation(
    private val controller: Controller,
    private val preference: EnginePreference?,
) {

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
