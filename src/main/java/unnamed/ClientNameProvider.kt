package unnamed

import android.os.Build
import android.provider.Settings

/**
 * The name this device introduces itself by when it pairs for local sync (kind 2, read once
 * through BackupSyncController.clientName): the user-set device name, else the maker and model.
 */
class ClientNameProvider(private val controller: BackupSyncController, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val userName = runCatching {
            Settings.Global.getString(controller.appContext.contentResolver, "device_name")
        }.getOrNull()
        if (!userName.isNullOrBlank()) return userName
        val model = Build.MODEL ?: ""
        val maker = Build.MANUFACTURER ?: ""
        return when {
            model.isBlank() -> "Android TV"
            maker.isBlank() || model.startsWith(maker, ignoreCase = true) -> model
            else -> "$maker $model"
        }
    }
}
