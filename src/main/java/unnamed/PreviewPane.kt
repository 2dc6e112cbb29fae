package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.guidetv.app.direct.R
import java.text.DateFormat
import java.util.Date

/**
 * The Live TV preview pane: the previewed channel's picture (the main player's surface, where the
 * chosen channel plays while the live preview is on; left out in the compact pane), its name with
 * [subtitle] (its number or source), and the programme on now with its times and description.
 * [muted] (the preview plays without sound) is not applied here: MpvPlayer has no mute of its own.
 */
object PreviewPane {
    /** The jumps (ms) the preview's player steps by, shortest first. */
    @JvmField val SEEK_STEPS: LongArray = longArrayOf(10_000L, 30_000L, 60_000L, 300_000L)

    @Composable
    @JvmStatic
    fun render(channel: ChannelEntity?, subtitle: String?, program: EpgProgrammeEntity?, player: MpvPlayer, compact: Boolean, muted: Boolean) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (channel != null && !compact) {
                AndroidView(
                    factory = { context -> MpvSurfaceView(context, player) },
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black),
                )
            }
            if (channel == null) return@Column
            Text(channel.name, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            if (!subtitle.isNullOrBlank()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (program == null) {
                Text(stringResource(R.string.content_no_epg_data), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                val time = DateFormat.getTimeInstance(DateFormat.SHORT)
                Text("${time.format(Date(program.startMs))} - ${time.format(Date(program.stopMs))}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(program.title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
                if (!compact && !program.description.isNullOrBlank()) {
                    Text(program.description!!, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 6)
                }
            }
        }
    }
}
