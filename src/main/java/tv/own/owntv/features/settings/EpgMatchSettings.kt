package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.util.performSuspending
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.core.model.MediaType
import unnamed.AnalyticsLogger
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgChannelEntity
import unnamed.EpgMatchDialog
import unnamed.MapEntryUpdater
import unnamed.SectionCustomizations
import unnamed.ServiceHolder
import unnamed.ThemeColors2
import unnamed.currentId
import unnamed.fd4
import unnamed.observeChannels

/**
 * The settings' guide matching screen: the active profile's live channels, each with the guide
 * channel it is matched to (the profile's live customizations, key "sourceId:remoteId or name").
 * ENTER on a channel opens the first commit's EpgMatchDialog over the list: its search field
 * filters the stored guide channels (epg_channels), ENTER on one matches the channel to it (the
 * guide then reads that channel's programmes under its id), Clear match removes a match, Close or
 * back closes the dialog; back on the list closes the screen ([onBack]).
 */
@Composable
fun epgMatchSettings(onBack: () -> Unit) {
    val database = koinInject<AppDatabase>()
    val channelDao = koinInject<ChannelDao2>()
    val sources = koinInject<CacheProvider>()
    val catalog = koinInject<CatalogRepository>()
    val epgDao = koinInject<AnalyticsLogger>()
    val scope = rememberCoroutineScope()
    val profileId by database.currentId.collectAsState(-1L)
    val loaded by remember(profileId) { if (profileId < 0L) emptyFlow() else channelDao.observeChannels(profileId, 0, sources) }
        .collectAsState(null)
    val channels = loaded.orEmpty()
    val custom by remember(profileId) { catalog.observeCustomizations(profileId, MediaType.LIVE) }.collectAsState(null)
    var chosen by remember { mutableStateOf<ChannelEntity?>(null) }
    val focusRow = remember { mutableIntStateOf(0) }
    val rowFocus = remember { FocusRequester() }
    val headerFocus = remember { FocusRequester() }
    fun keyOf(channel: ChannelEntity) = "${channel.sourceId}:${channel.remoteId ?: channel.name}"

    BackHandler(enabled = chosen == null, onBack = onBack)
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        settingsHeader(stringResource(R.string.content_match_epg), onBack, Modifier.focusRequester(headerFocus))
        if (loaded?.isEmpty() == true) {
            Text(stringResource(R.string.content_epg_add_playlist_first), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            itemsIndexed(channels) { index, channel ->
                val match = custom?.epgMatches?.get(keyOf(channel)) as String?
                val focusHere = index == focusRow.intValue
                settingsRow(null, channel.name, match, null, true, if (focusHere) Modifier.focusRequester(rowFocus) else Modifier) {
                    focusRow.intValue = index
                    chosen = channel
                }
                // While no dialog is open the row last chosen (the first at the start) takes the focus.
                if (focusHere && chosen == null) LaunchedEffect(Unit) { runCatching { rowFocus.requestFocus() } }
            }
        }
    }
    // The header's back button has the focus until the channels are loaded.
    LaunchedEffect(Unit) { runCatching { headerFocus.requestFocus() } }

    val channel = chosen ?: return
    val key = keyOf(channel)
    val searchText = remember(channel) { mutableStateOf("") }
    val resolved = remember(channel) { mutableStateOf<List<EpgChannelEntity>?>(null) }
    val searchFocus = remember(channel) { FocusRequester() }
    val listFocus = remember(channel) { FocusRequester() }
    LaunchedEffect(channel, searchText.value) { resolved.value = epgDao.findGuideChannels(searchText.value) }
    LaunchedEffect(channel) { repeat(10) { withFrameNanos { }; if (runCatching { searchFocus.requestFocus() }.isSuccess) return@LaunchedEffect } }
    val close = { chosen = null }
    fun store(epgId: String?) {
        // Kind 3 of the updater edits the match: the id trimmed and lowercased, or removed when null.
        scope.launch { catalog.upsertCategories(profileId, MediaType.LIVE) { c -> MapEntryUpdater(epgId, key, 3.toByte()).invoke(c) as SectionCustomizations } }
        close()
    }
    BackHandler(onBack = close)
    // DOWN leaves the search field for the list, as in the app's other text fields.
    val focusManager = LocalFocusManager.current
    Box(Modifier.onPreviewKeyEvent { event ->
        event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down)
    }) {
        EpgMatchDialog(
            ThemeColors2.defaultScheme.current as fd4, custom?.epgMatches?.get(key) as String?, channel.name, searchFocus,
            { picked: Any? -> store((picked as EpgChannelEntity).epgChannelId) }, searchText, resolved, listFocus, close, { store(null) }, 1.toByte(),
        ).invoke(currentComposer, 0)
    }
}

/**
 * Up to 200 stored guide channels whose display name or id contains [query] (ignoring case; all
 * when blank), one per guide id, by display name.
 */
suspend fun AnalyticsLogger.findGuideChannels(query: String): List<EpgChannelEntity> {
    val like = "%${query.trim()}%"
    return performSuspending((this as ServiceHolder).database, true, false) { conn ->
        conn.prepare(
            "SELECT * FROM epg_channels WHERE displayName LIKE ? OR epgChannelId LIKE ? GROUP BY epgChannelId ORDER BY displayName COLLATE NOCASE, epgChannelId LIMIT 200",
        ).use { st ->
            st.bindText(1, like)
            st.bindText(2, like)
            val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
            fun text(name: String): String? = col.getValue(name).let { if (st.isNull(it)) null else st.getText(it) }
            val out = ArrayList<EpgChannelEntity>()
            while (st.step()) {
                out.add(EpgChannelEntity(st.getLong(col.getValue("sourceId")), text("epgChannelId") ?: "", text("displayName"), text("iconUrl"),
                    text("normName"), text("normId"), st.getLong(col.getValue("id"))))
            }
            out
        }
    }
}
