package tv.own.owntv.features.customize

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.settings.sectionTitle
import tv.own.owntv.features.settings.settingsRow
import tv.own.owntv.features.settings.settingsTextField
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.ChannelDao2
import unnamed.ContentOrderEntity
import unnamed.MediaRepository
import unnamed.getCategory
import unnamed.getCategoryChannels
import unnamed.getLiveCategories
import unnamed.removeCustomizePin
import unnamed.setCustomizePin
import unnamed.ChannelEntity
import unnamed.LockState
import unnamed.PinSubmitAction
import unnamed.SectionCustomizations
import unnamed.currentProfileId
import unnamed.customizeLock
import unnamed.getChannelsForSource
import unnamed.sourcesFor

/**
 * The customise screen the build wrote for the settings row "Customize" while the first commit's
 * CustomizeUi was kept out of the build; the row now opens CustomizeUi.CustomizeScreen and nothing
 * calls this any more. As
 * CustomizeUi.CustomizeScreen: while the profile's lock (customizeLock) has a PIN the screen asks
 * for it (PinSubmitAction opens it; a wrong PIN shows settings_customize_wrong_pin), then it lists
 * the profile's PIN rows (set, or change and remove: PinEdit) and its playlists with their channels,
 * each category in the profile's order. A playlist row opens its bulk-rename rules
 * (bulkRenameDialog); a channel row opens its actions: hide/show (it takes the focus), move up/down
 * within its category (content_order through MediaRepository) and rename (a blank name restores
 * the original), renames and hiding stored as the profile's live customizations (CatalogRepository, keyed
 * "sourceId:remoteId" as the live list reads them). Back ([onClose]) returns to the settings rows.
 */
