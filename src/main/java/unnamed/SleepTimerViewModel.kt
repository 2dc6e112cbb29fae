package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import org.koin.core.context.GlobalContext

/**
 * The sleep timer's screen-off setting (SleepTimerSetting): whether the timer may turn the screen
 * off when it ends, through the app's screen-off switch (ContextBoundStore, from the app's Koin).
 * Turning it on goes through the system's device-admin screen; turning it off gives the right back.
 */
class SleepTimerViewModel(application: Application) : AndroidViewModel(application) {
    private val screenOff: ContextBoundStore = GlobalContext.get().get(ContextBoundStore::class)

    /** True while the receiver is an active device admin, so the timer can turn the screen off. */
    fun isScreenOffEnabled(): Boolean = screenOff.isEnabled()

    /** Turning off takes effect at once; turning on needs [screenOffPermissionIntent] instead. */
    fun setScreenOffEnabled(enabled: Boolean) {
        if (!enabled) screenOff.disable()
    }

    /** The system screen asking the user to let the app turn the screen off. */
    fun screenOffPermissionIntent(context: Context): Intent = screenOff.enableIntent()
}
