package tv.own.owntv.features.more

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.DialogPanels
import unnamed.TvActionButtons
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.features.shell.components.SettingsComponents4
import org.koin.compose.koinInject
import tv.own.owntv.core.model.MediaType
import unnamed.BackupSyncController
import unnamed.ChannelDao2
import unnamed.FavoritesRepository
import unnamed.PlaybackReportCollector
import unnamed.ThemeColors2
import unnamed.fd4
import unnamed.BatchTaskRunner
import unnamed.SeriesDao
import unnamed.findChannel
import unnamed.getMovie
import unnamed.getSeries
import unnamed.vb7

/**
 * The MORE section of the main shell: the first commit's More screen (MoreScreen, a
 * BoxWithConstraints body) with the state it reads. The spine's rows select their pane when
 * focused (the first row, Settings, takes the focus when the section opens); the Settings row,
 * pressed, runs [onOpenSettings] (the shell opens its SETTINGS section). For [profileId]: the
 * favourites and watch history counted by type (live, movies, series; FavoritesRepository) and
 * listed by name (favourites: channels, movies, series; history: newest first); the playback error log
 * (PlaybackReportCollector, as the error log's page loads it); the backup and local sync pane
 * show BackupSyncController's state; pressed, their rows open their pages, and the History row the
 * clear-history dialog. Not joined yet: the pinned settings (an empty list: the pane
 * shows its empty hint) and the last backup's label (none: the Backup row shows no value).
 */
@Composable
fun moreSectionScreen(profileId: Long?, onOpenSettings: () -> Unit, modifier: Modifier = Modifier) {
    val favorites = koinInject<FavoritesRepository>()
    val channels = koinInject<ChannelDao2>()
    val movies = koinInject<BatchTaskRunner>()
    val series = koinInject<SeriesDao>()
    val backup = koinInject<BackupSyncController>()
    val context = LocalContext.current
    val profile = profileId ?: -1L
    val selectedRow = remember { mutableStateOf(MoreRow.SETTINGS) }
    val selectedUserDataTab = remember { mutableStateOf<Any?>(MorePage.ROOT) }
    val requesters = remember { MoreRow.values().associateWith { FocusRequester() } }
    val pinnedItems = remember { mutableStateOf<List<Any>>(emptyList()) }
    val favoritesCounts = remember { mutableStateOf(vb7(0, 0, 0)) }
    val historyCounts = remember { mutableStateOf(vb7(0, 0, 0)) }
    val favoritesItems = remember { mutableStateOf<List<String>>(emptyList()) }
    val historyItems = remember { mutableStateOf<List<String>>(emptyList()) }
    val errorLogs = remember { mutableStateOf<List<*>?>(null) }
    val errorLogPage = remember { mutableStateOf<Any?>(false) }
    val aboutPage = remember { mutableStateOf<Any?>(false) }
    val backupState = remember { mutableStateOf<Any?>(null) }
    val localSyncState = remember { mutableStateOf<Any?>(null) }
    // An item's name: a channel's, a movie's or a series' stored name (an episode or an item no
    // longer stored: its type and id).
    suspend fun nameOf(type: MediaType, id: Long): String = when (type) {
        MediaType.LIVE -> channels.findChannel(id)?.name
        MediaType.MOVIE -> movies.getMovie(id)?.name
        MediaType.SERIES -> series.getSeries(id)?.name
        else -> null
    } ?: "$type $id"
    LaunchedEffect(profile) {
        combine(
            favorites.observeIds(profile, MediaType.LIVE),
            favorites.observeIds(profile, MediaType.MOVIE),
            favorites.observeIds(profile, MediaType.SERIES),
        ) { live, movies, series -> Triple(live, movies, series) }.collect { (live, movies, series) ->
            favoritesCounts.value = vb7(live.size, movies.size, series.size)
            favoritesItems.value = live.map { nameOf(MediaType.LIVE, it) } + movies.map { nameOf(MediaType.MOVIE, it) } + series.map { nameOf(MediaType.SERIES, it) }
        }
    }
    LaunchedEffect(profile) {
        favorites.observeHistory(profile, null).collect { rows ->
            historyCounts.value = vb7(
                rows.count { it.mediaType == MediaType.LIVE },
                rows.count { it.mediaType == MediaType.MOVIE },
                rows.count { it.mediaType == MediaType.SERIES || it.mediaType == MediaType.EPISODE },
            )
            historyItems.value = rows.map { nameOf(it.mediaType, it.itemId) }
        }
    }
    LaunchedEffect(Unit) { errorLogs.value = loadErrorLog(context) }
    LaunchedEffect(backup) {
        backup.state.collect {
            backupState.value = it
            localSyncState.value = it
        }
    }
    var hasFocus by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val body = MoreScreen(
        RoundedCornerShape(18.dp), ThemeColors2.defaultScheme.current as fd4, requesters, selectedRow, onOpenSettings,
        selectedUserDataTab, null, "", stringResource(R.string.more_spine_local_sync_summary),
        pinnedItems as MutableState<Any?>, { row: Any? -> selectedRow.value = row as MoreRow }, favoritesCounts as MutableState<Any?>,
        historyCounts as MutableState<Any?>, errorLogs as MutableState<Any?>, errorLogPage, aboutPage, emptyList<Any>(),
        favoritesItems as MutableState<Any?>, historyItems as MutableState<Any?>, backupState, localSyncState,
    )
    // A spine row's page (MoreRowClick: Backup & restore, Local sync) takes the screen until Back
    // (MoreRootReset) returns to the spine.
    val page = selectedUserDataTab.value
    if (page == MorePage.BACKUP || page == MorePage.LOCAL_SYNC) {
        val back = { MoreRootReset(selectedUserDataTab, 0).invoke(); Unit }
        if (page == MorePage.BACKUP) backupPage(back) else localSyncPage(back)
        LaunchedEffect(Unit) { hasFocus = false }
        return
    }
    BoxWithConstraints(modifier.onFocusChanged { hasFocus = it.hasFocus }) {
        body.invoke(this, currentComposer, 0)
        // The Playback error log row, pressed (MoreRowClick 0 sets the page's flag): the panel; closed,
        // it hands the focus back to the row.
        if (errorLogPage.value == true) playbackErrorsPanel(errorLogs.value as List<*>?) { runCatching { requesters.getValue(MoreRow.ERROR_LOG).requestFocus() }; errorLogPage.value = false }
        // The History row, pressed (MorePage.HISTORY): the first commit's ClearHistoryDialog over
        // the screen; the scope it hands on (null for all) is cleared for the profile.
        if (page == MorePage.HISTORY) {
            val back = { MoreRootReset(selectedUserDataTab, 0).invoke(); Unit }
            SettingsComponents4.ClearHistoryDialog(
                { type: Any? -> scope.launch { favorites.clearHistory(profile, type as MediaType?) }; back() }, back, currentComposer, 0,
            )
        }
        // The spine is composed here, in the BoxWithConstraints' measure pass, and the shell's sidebar
        // may still move the focus as the section changes: the selected row is asked for the focus
        // each frame until the screen holds it (a few frames at most), and again when the
        // clear-history dialog closes.
        LaunchedEffect(page) {
            repeat(30) {
                if (hasFocus) return@LaunchedEffect
                runCatching { requesters.getValue(selectedRow.value).requestFocus() }
                withFrameNanos { }
            }
        }
    }
}

