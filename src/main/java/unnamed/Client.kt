package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.core.model.MediaType

/**
 * The customise screen's view model (CustomizeUi.CustomizeScreen gets it from Koin under this
 * name). It lists the live categories of the current profile's playlists in the profile's order
 * ([items], categoryOrder first, the rest in the provider's order) and keeps their
 * customisations as the live list reads them: hide/show (hiddenCategories), rename
 * (categoryNames) and move (categoryOrder), keyed by categoryKey. A selected category
 * ([selectedChannel]) opens its channels: [channels], hidden and renamed per channel
 * (hiddenItems/itemNames, keyed "sourceId:remoteId") and moved in the category's content order. The PIN lock is the profile's customise
 * lock: [lockState] as read when the screen opens or closes (loaded false until first read),
 * [pinInfo] as it is now. The sections the first commit's screen
 * reads beside the list (section order, hidden sections) hold no data in this app and stay empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Client(
    private val settings: AppDatabase,
    private val sources: CacheProvider,
    private val catalog: CatalogRepository,
    private val channelDao: ChannelDao2,
    private val categoryDao: CategoryDao,
    private val media: MediaRepository,
) : ViewModel() {
    @JvmField val mediaType: StateFlow<MediaType> = MutableStateFlow(MediaType.LIVE)

    private val profileId: StateFlow<Long?> = settings.currentProfileId().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val customizations: StateFlow<SectionCustomizations?> = profileId.filterNotNull()
        .flatMapLatest { catalog.observeCustomizations(it, MediaType.LIVE) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val items: StateFlow<List<ChannelItem2>> = profileId.filterNotNull()
        .flatMapLatest { profile ->
            combine(sources.sourcesFor(profile), customizations.filterNotNull()) { list: List<SourceEntity>, custom: SectionCustomizations ->
                rows(list.map { it.id }, custom)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The fixed sections shown above the categories (none in this app). */
    @JvmField val sections: StateFlow<Map<String, Boolean>> = MutableStateFlow(emptyMap())
    @JvmField val sectionOrder: StateFlow<List<String>> = MutableStateFlow(emptyList())
    @JvmField val hiddenSections: StateFlow<Set<String>> = MutableStateFlow(emptySet())
    /** The category keys in the shown order. */
    @JvmField val categories: StateFlow<List<String>> = items.map { list -> list.map { it.id } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The category being moved by the arrows (null: none). */
    @JvmField val movingItem = MutableStateFlow<ChannelItem2?>(null)
    /** Key of the row that should take the focus next (null: leave it). */
    @JvmField val focusedItem = MutableStateFlow<String?>(null)
    /** The category whose channels are open (null: the list is shown). */
    @JvmField val selectedChannel = MutableStateFlow<ChannelItem2?>(null)
    @JvmField val statusMessage = MutableStateFlow<String?>(null)

    /** The lock as read when the screen opened or closed ([reloadLock]): the PIN gate asks for this PIN. */
    @JvmField val lockState = MutableStateFlow(LockState(null, false))
    /** The profile's playlists: each has its bulk-rename rules, opened from the list. */
    @JvmField val playlists: StateFlow<List<SourceEntity>> = profileId.filterNotNull().flatMapLatest { sources.sourcesFor(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The current profile (null until it is read). */
    fun profile(): Long? = profileId.value

    /** The lock as it is now (the PIN rows: set, or change and remove). */
    @JvmField val pinInfo: StateFlow<LockState> = profileId.filterNotNull()
        .flatMapLatest { settings.customizeLock(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LockState(null, false))

    /** Bumped after a channel move, so [channels] is read again. */
    private val refresh = MutableStateFlow(0)

    /** The selected category's channels in the profile's order: (channel, shown name, hidden). */
    @JvmField val channels: StateFlow<List<kotlin.Triple<ChannelEntity, String, Boolean>>> =
        combine(selectedChannel, customizations, refresh) { selected, custom, _ -> Pair(selected, custom) }
            .flatMapLatest { (selected, custom) ->
                kotlinx.coroutines.flow.flow {
                    val profile = profileId.value
                    if (selected == null || custom == null || profile == null) {
                        emit(emptyList())
                    } else {
                        val category = categoryDao.getCategory(selected.categoryId)
                        val rows = if (category == null) emptyList() else channelDao.getCategoryChannels(category.id, profile, category.name, 2000)
                        emit(rows.map { row ->
                            val key = channelKey(row)
                            kotlin.Triple(row, (custom.itemNames[key] as String?) ?: row.name, custom.hiddenItems[key] == true)
                        })
                    }
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private suspend fun rows(sourceIds: List<Long>, custom: SectionCustomizations): List<ChannelItem2> {
        @Suppress("UNCHECKED_CAST")
        val names = custom.categoryNames as Map<String, String>
        val all = categoryDao.getLiveCategories(sourceIds).map { category ->
            val key = categoryKey(category)
            ChannelItem2(key, category.id, category.sourceId, category.name, names[key] ?: category.name, custom.hiddenCategories.contains(key))
        }
        val order = custom.categoryOrder.map { it.toString() }
        val ordered = order.mapNotNull { key -> all.firstOrNull { it.id == key } }
        return ordered + all.filter { it !in ordered }
    }

    /** Opens [item]'s channels (null: back to the list). */
    fun selectChannel(item: ChannelItem2?) {
        selectedChannel.value = item
    }

    fun clearSelection() {
        selectedChannel.value?.let { focusedItem.value = it.id }
        selectedChannel.value = null
    }

    /** Starts or ends moving [item] with the arrows. */
    fun toggleMoving(item: ChannelItem2) {
        movingItem.value = if (movingItem.value?.id == item.id) null else item
    }

    fun cancelMove() {
        movingItem.value = null
    }

    private fun update(transform: (SectionCustomizations) -> SectionCustomizations) {
        val profile = profileId.value ?: return
        viewModelScope.launch { catalog.upsertCategories(profile, MediaType.LIVE, transform) }
    }

    /** Hides [item] (or shows it again). */
    fun setHidden(item: ChannelItem2, hidden: Boolean) {
        focusedItem.value = item.id
        update { custom ->
            @Suppress("UNCHECKED_CAST")
            val set = LinkedHashSet(custom.hiddenCategories as Set<String>)
            if (hidden) set.add(item.id) else set.remove(item.id)
            custom.copy(hiddenCategories = set)
        }
    }

    /** Renames [item]; a blank name (or its own) restores the original. */
    fun rename(item: ChannelItem2, name: String) {
        val value = name.trim().takeIf { it.isNotEmpty() && it != item.originalName }
        focusedItem.value = item.id
        update { custom ->
            @Suppress("UNCHECKED_CAST")
            val map = LinkedHashMap(custom.categoryNames as Map<String, String>)
            if (value == null) map.remove(item.id) else map[item.id] = value
            custom.copy(categoryNames = map)
        }
    }

    /** Moves [item] in the list: one up or down, or to the top or bottom. */
    fun move(item: ChannelItem2, kind: MoveKind) {
        val list = items.value.map { it.id }.toMutableList()
        val at = list.indexOf(item.id)
        if (at < 0) return
        val to = when (kind) {
            MoveKind.UP -> at - 1
            MoveKind.DOWN -> at + 1
            MoveKind.TOP -> 0
            MoveKind.BOTTOM -> list.size - 1
        }
        if (to !in list.indices || to == at) return
        list.add(to, list.removeAt(at))
        focusedItem.value = item.id
        update { it.copy(categoryOrder = list) }
    }

    /** Hides or shows a channel of the open category. */
    fun setChannelHidden(row: ChannelEntity, hidden: Boolean) {
        val key = channelKey(row)
        update { custom ->
            @Suppress("UNCHECKED_CAST")
            val map = LinkedHashMap(custom.hiddenItems as Map<String, Boolean>)
            if (hidden) map[key] = true else map.remove(key)
            custom.copy(hiddenItems = map)
        }
    }

    /** Renames a channel of the open category; a blank name (or its own) restores the original. */
    fun renameChannel(row: ChannelEntity, name: String) {
        val key = channelKey(row)
        val value = name.trim().takeIf { it.isNotEmpty() && it != row.name }
        update { custom ->
            @Suppress("UNCHECKED_CAST")
            val map = LinkedHashMap(custom.itemNames as Map<String, String>)
            if (value == null) map.remove(key) else map[key] = value
            custom.copy(itemNames = map)
        }
    }

    /** Moves a channel of the open category one place up ([step] -1) or down (1): the category's content order. */
    fun moveChannel(row: ChannelEntity, step: Int) {
        val profile = profileId.value ?: return
        val categoryId = row.categoryId ?: return
        viewModelScope.launch {
            val category = categoryDao.getCategory(categoryId) ?: return@launch
            val list = channelDao.getCategoryChannels(category.id, profile, category.name, 2000).toMutableList()
            val at = list.indexOfFirst { it.id == row.id }
            if (at < 0 || at + step !in list.indices) return@launch
            list.add(at + step, list.removeAt(at))
            val rows = ArrayList(list.mapIndexed { index, item -> ContentOrderEntity(0L, profile, MediaType.LIVE, category.name, item.id, index) })
            media.replaceItems(profile, MediaType.LIVE, category.name, rows)
            refresh.value++
        }
    }

    /** Sets (or changes) the screen's PIN. */
    fun setPin(pin: String) {
        val profile = profileId.value ?: return
        viewModelScope.launch { settings.setCustomizePin(profile, pin) }
    }

    fun removePin() {
        val profile = profileId.value ?: return
        viewModelScope.launch { settings.removeCustomizePin(profile) }
    }

    init {
        viewModelScope.launch { reloadLock() }
    }

    /** As the screen closes: the lock is read again, so the next entry asks for the PIN set meanwhile. */
    fun leave() {
        movingItem.value = null
        selectedChannel.value = null
        viewModelScope.launch { reloadLock() }
    }

    /** Reads the lock again (each time the screen opens), for the PIN gate. */
    suspend fun reloadLock() {
        val profile = profileId.filterNotNull().first()
        lockState.value = settings.customizeLock(profile).first()
    }
}

/** A copy of [this] with the given parts replaced. */
private fun SectionCustomizations.copy(
    hiddenCategories: Set<*> = this.hiddenCategories,
    hiddenItems: Map<*, *> = this.hiddenItems,
    categoryNames: Map<*, *> = this.categoryNames,
    itemNames: Map<*, *> = this.itemNames,
    categoryOrder: List<*> = this.categoryOrder,
): SectionCustomizations = SectionCustomizations(
    hiddenCategories, hiddenItems, categoryNames, itemNames, categoryOrder, epgMatches, epgShifts, customCategories, movedFromOrigin,
)
