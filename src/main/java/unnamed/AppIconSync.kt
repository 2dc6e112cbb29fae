package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import android.app.Application
import tv.own.owntv.core.brand.AppIcon

/**
 * Brings the launcher entry in line with the saved icon once the app's last activity has stopped
 * (ActivityTracker launches it in AppIconManager.scope). Formerly label 5 of CoroutineStateMachine.
 */
class AppIconSync(@JvmField val settings: AppDatabase, @JvmField val app: Application) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val icon = settings.appIconFlow.first() as AppIcon
        // The icon is switched only when it differs from the current one.
        if (icon != AppIconManager.getCurrentIcon(app)) {
            AppIconManager.setIcon(app, icon)
        }
    }
}
