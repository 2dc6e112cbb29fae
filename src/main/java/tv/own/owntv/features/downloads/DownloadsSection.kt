@file:JvmName("DownloadsSection")

package tv.own.owntv.features.downloads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.text.DateFormat
import java.util.Date
import androidx.compose.foundation.focusable
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.features.recordings.RecordingGroup
import tv.own.owntv.features.recordings.RecordingGroupCallback
import tv.own.owntv.features.recordings.RecordingHeader
import unnamed.RecordingEntity
import unnamed.RecordingManager
import unnamed.observeRecordings
import tv.own.owntv.core.model.MediaType
import unnamed.DownloadEntity
import unnamed.DownloadsHolder

/** The group of the downloads list a row falls in by its status. */
private fun groupOf(status: DownloadStatus): DownloadGroup = when (status) {
    DownloadStatus.RUNNING -> DownloadGroup.ACTIVE
    DownloadStatus.QUEUED, DownloadStatus.PAUSED -> DownloadGroup.WAITING
    DownloadStatus.COMPLETED -> DownloadGroup.COMPLETED
    DownloadStatus.FAILED -> DownloadGroup.FAILED
}

/** The group of the recordings list a recording falls in by its status (a cancelled one in none). */
private fun recordingGroupOf(status: RecordingStatus): RecordingGroup? = when (status) {
    RecordingStatus.RECORDING -> RecordingGroup.NOW
    RecordingStatus.SCHEDULED -> RecordingGroup.SCHEDULED
    RecordingStatus.COMPLETED -> RecordingGroup.COMPLETED
    RecordingStatus.FAILED -> RecordingGroup.FAILED
    RecordingStatus.MISSED -> RecordingGroup.MISSED
    RecordingStatus.CANCELLED -> null
}

/** The media type of a tab's rows: recordings of live TV, movies, episodes of series. */
private fun typeOf(tab: DownloadsTab): MediaType = when (tab) {
    DownloadsTab.LIVE -> MediaType.LIVE
    DownloadsTab.MOVIES -> MediaType.MOVIE
    DownloadsTab.SERIES -> MediaType.EPISODE
}

/**
 * The shell's DOWNLOADS area: the downloads of profile [profileId] (DownloadsHolder.downloads),
 * under the first commit's tabs (DownloadsTab, starting on LIVE as DefaultTabProvider makes the
 * state, each chosen through TabSelectAction) and grouped as its list groups them (DownloadGroup:
 * downloading, waiting, completed, failed), each group under its header row (DownloadHeader's
 * group and count, drawn by GroupLoadAction / DownloadGroupLoader.load). A row shows its title and
 * progress with its actions: pause (downloading or waiting), resume (paused), retry (failed) and
 * delete, each handed to DownloadsHolder.
 *
 * The Live TV tab lists the profile's recordings first (RecordingManager.observeRecordings),
 * grouped as the first commit's recordings list groups them (RecordingGroup: recording now,
 * scheduled, completed, failed, missed; its header rows drawn by RecordingGroupCallback), a row
 * each: the programme's title, its channel and time, and the file's size once recorded.
 *
 * Not joined here yet: the first commit's own row content (DownloadItemsContent, which
 * ListSessionFlow builds, is not in the tree) and playing a completed file.
 */
@Composable
fun downloadsScreen(profileId: Long?, modifier: Modifier = Modifier) {
    val holder = koinInject<DownloadsHolder>()
    val koinRecordings = koinInject<RecordingManager>()
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val tab = remember { DefaultTabProvider().invoke() as MutableState<DownloadsTab> }
    val rows = remember(profileId) { if (profileId == null) flowOf(emptyList()) else holder.downloads(profileId) }
        .collectAsState(emptyList<DownloadEntity>()).value
    val recordings = remember(profileId) { if (profileId == null) flowOf(emptyList()) else koinRecordings.observeRecordings(profileId) }
        .collectAsState(emptyList<RecordingEntity>()).value
    val recordingGroups = RecordingGroup.entries.map { group -> group to recordings.filter { recordingGroupOf(it.status) == group } }.filter { it.second.isNotEmpty() }
    val shown = rows.filter { it.mediaType == typeOf(tab.value) }
    val groups = DownloadGroup.entries.map { group -> group to shown.filter { groupOf(it.status) == group } }.filter { it.second.isNotEmpty() }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.common_nav_downloads), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (entry in DownloadsTab.entries) {
                val select = remember(entry) { TabSelectAction(entry, tab) }
                // One control for every tab, filled when chosen, so that the focused tab stays focused once chosen.
                val chosen = entry == tab.value
                Button(onClick = { select.invoke() }, colors = if (chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
                    border = if (chosen) null else ButtonDefaults.outlinedButtonBorder(true)) { Text(stringResource(entry.labelRes)) }
            }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (tab.value == DownloadsTab.LIVE) {
                for ((group, items) in recordingGroups) {
                    item(key = RecordingHeader(group, items.size).key) { RecordingGroupCallback(group, items.size, 0).invoke(currentComposer, 0) }
                    items(items, key = { "rec_" + it.id }) { recordingRow(it) }
                }
            }
            for ((group, items) in groups) {
                val header = DownloadHeader(group, items.size)
                item(key = header.key) { GroupLoadAction(header.group, header.count, 0).invoke(currentComposer, 0) }
                items(items, key = { it.id }) { row -> downloadRow(row, onAction = { action -> scope.launch { action(holder, row) } }) }
            }
        }
    }
}

/** One download: its title, its progress (bytes, or percent of a known size) and its actions. */
@Composable
private fun downloadRow(row: DownloadEntity, onAction: (suspend (DownloadsHolder, DownloadEntity) -> Unit) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(row.title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
            val progress = if (row.totalBytes > 0L) "${row.downloadedBytes * 100 / row.totalBytes}%" else "${row.downloadedBytes / 1024} KB"
            if (row.status != DownloadStatus.COMPLETED) {
                Text(progress, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        when (row.status) {
            DownloadStatus.RUNNING, DownloadStatus.QUEUED ->
                OutlinedButton(onClick = { onAction { h, r -> h.pause(r) } }) { Text(stringResource(R.string.home_trending_pause)) }
            DownloadStatus.PAUSED ->
                OutlinedButton(onClick = { onAction { h, r -> h.resume(r) } }) { Text(stringResource(R.string.common_resume)) }
            DownloadStatus.FAILED ->
                OutlinedButton(onClick = { onAction { h, r -> h.resume(r) } }) { Text(stringResource(R.string.common_retry)) }
            DownloadStatus.COMPLETED -> Unit
        }
        OutlinedButton(onClick = { onAction { h, r -> h.remove(r) } }) { Text(stringResource(R.string.common_delete)) }
    }
}

/** One recording: its title, then its channel, its day and time, and the bytes recorded. */
@Composable
private fun recordingRow(recording: RecordingEntity) {
    val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(recording.programmeStartMs))
    Column(Modifier.fillMaxWidth().focusable()) {
        Text(recording.title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
        val size = if (recording.bytes > 0L) " \u00b7 ${recording.bytes / 1024} KB" else ""
        Text("${recording.channelName} \u00b7 $time$size", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
