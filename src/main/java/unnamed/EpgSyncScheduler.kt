package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import tv.own.owntv.core.sync.work.EpgSyncWorker

/**
 * Enqueues the EPG sync of one provider as EpgSyncWorker work (the refill check and the automatic
 * refresh use it). The work is unique per provider under "epg-sync-source-<id>", the name the
 * provider rows observe and a manual resync cancels; it waits for a network and runs expedited
 * where the quota allows (the worker shows its progress as a foreground notification).
 */
class EpgSyncScheduler(@JvmField val context: Context) : EpgRefillScheduler {
    companion object {
        /**
         * The input key of the provider id; EpgSyncWorker and TrendingRefreshWorker read it as
         * AppHelpers.KEY_PROVIDER_ID, the same key.
         */
        const val KEY_PROVIDER_ID = "providerId"

        /** The unique work name (and tag) of one provider's EPG sync. */
        @JvmStatic
        fun workName(providerId: Long): String = "epg-sync-source-$providerId"
    }

    override fun enqueue(providerId: Long, reason: String, baseProgrammes: Int, policy: ExistingWorkPolicy) {
        val name = workName(providerId)
        val request = OneTimeWorkRequest.Builder(EpgSyncWorker::class.java)
            .setInputData(
                workDataOf(
                    KEY_PROVIDER_ID to providerId,
                    "reason" to reason,
                    "baseProgrammes" to baseProgrammes,
                ),
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag(name)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
    }
}
