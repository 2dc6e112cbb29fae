package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.player.EnginePreference

/**
 * Passes both strings to the remote gateway, through the enabled or the disabled path.
 */
suspend fun RemoteController.applySetting(enabled: Boolean, name: String, value: String) {
    if (enabled) {
        remoteGateway.applyEnabled(name, value)
    } else {
        remoteGateway.applyDisabled(name, value)
    }
}

/**
 * Opens the preview for [channel], reusing the current stream when it is still playing.
 */
suspend fun PlayerController.playChannel(channel: ChannelEntity, retry: Boolean) {
    val streamUrl = channel.streamUrl
    val source = coordinator.resolveSource(channel.sourceId)

    if (!coordinator.sourceChecker.isStalkerSource(source)) {
        val url = buildUrl(channel, source)
        if (isBlocked(url)) return
        // The same built URL with no error only updates the pause flag instead of reopening.
        if (livePreview.stateHolder.url == url && !livePreview.isInError()) {
            livePreview.setPaused(retry)
            return
        }
        // Clearing currentUrl keeps a later stalker call for this stream from matching and
        // skipping the reopen.
        currentUrl = null
        resetState(null, null)
        livePreview.openPreview(url, retry, buildOptions(channel, source))
        return
    }

    // Stalker channels compare the channel's stream URL, not the fetched one, so a match skips the
    // fetch.
    if (currentUrl == streamUrl && !livePreview.isInError()) {
        livePreview.setPaused(retry)
        return
    }

    val url = coordinator.fetchUrl(source, streamUrl)
    if (url == null) return
    // These returns come before currentUrl and state change, so the current preview stays
    // untouched.
    if (playerState.value) return
    if (isBlocked(url)) return

    currentUrl = streamUrl
    resetState(channel, source)
    livePreview.openPreview(url, retry, buildOptions(channel, source))
}

/**
 * Switches the playback engine for [channel] and restarts it with the chosen engine.
 */
suspend fun PlayerController.chooseEngine(channel: ChannelEntity, keepUrl: Boolean) {
    coordinator.saveItem(channel, keepUrl)
    val source = coordinator.resolveSource(channel.sourceId)
    // When keepUrl is true, MPV is selected and a failure is reported. Otherwise Exo is selected
    // and playback restarts.
    val preference = if (keepUrl) EnginePreference.MPV_ONLY else EnginePreference.EXO_ONLY
    selectEngine(channel, source, preference)
    if (keepUrl) {
        applyFailure(channel, source, "user chose compatibility mode")
    } else {
        restartPlayback(channel, source)
    }
}

/**
 * Empties [tables] in one transaction, then compacts the database when no
 * outer transaction is open.
 */
suspend fun flushDatabase(
    db: RoomDatabase,
    connection: DatabaseConnection,
    tables: Array<String>,
    force: Boolean,
) {
    if (!connection.inTransaction()) db.invalidationTracker.refreshSuspending()
    connection.withTransaction(TransactionMode.IMMEDIATE) {
        // SQLite postpones foreign key checks to commit, so the tables can be emptied in any
        // order.
        if (force) executeSql(this, "PRAGMA defer_foreign_keys = TRUE")
        for (table in tables) {
            executeSql(this, "DELETE FROM `$table`")
        }
    }
    // SQLite rejects VACUUM inside a transaction, so compaction is skipped while an outer one is
    // open.
    if (connection.inTransaction()) return
    executeSql(connection, "PRAGMA wal_checkpoint(FULL)")
    executeSql(connection, "VACUUM")
    db.invalidationTracker.refreshIfOpen()
}

/**
 * Syncs right away when [epg] is set; otherwise refreshes every loaded portal.
 */
suspend fun Controller.refreshChannels(
    epg: Boolean,
) {
    database.setEpgMode(epg)
    if (epg) {
        sync(true)
        return
    }
    delaySource.load().forEach { portal ->
        val tokens = mediaSource.tokenStore
        val id = portal.id
        // Portals refresh one after another, each on the IO dispatcher.
        withContext(Dispatchers.IO) {
            tokens.refreshToken(id)
        }
    }
}
