package unnamed

// Creates a channel entry, stores its refresh setting, optionally enables it and reports the addition.
class ChannelEntryUpdater(
    val loader: ChannelGroupLoader,
    val name: String,
    val url: String,
    val group: String,
    val refreshSetting: EpgRefreshSetting,
    val enable: Boolean,
) {
    suspend fun run() {
        val store = loader.store
        val entry = loader.creator.create(name, url, group)
        // The setting is keyed by the new entry's id, so the entry must be created first.
        store.updateRefreshSetting(entry.id, refreshSetting)
        if (enable) {
            store.setEnabled(entry.id, true)
        }
        // Listeners hear of the addition only after every store update has finished.
        ChangeNotifier.notify(loader.listeners, entry.id, "add", 0, 12)
    }
}
