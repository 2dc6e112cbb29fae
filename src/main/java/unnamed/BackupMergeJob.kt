/*
 * Builds a dry-run preview of merging a backup archive into local data, without writing anything.
 * It matches backup profiles by normalized name and backup sources through
 * BackupManager.findMatchingSource, recording backup-id to local-id maps. Those maps then gate the
 * user-data and tombstone pass, where only entries of a matched profile reach profileRepo's
 * preview methods and are counted. Settings, customizations and device settings are judged only
 * when their sections are selected. Any exception in the chain becomes a failed Result through
 * runCatching.
 */
package unnamed

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.core.backup.BackupManager.Section

internal suspend fun BackupRestoreService.mergeBackup(file: File, sourceName: String?, selectedSections: MutableSet<Section>): Result<ImportPreview> {
    return runCatching {
        val readResult = readBackupFile(file, sourceName)

        // The first element of the read pair is cast to JSONObject; any other type throws
        // ClassCastException, which runCatching turns into a failure.
        val merge = readResult.first as JSONObject

        // The same dispatcher is passed to every profileFromJson and sourceFromJson call below.
        val dispatcher = BackupDispatcher(15.toByte())

        val localProfiles = dataSource.getAll()
        val localProfileKeys = localProfiles.map { BackupManager.normalizeKey(it.name) }

        localProfileKeys.toSet()

        var newProfiles = 0
        val profileIdMap = HashMap<Long, Long>()

        var newSources = 0

        val importedProfiles = merge.optJSONArray("profiles") ?: JSONArray()

        for (i in 0 until importedProfiles.length()) {
            val importedProfile = importedProfiles.getJSONObject(i)

            val profileEntry = profileFromJson(importedProfile, dispatcher)

            // Both names go through normalizeKey, so names that differ only in what normalizeKey
            // drops count as the same profile.
            val matchingProfile = localProfiles.firstOrNull {
                BackupManager.normalizeKey(it.name) == BackupManager.normalizeKey(profileEntry.name)
            }

            if (matchingProfile != null) {
                // Only matched profiles are mapped; a new profile is counted but gets no entry, so
                // its user data and tombstones are skipped at the profile lookups below.
                profileIdMap[profileEntry.id] = matchingProfile.id
            } else {
                newProfiles++
            }
        }


        val sourceIdMap = HashMap<Long, Long>()

        // A mutable copy, so that a matched local source can be removed and never match a second
        // backup source.
        val existingSources = ArrayList(sourceRepo.getAll())

        if (selectedSections.contains(Section.SOURCES)) {
            // Map matched sources and count the backup sources that have no local match.
            val importedSources = merge.optJSONArray("sources") ?: JSONArray()
            for (i in 0 until importedSources.length()) {
                val sourceObj = importedSources.getJSONObject(i)
                // Entries for which sourceFromJson returns null are skipped and never counted.
                val source = sourceFromJson(sourceObj, dispatcher) ?: continue
                val matchingSource = BackupManager.findMatchingSource(existingSources, source)
                if (matchingSource != null) {
                    // Removing the match makes the pairing one-to-one: with two identical backup
                    // sources and one local source, the first is mapped and the second counts as
                    // new.
                    existingSources.remove(matchingSource)
                    sourceIdMap[source.id] = matchingSource.id
                } else {
                    newSources++
                }
            }
        } else {
            // Sources are not imported: only map matched source ids, nothing new is counted.
            val importedSources = merge.optJSONArray("sources") ?: JSONArray()
            for (i in 0 until importedSources.length()) {
                val sourceObj = importedSources.getJSONObject(i)
                val source = sourceFromJson(sourceObj, dispatcher) ?: continue
                val matchingSource = BackupManager.findMatchingSource(existingSources, source)
                if (matchingSource != null) {
                    existingSources.remove(matchingSource)
                    sourceIdMap[source.id] = matchingSource.id
                }
            }
        }

        // Count user-data entries and tombstones for the preview, per entry kind.
        val counters = HashMap<String, Int>()
        val tombstoneCount = Counter()
        // Section tags are compared with each entry's "kind" string; an empty set skips both the
        // user-data and the tombstone pass.
        val selectedKinds = sectionsToTags(selectedSections)
        if (selectedKinds.isNotEmpty()) {
            val userData = merge.optJSONArray("userData")
            if (userData != null) {
                for (i in 0 until userData.length()) {
                    val entry = userData.getJSONObject(i)
                    val kind = entry.optString("kind")
                    if (selectedKinds.contains(kind)) {
                        // Entries whose "p" id has no local profile are skipped; a missing "p"
                        // looks up -1.
                        val profileId = profileIdMap[entry.optLong("p", -1L)] ?: continue
                        // Point the entry at the matching local source, if any.
                        sourceIdMap[entry.optLong("src", -1L)]?.let { entry.put("src", it) }
                        // An entry is counted only when previewUserData returns true for it.
                        if (profileRepo.previewUserData(profileId, kind, entry)) {
                            counters[kind] = (counters[kind] ?: 0) + 1
                        }
                    }
                }
            }
            val tombstones = merge.optJSONArray("tombstones")
            if (tombstones != null) {
                for (i in 0 until tombstones.length()) {
                    val tombstone = tombstones.getJSONObject(i)
                    if (selectedKinds.contains(tombstone.optString("kind"))) {
                        val profileId = profileIdMap[tombstone.optLong("p", -1L)] ?: continue
                        sourceIdMap[tombstone.optLong("src", -1L)]?.let { tombstone.put("src", it) }
                        // As with user data, only tombstones that previewTombstone accepts are
                        // counted.
                        if (profileRepo.previewTombstone(profileId, tombstone)) tombstoneCount.count++
                    }
                }
            }
        }

        // Count differing settings keys
        val settingsCount = Counter()

        if (selectedSections.contains(Section.SETTINGS)) {
            val importedSettings = merge.optJSONObject("settings")

            if (importedSettings != null) {
                val currentSettings = settingsStore.currentSettingsJson()

                val settingsIter = importedSettings.keys()

                while (settingsIter.hasNext()) {
                    val key = settingsIter.next()

                    if (currentSettings.has(key)) {
                        val currentVal = currentSettings.get(key)
                        val importedVal = importedSettings.get(key)
                        // Values are compared by their string forms, so the number 1 and the
                        // string "1" count as equal.
                        if (currentVal.toString() != importedVal.toString()) {
                            settingsCount.count++
                        }
                    } else {
                        // A key the local settings lack always counts as one difference.
                        settingsCount.count++
                    }
                }
            }
        }

        val favCount = counters["fav"] ?: 0
        val historyCount = counters["his"] ?: 0
        val resumeCount = counters["prog"] ?: 0
        // Three kinds are summed into one figure: 2 "order", 1 "sort" and 0 "member" entries give
        // 3.
        val categoryOrderCount = (counters["order"] ?: 0) + (counters["sort"] ?: 0) + (counters["member"] ?: 0)

        val customize = merge.optJSONObject("customizations")

        // Needs the section selected and a customizations object with at least one key.
        val hasCustomize = selectedSections.contains(Section.CUSTOMIZE) && customize != null && customize.keys().hasNext()

        // Device settings count only when the archive comes from another device
        // and carries mapped settings keys or a compat-mode block.
        val hasDeviceSettings = if (!selectedSections.contains(Section.SETTINGS)) {
            false
        } else {
            val deviceObj = merge.optJSONObject("device")
            // A blank id is treated as absent, so such archives fall through to the else branch.
            val deviceId = deviceObj?.optString("id")?.takeIf { it.isNotBlank() }
            val importedDevice = deviceId?.let {
                DeviceIdentity(it, deviceObj?.optString("name").orEmpty())
            }
            // An empty local id never matches, so it also leads to the else branch.
            val localDeviceId = settingsStore.currentDevice().id
            when {
                // The archive was written by this device.
                importedDevice != null &&
                    localDeviceId.isNotEmpty() &&
                    importedDevice.id == localDeviceId -> false

                else -> {
                    val importedSettings = merge.optJSONObject("settings")
                    val hasMappedSettings = importedSettings != null &&
                        settingsStore.backupKeys.any { importedSettings.has(it) }

                    // A compatMode object with at least one key is enough on its own, even when no
                    // mapped settings key is present.
                    hasMappedSettings ||
                    merge.optJSONObject("compatMode")?.keys()?.hasNext() == true
                }
            }
        }

        // The arguments are positional, so their order must follow the ImportPreview constructor.
        ImportPreview(
            newProfiles,
            newSources,
            favCount,
            historyCount,
            resumeCount,
            categoryOrderCount,
            settingsCount.count,
            hasCustomize,
            tombstoneCount.count,
            hasDeviceSettings
        )
    }
}
