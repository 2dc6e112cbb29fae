package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * When the view models' derived state flows run (the `started` argument of stateIn), under the
 * names the movie view model (PlayerViewModel) uses: [DEFAULT] starts at once and never stops, so
 * the value is current even before a screen collects it; [create] runs only while a screen
 * collects and stops as soon as the last collector leaves (the value stays as last computed).
 */
object SharingPolicy {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly

    @JvmStatic
    fun create(): SharingStarted = SharingStarted.WhileSubscribed()
}