@Composable
fun customizeArea(onClose: () -> Unit, modifier: Modifier) {
    val settings = koinInject<AppDatabase>()
    val sources = koinInject<CacheProvider>()
    val catalog = koinInject<CatalogRepository>()
    val channelDao = koinInject<ChannelDao2>()
    val categoryDao = koinInject<CategoryDao>()
    val media = koinInject<MediaRepository>()
    val scope = rememberCoroutineScope()
    val profileId by remember { settings.currentProfileId() }.collectAsState(null)
    val profile = profileId ?: return
    val lock by remember(profile) { settings.customizeLock(profile) }.collectAsState(null)
    val lockState = lock ?: return
    val unlocked = remember(profile) { mutableStateOf(false) }
    val pinError = remember(profile) { mutableStateOf(false) }
    androidx.activity.compose.BackHandler(onBack = onClose)
    val first = remember { FocusRequester() }
    if (lockState.pin != null && !unlocked.value) {
        // The PIN gate, as CustomizeScreen shows it.
        var pin by remember { mutableStateOf("") }
        val gate = remember(lockState) { PinSubmitAction(mutableStateOf<LockState>(lockState), unlocked, pinError, 4.toByte()) }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            sectionTitle(stringResource(R.string.settings_customize_title))
            settingsTextField(pin, { pin = it }, stringResource(if (pinError.value) R.string.settings_customize_wrong_pin else R.string.settings_customize_enter_pin), Modifier.focusRequester(first).downLeaves(), null, 8, true)
            settingsRow(null, stringResource(R.string.common_ok), null, null, true, Modifier) { gate.invoke(pin); pin = "" }
        }
        LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
        return
    }
    var bulkRename by remember { mutableStateOf<Long?>(null) }
    var editing by remember { mutableStateOf<ChannelEntity?>(null) }
    var refresh by remember { mutableStateOf(0) }
    val custom by remember(profile) { catalog.observeCustomizations(profile, MediaType.LIVE) }.collectAsState(null)
    val playlists by remember(profile) { sources.sourcesFor(profile) }.collectAsState(emptyList())
    // Each playlist's channels by category in the profile's own order (content_order), the rest after them.
    val channels by produceState(emptyMap<Long, List<ChannelEntity>>(), playlists, refresh) {
        value = playlists.associate { source ->
            val ordered = categoryDao.getLiveCategories(listOf(source.id)).flatMap { channelDao.getCategoryChannels(it.id, profile, it.name, 2000) }
            val ids = ordered.map { it.id }.toSet()
            source.id to ordered + channelDao.getChannelsForSource(source.id).filter { it.id !in ids }
        }
    }
    var pinEdit by remember { mutableStateOf<PinEdit?>(null) }
    pinEdit?.let { edit ->
        // SET and CHANGE take the new PIN (4 digits) and store it; Back leaves the lock as it is.
        var pin by remember { mutableStateOf("") }
        androidx.activity.compose.BackHandler { pinEdit = null }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            sectionTitle(stringResource(if (edit == PinEdit.SET) R.string.profiles_optional_pin else R.string.profiles_change_pin))
            settingsTextField(pin, { pin = it.filter(Char::isDigit).take(4) }, stringResource(R.string.profiles_pin_digits), Modifier.focusRequester(first).downLeaves(), null, 8, true)
            settingsRow(null, stringResource(R.string.common_ok), null, null, pin.length == 4, Modifier) {
                scope.launch {
                    settings.setCustomizePin(profile, pin)
                    unlocked.value = true
                    pinEdit = null
                }
            }
        }
        LaunchedEffect(edit) { runCatching { first.requestFocus() } }
        return
    }
    bulkRename?.let { sourceId ->
        bulkRenameDialog(profile, sourceId) { bulkRename = null }
        return
    }
    val channel = editing
    if (channel != null) {
        val key = "${channel.sourceId}:${channel.remoteId ?: channel.name}"
        val hidden = custom?.hiddenItems?.get(key) == true
        var name by remember(key) { mutableStateOf((custom?.itemNames?.get(key) as String?) ?: channel.name) }
        androidx.activity.compose.BackHandler { editing = null }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            sectionTitle(channel.name)
            settingsRow(null, stringResource(if (hidden) R.string.settings_customize_show else R.string.settings_customize_hide), null, null, true, Modifier.focusRequester(first)) {
                scope.launch {
                    catalog.upsertCategories(profile, MediaType.LIVE) { it.with(key, names = it.itemNames[key] as String?, hidden = !hidden) }
                    editing = null
                }
            }
            // Reorder within its category: the category's list as shown, with this channel moved, becomes the profile's order.
            for ((label, step) in listOf(R.string.settings_row_menu_move_up to -1, R.string.settings_row_menu_move_down to 1)) {
                settingsRow(null, stringResource(label), null, null, channel.categoryId != null, Modifier) {
                    scope.launch {
                        val category = categoryDao.getCategory(channel.categoryId ?: return@launch) ?: return@launch
                        val list = channelDao.getCategoryChannels(category.id, profile, category.name, 2000).toMutableList()
                        val at = list.indexOfFirst { it.id == channel.id }
                        if (at >= 0 && at + step in list.indices) {
                            list.add(at + step, list.removeAt(at))
                            val rows = ArrayList(list.mapIndexed { index, row -> ContentOrderEntity(0L, profile, MediaType.LIVE, category.name, row.id, index) })
                            media.replaceItems(profile, MediaType.LIVE, category.name, rows)
                        }
                        refresh++
                        editing = null
                    }
                }
            }
            settingsTextField(name, { name = it }, stringResource(R.string.settings_customize_rename), Modifier.downLeaves(), channel.name, 1, false)
            settingsRow(null, stringResource(R.string.settings_customize_rename), null, null, true, Modifier) {
                scope.launch {
                    catalog.upsertCategories(profile, MediaType.LIVE) { it.with(key, names = name.trim().takeIf { n -> n.isNotEmpty() && n != channel.name }, hidden = null) }
                    editing = null
                }
            }
        }
        LaunchedEffect(key) { runCatching { first.requestFocus() } }
        return
    }
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        sectionTitle(stringResource(R.string.settings_customize_title))
        if (lockState.pin == null) {
            settingsRow(null, stringResource(R.string.profiles_optional_pin), stringResource(R.string.profiles_no_pin), null, true, Modifier) { pinEdit = PinEdit.SET }
        } else {
            settingsRow(null, stringResource(R.string.profiles_change_pin), stringResource(R.string.settings_customize_pin_locked), null, true, Modifier) { pinEdit = PinEdit.CHANGE }
            settingsRow(null, stringResource(R.string.profiles_remove_pin), null, null, true, Modifier) { scope.launch { settings.removeCustomizePin(profile) } }
        }
        playlists.forEachIndexed { index, source ->
            settingsRow(null, stringResource(R.string.settings_bulk_rename_rules_title) + " · " + source.name, stringResource(R.string.settings_bulk_rename_rules_description), null, true,
                if (index == 0) Modifier.focusRequester(first) else Modifier) { bulkRename = source.id }
            for (row in channels[source.id].orEmpty()) {
                val key = "${row.sourceId}:${row.remoteId ?: row.name}"
                val renamed = custom?.itemNames?.get(key) as String?
                val hidden = custom?.hiddenItems?.get(key) == true
                val notes = listOfNotNull(
                    if (hidden) stringResource(R.string.settings_customize_hidden) else null,
                    if (renamed != null) stringResource(R.string.settings_customize_item_was, row.name) else null,
                ).joinToString(stringResource(R.string.settings_customize_metadata_separator))
                settingsRow(null, renamed ?: row.name, notes, null, true, Modifier) { editing = row }
            }
        }
    }
    LaunchedEffect(playlists.size) { runCatching { first.requestFocus() } }
}

/** DOWN in a text field moves the focus on (to the row under it), as in the setup forms. */
@Composable
private fun Modifier.downLeaves(): Modifier {
    val focusManager = LocalFocusManager.current
    return onPreviewKeyEvent { event ->
        event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down)
    }
}

/** [this] with the channel [key] renamed to [names] (null: its own name) and, unless [hidden] is null, hidden or shown. */
private fun SectionCustomizations.with(key: String, names: String?, hidden: Boolean?): SectionCustomizations {
    @Suppress("UNCHECKED_CAST")
    val itemNames = LinkedHashMap(itemNames as Map<String, String>)
    if (names == null) itemNames.remove(key) else itemNames[key] = names
    @Suppress("UNCHECKED_CAST")
    val hiddenItems = LinkedHashMap(hiddenItems as Map<String, Boolean>)
    when (hidden) {
        true -> hiddenItems[key] = true
        false -> hiddenItems.remove(key)
        null -> {}
    }
    return SectionCustomizations(
        hiddenCategories, hiddenItems, categoryNames, itemNames, categoryOrder, epgMatches, epgShifts, customCategories, movedFromOrigin,
    )
}
