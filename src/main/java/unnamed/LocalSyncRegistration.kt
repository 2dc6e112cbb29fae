/*
 * Starts a local sync session. It empties the outgoing cache folder, makes a random token, exports
 * a snapshot under that token, serves the snapshot from the companion server in local sync mode,
 * and advertises the server over NSD. The same token is used as the export password, as syncKey
 * and as the hello "session" value, so all three match. Only a failed export returns a failure:
 * NSD errors are swallowed, and a missing NSD manager just skips advertising.
 */
package unnamed

import android.net.nsd.NsdServiceInfo
import java.io.File
import java.security.SecureRandom
import org.json.JSONObject
import tv.own.owntv.core.companion.CompanionMode

class LocalSyncRegistration(
    private val manager: BackupSyncController,
    private val extraAddresses: Set<String>,
    private val port: Int,
) {
    suspend fun run(): Result<Unit> {
        val cacheDir = manager.appContext.cacheDir
        val file = File(cacheDir, "local-sync")
        file.mkdirs()
        val outgoing = File(file, "outgoing")
        outgoing.mkdirs()
        // Deletes files left by an earlier session. listFiles returns null when the folder is
        // missing, and then nothing is deleted.
        outgoing.listFiles()?.forEach { it.delete() }

        val bs = ByteArray(32)
        SecureRandom().nextBytes(bs)
        val token = CipherUtils.encode(bs, "", MpvPropertyFunction(29), 30)

        // Must be set here, before the export and before the hello payload and the NSD "id"
        // attribute read it.
        manager.userId = manager.deviceRepository.getOrCreateId()

        val l = manager.backupRestoreService.export(File(outgoing, "owntv-sync.own"), emptySet(), token, extraAddresses).map { it.path }
        // On a failed export this returns before syncKey is set or the server starts.
        l.exceptionOrNull()?.let { return Result.failure(it) }

        val r = l.getOrThrow()
        manager.excludedKeys = manager.deviceRepository.getDeviceSecrets()
        manager.syncKey = token
        manager.companionServer.startServer(
            port,
            CompanionMode.LOCAL_SYNC,
            File(r),
            ServerCallback(manager, 0),
            LocalSyncPairing(manager),
            ServerCallback(manager, 1),
        )
        // What "/sync/hello" tells a paired device: who serves, and the password of its snapshot.
        manager.companionServer.server.syncHello = JSONObject().put("name", manager.clientName.value).put("app", manager.appContext.packageName)
            .put("payload", 1).put("device", manager.userId ?: "").put("session", token).toString()
        // Devices paired before sync again without the PIN.
        manager.companionServer.server.trust(manager.excludedKeys)

        val nsd = manager.nsdState
        val value = manager.clientName.value
        val s = manager.userId ?: ""
        val a1 = nsd.manager
        if (a1 != null) {
            // Unregisters the previous advertisement first, so repeated runs do not leave an old
            // registration behind.
            nsd.listener?.let {
                try {
                    a1.unregisterService(it)
                } catch (e: Throwable) {
                    // ignored
                }
            }
            nsd.listener = null

            val info = NsdServiceInfo().apply {
                serviceName = StringUtils.take(40, value)
                serviceType = "_owntv._tcp."
                this.port = this@LocalSyncRegistration.port
                // A null or blank user id leaves out the id attribute.
                if (!StringUtils.isBlank(s)) setAttribute("id", s)
            }
            val ce = NsdRegistrationNoop()
            // Stored before registering, so the next run can unregister it even if registerService
            // throws.
            nsd.listener = ce
            try {
                a1.registerService(info, 1, ce)
            } catch (e: Throwable) {
                // ignored
            }
        }
        return Result.success(Unit)
    }
}
