package unnamed

import android.content.Context
import android.net.nsd.NsdManager

/**
 * The network-service (DNS-SD) registration of local sync, shared app-wide (ModuleFactoryA case
 * 19, handed to BackupSyncController): the system NsdManager, null on a device without one, and
 * the listener of the service registered now, null when none is. Starting local sync unregisters
 * any earlier listener before registering "_owntv._tcp." anew; stopping unregisters it and clears
 * [listener].
 */
class NsdRegistrationState(context: Context) {
    @JvmField
    val nsdManager: NsdManager? = context.applicationContext.getSystemService(Context.NSD_SERVICE) as? NsdManager

    @JvmField
    var listener: NsdManager.RegistrationListener? = null

    /** The same manager, under the name the local-sync start reads it by. */
    val manager: NsdManager?
        get() = nsdManager
}
