package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.guidetv.app.direct.R
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the ongoing notifications of the download and recording workers: creates each channel
 * (once per label) and hands out builders carrying the app icon.
 */
class NotificationFactory(context: Context) {
    private val manager: NotificationManager? =
        context.applicationContext.getSystemService(NotificationManager::class.java)

    /** Channel id to the label it was last created with. */
    private val channelLabels = ConcurrentHashMap<String, String>()

    /**
     * Creates the low-importance channel [channelId] named [label]. Creating a channel with an
     * existing id only renames it, so a changed label (another language) is sent again.
     */
    fun ensureChannel(channelId: String, label: String) {
        if (channelLabels[channelId] == label) return
        val manager = manager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }
        channelLabels[channelId] = label
    }

    /** An ongoing, silent notification on [channelId]; progress is left to the caller. */
    fun ongoing(context: Context, channelId: String, title: String, text: String?): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.owntv_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)

    companion object {
        const val DOWNLOADS_CHANNEL = "owntv_downloads"
        const val RECORDINGS_CHANNEL = "owntv_recordings"

        /** Fixed ids: each update replaces the same notification. */
        const val DOWNLOAD_NOTIFICATION_ID = 4201
        const val RECORDING_NOTIFICATION_ID = 4202

        /** The data-sync foreground service type exists only from API 29; older releases get 0. */
        fun foregroundInfo(id: Int, notification: Notification): ForegroundInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                ForegroundInfo(id, notification)
            }
    }
}

/**
 * The download worker's foreground notification, naming the item being downloaded ([title]); null
 * means no item yet, and the notification then only says downloads are running.
 */
fun downloadForegroundInfo(context: Context, title: String?, helper: NotificationFactory): ForegroundInfo {
    val label = context.getString(R.string.common_nav_downloads)
    helper.ensureChannel(NotificationFactory.DOWNLOADS_CHANNEL, label)
    val notification = helper
        .ongoing(context, NotificationFactory.DOWNLOADS_CHANNEL, context.getString(R.string.app_name), title ?: label)
        .setProgress(0, 0, true)
        .build()
    return NotificationFactory.foregroundInfo(NotificationFactory.DOWNLOAD_NOTIFICATION_ID, notification)
}

/**
 * The recording worker's foreground notification for the recording in [state]; null means none is
 * running yet. The byte count is shown as a size, with no bar: a live stream has no total.
 */
fun recordingForegroundInfo(context: Context, state: RecordingUpdate?, helper: NotificationFactory): ForegroundInfo {
    val label = context.getString(R.string.recording_group_now)
    helper.ensureChannel(NotificationFactory.RECORDINGS_CHANNEL, label)
    val title = if (state != null) context.getString(R.string.recording_pill_line, state.title) else label
    val text = state?.let { s ->
        val size = android.text.format.Formatter.formatShortFileSize(context, s.bytes)
        listOfNotNull(s.channelName?.takeIf { it.isNotBlank() }, size).joinToString(" · ")
    }
    val notification = helper
        .ongoing(context, NotificationFactory.RECORDINGS_CHANNEL, title, text)
        .build()
    return NotificationFactory.foregroundInfo(NotificationFactory.RECORDING_NOTIFICATION_ID, notification)
}