/** The stored playback error entries (PlaybackReportCollector variant 0), read off the main thread. */
@Suppress("UNCHECKED_CAST")
private suspend fun loadErrorLog(context: Context): List<*>? = withContext(Dispatchers.IO) {
    (PlaybackReportCollector(context, null, 0) as suspend CoroutineScope.() -> Any?).invoke(this) as? List<*>
}

/**
 * The playback errors panel over the More screen, laid out as the first commit's
 * SettingsComponents10.playbackErrorsPanel (which cannot compile): its title and description, the
 * [errors] (or "No playback errors"), then Export and Close. Export does what that panel's export
 * action (SettingsActions kind 25) does: the playback report with the last crash stored by
 * CrashReportingHandler (PlaybackReportCollector kind 1) is written, and its path shown, or the
 * export error. Its "Clear log" is not drawn: the tree holds no action that clears the log.
 */
@Composable
private fun playbackErrorsPanel(errors: List<*>?, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val savedPath = remember { mutableStateOf<String?>(null) }
    val exportFailed = remember { mutableStateOf(false) }
    val close = remember { FocusRequester() }
    BackHandler(onBack = onClose)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(DialogPanels.panel(640f, 0f, 28f, null, null).focusGroup(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.settings_playback_error_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_playback_error_description_full), style = MaterialTheme.typography.bodySmall)
            if (errors.isNullOrEmpty()) Text(stringResource(R.string.settings_no_playback_errors))
            else errorLogPane(errors)
            savedPath.value?.let { Text(stringResource(R.string.settings_backup_saved_to, it), style = MaterialTheme.typography.bodySmall) }
            if (exportFailed.value) Text(stringResource(R.string.settings_backup_export_error), style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TvActionButtons.button(stringResource(R.string.settings_export), {
                    scope.launch {
                        @Suppress("UNCHECKED_CAST")
                        val path = withContext(Dispatchers.IO) {
                            (PlaybackReportCollector(context, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this) as String?
                        }
                        savedPath.value = path
                        exportFailed.value = path == null
                    }
                }, Modifier, OwnTVButtonStyle.SECONDARY)
                TvActionButtons.button(stringResource(R.string.settings_close), onClose, Modifier.focusRequester(close), OwnTVButtonStyle.SECONDARY)
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { close.requestFocus() } }
}
