package unnamed

import android.content.Context
import androidx.work.ForegroundInfo
import com.guidetv.app.direct.R

/** The notification channel of guide (EPG) syncs. */
const val GUIDE_SYNC_CHANNEL = "owntv_guide_sync"

/** Fixed id: each update of a guide sync replaces the same notification. */
const val GUIDE_SYNC_NOTIFICATION_ID = 4203

/**
 * The EPG sync worker's foreground notification for provider [sourceName] ("Updating guide ·
 * name"), with the programme count once there is one; a blank name shows the guide label. All
 * providers share one notification, so [providerId] is not shown.
 */
fun epgSyncForegroundInfo(
    context: Context,
    providerId: Long,
    sourceName: String?,
    programmes: Int,
    helper: NotificationFactory,
): ForegroundInfo {
    val label = context.getString(R.string.common_nav_guide)
    helper.ensureChannel(GUIDE_SYNC_CHANNEL, label)
    val name = sourceName?.takeIf { it.isNotBlank() } ?: label
    val text = if (programmes > 0) {
        val count = context.resources.getQuantityString(R.plurals.sync_count_epg, programmes, programmes.toString())
        context.getString(R.string.sync_status_epg_with_counts, name, count)
    } else {
        context.getString(R.string.sync_status_epg, name)
    }
    val notification = helper
        .ongoing(context, GUIDE_SYNC_CHANNEL, context.getString(R.string.app_name), text)
        .setProgress(0, 0, true)
        .build()
    return NotificationFactory.foregroundInfo(GUIDE_SYNC_NOTIFICATION_ID, notification)
}
