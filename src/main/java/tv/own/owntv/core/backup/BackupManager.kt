package tv.own.owntv.core.backup

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.sqlite.SQLiteConnection
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository
import unnamed.AppLocaleManager
import unnamed.BackupPasswordException
import unnamed.BackupSummary
import unnamed.CatalogRepository
import unnamed.DbCalls
import unnamed.DeviceIdentity
import unnamed.DeviceRepository
import unnamed.SettingsKeys

/**
 * The backup engine: writes the app's data into a ".own" backup file and brings a backup back,
 * replacing the local data ([ImportMode.RESTORE], from setup) or adding what is new to it
 * ([ImportMode.MERGE], from a file or a paired device), and previews a merge (BackupMergeJob).
 * The Koin registry hands it out under the name BackupRestoreService (unnamed), which is this
 * class. The first commit has its callers but not its body, so the file format below is this
 * engine's own.
 *
 * A backup file is one UTF-8 JSON document: {"format": "owntv-backup", "version", "createdAt",
 * "sections" (the [Section] names it holds), "encrypted", "device" {id, name}, "passwordsOmitted",
 * "profiles", "profileSources", "sources", "userData", "tombstones", "settings", "settingsTypes",
 * "language", "customizations"}. Rows are the columns of the database tables by name; user-data
 * rows carry their item's identity (source, remote id, name) so they can be matched on another
 * device. An encrypted backup keeps the header fields and puts the whole document, sealed with
 * AES-GCM under a key derived from the password by PBKDF2, into "payload". Source passwords are
 * written only into an encrypted backup.
 */
open class BackupManager(
    context: Context,
    @JvmField val database: OwnTVDatabase,
    @JvmField val catalog: CatalogRepository,
    @JvmField val devices: DeviceRepository,
    @JvmField val locales: AppLocaleManager,
) {
    /** The application context, so the engine never holds on to a shorter-lived one. */
    @JvmField val context: Context = context.applicationContext

    /** The parts of the app's data a backup can hold; the UI lists them by these entries. */
    enum class Section { SOURCES, FAVORITES, HISTORY, PROGRESS, ORDER, SETTINGS, CUSTOMIZE }

    /** RESTORE: the backup replaces the selected local data. MERGE: only what is new is added. */
    enum class ImportMode { RESTORE, MERGE }

    /**
     * What the header of a backup file says. [incompatible]: the saved passwords in it are sealed
     * apart from the document ("passwordsSealed"), so a restore without the password cannot bring
     * them back; this engine never writes such a file, it seals the whole document instead.
     */
    class Info(
        @JvmField val version: Int,
        @JvmField val createdAt: Long,
        @JvmField val sections: Set<Section>,
        @JvmField val encrypted: Boolean,
        @JvmField val incompatible: Boolean,
        @JvmField val device: DeviceIdentity?,
    )

    /** A profile of the database or of a backup, as a merge matches it (by name). */
    class ProfileRow(@JvmField val id: Long, @JvmField val name: String)

    /** A source of the database or of a backup, as a merge matches it (by type, URL, user, MAC). */
    class SourceRow(
        @JvmField val id: Long,
        @JvmField val type: String,
        @JvmField val url: String,
        @JvmField val username: String?,
        @JvmField val mac: String?,
    )

    /** The local profiles (the merge preview's dataSource). */
    inner class Profiles {
        suspend fun getAll(): List<ProfileRow> = DbCalls.perform(database, true, false) { c ->
            query(c, "SELECT id, name FROM profiles ORDER BY id").map { ProfileRow(it.getLong("id"), it.getString("name")) }
        }
    }

    /** The local sources (the merge preview's sourceRepo). */
    inner class Sources {
        suspend fun getAll(): List<SourceRow> = DbCalls.perform(database, true, false) { c ->
            query(c, "SELECT id, type, url, username, mac FROM sources ORDER BY id").map { sourceRow(it) }
        }
    }

    /** The local user data, as a merge preview asks about it (the merge preview's profileRepo). */
    inner class UserData {
        /** True when merging [entry] (its "src" already local) would add a row for [profileId]. */
        suspend fun previewUserData(profileId: Long, kind: String, entry: JSONObject): Boolean {
            val spec = KINDS[kind] ?: return false
            return DbCalls.perform(database, true, false) { c ->
                val itemId = resolveItem(c, entry) ?: return@perform false
                !rowExists(c, spec, profileId, entry.optString("t"), itemId, entry.optString("ctx"))
            }
        }

        /** True when merging [tombstone] would delete a row of [profileId]. */
        suspend fun previewTombstone(profileId: Long, tombstone: JSONObject): Boolean {
            val spec = KINDS[tombstone.optString("kind")] ?: return false
            return DbCalls.perform(database, true, false) { c ->
                val itemId = resolveItem(c, tombstone) ?: return@perform false
                val args = tombstoneArgs(spec, tombstone, profileId, tombstone.optString("t"), itemId, tombstone.optString("ctx"))
                query(c, "SELECT id FROM ${spec.table} WHERE ${tombstoneClause(spec)} LIMIT 1", *args).isNotEmpty()
            }
        }
    }

    /** The local settings, as a backup holds them (the merge preview's settingsStore). */
    inner class Settings {
        /** The keys of the app's settings ([SettingsKeys]) that a backup carries. */
        val backupKeys: Set<String> by lazy {
            SettingsKeys::class.java.fields
                .filter { Modifier.isStatic(it.modifiers) && Preferences.Key::class.java.isAssignableFrom(it.type) }
                .mapNotNull { (it.get(null) as? Preferences.Key<*>)?.name }
                .filterNot { it in LOCAL_ONLY_KEYS }
                .toSet()
        }

        /** Every setting a backup carries, by key (a set of texts as an array). */
        suspend fun currentSettingsJson(): JSONObject = settingsJson(settingsStore().data.first()).first

        /** This device, as a backup names the device it was written on. */
        suspend fun currentDevice(): DeviceIdentity = DeviceIdentity(devices.getOrCreateId(), Build.MODEL ?: "")
    }

    val dataSource = Profiles()
    val sourceRepo = Sources()
    val profileRepo = UserData()
    val settingsStore = Settings()

    /** Whether [file] is a backup sealed with a password (false for an unreadable file). */
    suspend fun isEncrypted(file: File): Boolean = withContext(Dispatchers.IO) {
        runCatching { readDocument(file).optBoolean("encrypted") }.getOrDefault(false)
    }

    /** Reads the header of [file]; the [password] is not needed for it. Fails for a file that is not a backup. */
    suspend fun readBackupInfo(file: File, password: String?): Result<Info> = withContext(Dispatchers.IO) {
        runCatching { info(readDocument(file)) }
    }

    /**
     * Reads [file] whole: the document (opened with [password] when it is encrypted) and its
     * header. A missing or wrong password fails with BackupPasswordException.
     */
    fun readBackupFile(file: File, password: String?): Pair<JSONObject, Info> {
        val outer = readDocument(file)
        val info = info(outer)
        return open(outer, password) to info
    }

    /** A backup profile as a merge matches it; [text] turns an optional text into null or itself. */
    fun profileFromJson(json: JSONObject, text: (Any?) -> Any?): ProfileRow =
        ProfileRow(json.optLong("id", -1L), (text(json.optString("name")) as String?) ?: "")

    /** A backup source as a merge matches it, or null for one without a type or URL. */
    fun sourceFromJson(json: JSONObject, text: (Any?) -> Any?): SourceRow? {
        val type = text(json.optString("type")) as String? ?: return null
        val url = text(json.optString("url")) as String? ?: return null
        return SourceRow(json.optLong("id", -1L), type, url, text(json.optString("username")) as String?, text(json.optString("mac")) as String?)
    }

    /** The user-data kinds ("kind" of the userData and tombstones entries) that [sections] hold. */
    fun sectionsToTags(sections: Set<Section>): Set<String> {
        val tags = LinkedHashSet<String>()
        for (section in sections) {
            when (section) {
                Section.FAVORITES -> tags.add("fav")
                Section.HISTORY -> tags.add("his")
                Section.PROGRESS -> tags.add("prog")
                Section.ORDER -> tags.addAll(listOf("order", "sort", "member"))
                else -> Unit
            }
        }
        return tags
    }

    /** Writes an unencrypted backup of every profile's [sections] (Section names) to [file]. */
    suspend fun exportBackup(file: File, sections: Set<String>): Result<File> = export(file, emptySet(), null, sections)

    /**
     * Writes a backup of the [sections] (Section names; none known means all) of the [profiles]
     * (ids or names; empty means all) to [file]. With a non-blank [passphrase] the document is
     * encrypted and keeps the sources' passwords; without one the passwords are left out.
     */
    suspend fun export(file: File, profiles: Set<String>, passphrase: String?, sections: Set<String>): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                val chosen = parseSections(sections)
                val encrypt = !passphrase.isNullOrBlank()
                val doc = buildDocument(profiles, chosen, encrypt)
                val text = if (encrypt) seal(doc, passphrase!!).toString() else doc.toString()
                val tmp = File(file.absoluteFile.parentFile, file.name + ".tmp")
                tmp.writeText(text, Charsets.UTF_8)
                if (!tmp.renameTo(file)) {
                    file.delete()
                    if (!tmp.renameTo(file)) throw IOException("Cannot write $file")
                }
                file
            }
        }

    /**
     * Brings the [sections] (Section names; null means all) of the backup [file] back, opened
     * with [password] when it is encrypted, in [mode]. Settings and the language are applied only
     * with [includeSettings]. A missing or wrong password fails with BackupPasswordException.
     */
    @JvmName("importBackup")
    suspend fun importBackup(
        file: File,
        sections: Set<String>?,
        password: String?,
        mode: ImportMode,
        includeSettings: Boolean,
    ): Result<BackupSummary> = withContext(Dispatchers.IO) {
        runCatching {
            val (doc, info) = readBackupFile(file, password)
            val chosen = (if (sections == null) Section.entries.toSet() else parseSections(sections)).intersect(info.sections)
            val replace = mode == ImportMode.RESTORE
            val result = DbCalls.perform(database, false, true) { c -> importRows(c, doc, chosen, replace) }
            var partial = false
            if (includeSettings && Section.SETTINGS in chosen) {
                partial = !applySettings(doc, replace)
            }
            if (Section.CUSTOMIZE in chosen) {
                result.restored += applyCustomizations(doc, result.profileIds, replace)
            }
            BackupSummary(result.restored, result.skipped, partial)
        }
    }

    // ── Writing ─────────────────────────────────────────────────────────────────────────────

    private suspend fun buildDocument(profiles: Set<String>, sections: Set<Section>, withPasswords: Boolean): JSONObject {
        val doc = header(sections, false)
        doc.put("device", settingsStore.currentDevice().toJson())
        doc.put("passwordsOmitted", !withPasswords)
        val tags = sectionsToTags(sections)
        DbCalls.perform(database, true, true) { c ->
            val profileRows = query(c, "SELECT * FROM profiles ORDER BY id").filter {
                profiles.isEmpty() || it.optLong("id").toString() in profiles || it.optString("name") in profiles
            }
            val profileIds = profileRows.map { it.getLong("id") }.toSet()
            doc.put("profiles", JSONArray(profileRows))
            if (Section.SOURCES in sections) {
                val sources = query(c, "SELECT * FROM sources ORDER BY id")
                if (!withPasswords) sources.forEach { it.remove("password") }
                doc.put("sources", JSONArray(sources))
                doc.put("profileSources", JSONArray(query(c, "SELECT profileId, sourceId FROM profile_source").filter { it.getLong("profileId") in profileIds }))
            }
            val userData = JSONArray()
            val tombstones = JSONArray()
            for (kind in tags) {
                val spec = KINDS.getValue(kind)
                for (row in query(c, "SELECT * FROM ${spec.table} ORDER BY id")) {
                    val profileId = row.getLong("profileId")
                    if (profileId !in profileIds) continue
                    val type = spec.fixedType ?: row.getString("mediaType")
                    val entry = JSONObject().put("kind", kind).put("p", profileId).put("t", type)
                    if (spec.hasContext) entry.put("ctx", row.getString("contextKey"))
                    val itemId = row.getLong(spec.itemColumn)
                    entry.put("oid", itemId)
                    // A row whose item has left the catalog cannot be matched anywhere: left out.
                    if (!describeItem(c, type, itemId, entry)) continue
                    for (column in spec.valueColumns) entry.put(column, row.opt(column))
                    userData.put(entry)
                }
                for (row in query(c, "SELECT * FROM user_data_tombstones WHERE kind = ? ORDER BY id", kind)) {
                    val profileId = row.getLong("profileId")
                    if (profileId !in profileIds) continue
                    // The identity is "TYPE:itemId", or "TYPE:contextKey:itemId" for members.
                    val parts = row.getString("identity").split(":")
                    val itemId = parts.last().toLongOrNull() ?: continue
                    val entry = JSONObject().put("kind", kind).put("p", profileId).put("t", parts.first())
                        .put("oid", itemId).put("deletedAt", row.getLong("deletedAt"))
                    if (parts.size > 2) entry.put("ctx", parts.subList(1, parts.size - 1).joinToString(":"))
                    if (!describeItem(c, parts.first(), itemId, entry)) continue
                    tombstones.put(entry)
                }
            }
            doc.put("userData", userData)
            doc.put("tombstones", tombstones)
            doc.put("exportedProfileIds", JSONArray(profileIds.toList()))
        }
        if (Section.SETTINGS in sections) {
            val (values, types) = settingsJson(settingsStore().data.first())
            doc.put("settings", values)
            doc.put("settingsTypes", types)
            doc.put("language", locales.readSavedLanguage())
        }
        if (Section.CUSTOMIZE in sections) {
            val customizations = JSONObject()
            val ids = doc.getJSONArray("exportedProfileIds")
            for (i in 0 until ids.length()) {
                val profileId = ids.getLong(i)
                val byType = JSONObject()
                for (type in MediaType.entries) {
                    catalog.customizationsJson(profileId, type)?.let { byType.put(type.name, it) }
                }
                if (byType.length() > 0) customizations.put(profileId.toString(), byType)
            }
            doc.put("customizations", customizations)
        }
        doc.remove("exportedProfileIds")
        return doc
    }

    /** Adds the identity of item [itemId] (its source, remote id and name) to [entry]; false when it is not in the catalog. */
    private fun describeItem(c: SQLiteConnection, type: String, itemId: Long, entry: JSONObject): Boolean {
        val row = when (type) {
            "LIVE" -> query(c, "SELECT sourceId, remoteId, name FROM channels WHERE id = ?", itemId)
            "MOVIE" -> query(c, "SELECT sourceId, remoteId, name FROM movies WHERE id = ?", itemId)
            "SERIES" -> query(c, "SELECT sourceId, remoteId, name FROM series WHERE id = ?", itemId)
            "EPISODE" -> query(
                c,
                "SELECT s.sourceId AS sourceId, e.remoteId AS remoteId, e.name AS name, s.remoteId AS seriesRemoteId, " +
                    "s.name AS seriesName, e.seasonNumber AS seasonNumber, e.episodeNumber AS episodeNumber " +
                    "FROM episodes e JOIN series s ON s.id = e.seriesId WHERE e.id = ?",
                itemId,
            )
            else -> emptyList()
        }.firstOrNull() ?: return false
        entry.put("src", row.getLong("sourceId"))
        entry.put("rid", row.opt("remoteId"))
        entry.put("name", row.opt("name"))
        if (type == "EPISODE") {
            entry.put("srid", row.opt("seriesRemoteId")).put("sname", row.opt("seriesName"))
                .put("sn", row.opt("seasonNumber")).put("en", row.opt("episodeNumber"))
        }
        return true
    }

    private fun header(sections: Set<Section>, encrypted: Boolean): JSONObject = JSONObject()
        .put("format", FORMAT)
        .put("version", VERSION)
        .put("createdAt", System.currentTimeMillis())
        .put("sections", JSONArray(sections.map { it.name }))
        .put("encrypted", encrypted)

    /** The encrypted form of [doc]: its header, and the document sealed under [password]. */
    private fun seal(doc: JSONObject, password: String): JSONObject {
        val random = SecureRandom()
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(CIPHER)
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt, ITERATIONS), GCMParameterSpec(128, iv))
        cipher.updateAAD(FORMAT.toByteArray(Charsets.UTF_8))
        val sealed = cipher.doFinal(doc.toString().toByteArray(Charsets.UTF_8))
        val sections = doc.optJSONArray("sections") ?: JSONArray()
        return header(parseSections((0 until sections.length()).map { sections.optString(it) }.toSet()), true)
            .put("createdAt", doc.optLong("createdAt"))
            .put("device", doc.optJSONObject("device"))
            .put("kdf", JSONObject().put("alg", KDF).put("iterations", ITERATIONS).put("salt", b64(salt)))
            .put("cipher", JSONObject().put("alg", CIPHER).put("iv", b64(iv)))
            .put("payload", b64(sealed))
    }

    // ── Reading ─────────────────────────────────────────────────────────────────────────────

    private fun readDocument(file: File): JSONObject {
        val doc = JSONObject(file.readText(Charsets.UTF_8))
        if (doc.optString("format") != FORMAT) throw IOException("Not a backup file: $file")
        if (doc.optInt("version", 0) > VERSION) throw IOException("Backup version ${doc.optInt("version")} is newer than this app reads")
        return doc
    }

    private fun info(doc: JSONObject): Info {
        val device = doc.optJSONObject("device")?.let { d ->
            d.optString("id").takeIf { it.isNotBlank() }?.let { DeviceIdentity(it, d.optString("name")) }
        }
        val names = doc.optJSONArray("sections") ?: JSONArray()
        val sections = parseSections((0 until names.length()).map { names.optString(it) }.toSet())
        val encrypted = doc.optBoolean("encrypted")
        return Info(doc.optInt("version"), doc.optLong("createdAt"), sections, encrypted, !encrypted && doc.optBoolean("passwordsSealed"), device)
    }

    /** The document of [outer]: itself, or its payload opened with [password]. */
    private fun open(outer: JSONObject, password: String?): JSONObject {
        if (!outer.optBoolean("encrypted")) return outer
        if (password.isNullOrEmpty()) throw BackupPasswordException("This backup is encrypted")
        val kdf = outer.getJSONObject("kdf")
        val key = deriveKey(password, unb64(kdf.getString("salt")), kdf.getInt("iterations"))
        val cipher = Cipher.getInstance(CIPHER)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, unb64(outer.getJSONObject("cipher").getString("iv"))))
        cipher.updateAAD(FORMAT.toByteArray(Charsets.UTF_8))
        val plain = try {
            cipher.doFinal(unb64(outer.getString("payload")))
        } catch (e: GeneralSecurityException) {
            // GCM's tag check fails for a wrong password as for a changed file.
            throw BackupPasswordException("The password doesn't match this backup")
        }
        return JSONObject(String(plain, Charsets.UTF_8))
    }

    // ── Restoring ───────────────────────────────────────────────────────────────────────────

    private class ImportResult(@JvmField var restored: Int, @JvmField var skipped: Int, @JvmField val profileIds: Map<Long, Long>)

    /** Writes the rows of [doc] in one transaction; returns the counts and the profile id map. */
    private fun importRows(c: SQLiteConnection, doc: JSONObject, sections: Set<Section>, replace: Boolean): ImportResult {
        var restored = 0
        var skipped = 0
        // Profiles: matched by name; the backup's row overwrites a match only in RESTORE.
        val profileIds = HashMap<Long, Long>()
        val localProfiles = query(c, "SELECT id, name FROM profiles").associate { normalizeKey(it.getString("name")) to it.getLong("id") }
        val profiles = doc.optJSONArray("profiles") ?: JSONArray()
        for (i in 0 until profiles.length()) {
            val row = profiles.getJSONObject(i)
            val backupId = row.optLong("id", -1L)
            val local = localProfiles[normalizeKey(row.optString("name"))]
            if (local != null) {
                if (replace) update(c, "profiles", row, local, setOf("id", "createdAt"))
                profileIds[backupId] = local
            } else {
                profileIds[backupId] = insert(c, "profiles", row, setOf("id"))
                restored++
            }
        }
        // Sources: matched by type, URL, user and MAC; a source that cannot be written is skipped.
        val sourceIds = HashMap<Long, Long>()
        val localSources = ArrayList(query(c, "SELECT id, type, url, username, mac FROM sources").map { sourceRow(it) })
        val sources = doc.optJSONArray("sources") ?: JSONArray()
        for (i in 0 until sources.length()) {
            val row = sources.getJSONObject(i)
            val backupId = row.optLong("id", -1L)
            val match = findMatchingSource(localSources, sourceRow(row))
            if (match != null) {
                localSources.remove(match)
                sourceIds[backupId] = match.id
                if (replace && Section.SOURCES in sections) {
                    val keep = if (row.isNull("password") || !row.has("password")) setOf("id", "password", "lastSyncAt", "createdAt") else setOf("id", "lastSyncAt", "createdAt")
                    update(c, "sources", row, match.id, keep)
                }
            } else if (Section.SOURCES in sections) {
                try {
                    // A new source has not been synced here yet.
                    val copy = JSONObject(row.toString()).put("lastSyncAt", JSONObject.NULL)
                    sourceIds[backupId] = insert(c, "sources", copy, setOf("id"))
                    restored++
                } catch (e: Exception) {
                    skipped++
                }
            }
        }
        if (Section.SOURCES in sections) {
            val links = doc.optJSONArray("profileSources") ?: JSONArray()
            for (i in 0 until links.length()) {
                val link = links.getJSONObject(i)
                val profileId = profileIds[link.optLong("profileId", -1L)] ?: continue
                val sourceId = sourceIds[link.optLong("sourceId", -1L)] ?: continue
                exec(c, "INSERT OR IGNORE INTO profile_source (profileId, sourceId) VALUES (?, ?)", profileId, sourceId)
            }
        }
        // User data: RESTORE first clears the selected kinds of every restored profile.
        val tags = sectionsToTags(sections)
        if (replace) {
            for (kind in tags) {
                val spec = KINDS.getValue(kind)
                for (profileId in profileIds.values.toSet()) {
                    exec(c, "DELETE FROM ${spec.table} WHERE profileId = ?", profileId)
                    exec(c, "DELETE FROM user_data_tombstones WHERE profileId = ? AND kind = ?", profileId, kind)
                }
            }
        }
        val pending = JSONArray()
        val userData = doc.optJSONArray("userData") ?: JSONArray()
        for (i in 0 until userData.length()) {
            val entry = userData.getJSONObject(i)
            val kind = entry.optString("kind")
            if (kind !in tags) continue
            val profileId = profileIds[entry.optLong("p", -1L)] ?: continue
            // An entry whose source is not here (or not restored) can never be matched.
            val sourceId = sourceIds[entry.optLong("src", -1L)] ?: continue
            val local = JSONObject(entry.toString()).put("p", profileId).put("src", sourceId)
            when (writeUserData(c, local)) {
                true -> restored++
                false -> Unit
                null -> pending.put(local)
            }
        }
        val tombstones = doc.optJSONArray("tombstones") ?: JSONArray()
        for (i in 0 until tombstones.length()) {
            val entry = tombstones.getJSONObject(i)
            val kind = entry.optString("kind")
            if (kind !in tags) continue
            val profileId = profileIds[entry.optLong("p", -1L)] ?: continue
            val sourceId = sourceIds[entry.optLong("src", -1L)] ?: continue
            val local = JSONObject(entry.toString()).put("p", profileId).put("src", sourceId).put("tombstone", true)
            if (writeTombstone(c, local) == null) pending.put(local)
        }
        keepPending(pending)
        return ImportResult(restored, skipped, profileIds)
    }

    /**
     * Keeps the entries whose items are not in the local catalog yet (a restored source has not
     * synced) in the pending file, for [applyPending] after the catalog has been synced.
     */
    private fun keepPending(entries: JSONArray) {
        val file = File(context.filesDir, PENDING_FILE)
        val all = runCatching { JSONArray(file.readText(Charsets.UTF_8)) }.getOrDefault(JSONArray())
        for (i in 0 until entries.length()) all.put(entries.get(i))
        if (all.length() == 0) file.delete() else file.writeText(all.toString(), Charsets.UTF_8)
    }

    /**
     * Writes the pending user-data entries whose items the local catalog now holds (run it after
     * a source sync); the rest stay pending. Returns how many were written.
     */
    suspend fun applyPending(): Int = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, PENDING_FILE)
        if (!file.exists()) return@withContext 0
        val entries = runCatching { JSONArray(file.readText(Charsets.UTF_8)) }.getOrNull() ?: return@withContext 0
        file.delete()
        DbCalls.perform(database, false, true) { c ->
            var written = 0
            val still = JSONArray()
            for (i in 0 until entries.length()) {
                val entry = entries.optJSONObject(i) ?: continue
                // An entry of a profile deleted meanwhile is refused and dropped.
                when (UserDataResolver.resolve(c, entry, false)) {
                    UserDataResolver.Resolution.HANDLED -> written++
                    UserDataResolver.Resolution.PENDING -> still.put(entry)
                    UserDataResolver.Resolution.REFUSED -> Unit
                }
            }
            keepPending(still)
            written
        }
    }

    /** Applies the backup's settings and language; false when its language is not available here. */
    private suspend fun applySettings(doc: JSONObject, replace: Boolean): Boolean {
        val values = doc.optJSONObject("settings")
        val types = doc.optJSONObject("settingsTypes") ?: JSONObject()
        if (values != null) {
            settingsStore().edit { prefs ->
                if (replace) {
                    for (key in prefs.asMap().keys.toList()) if (key.name !in LOCAL_ONLY_KEYS) prefs.remove(key)
                }
                for (name in values.keys()) {
                    if (name in LOCAL_ONLY_KEYS) continue
                    putSetting(prefs, name, types.optString(name), values.get(name))
                }
            }
        }
        val language = doc.optString("language")
        if (language.isBlank()) return true
        val tag = AppLocaleManager.findSupportedLanguageTag(language) ?: return false
        return runCatching { locales.setApplicationLocale(tag) }.getOrDefault(false)
    }

    /** Writes the backup's customizations of the restored profiles; returns how many were written. */
    private suspend fun applyCustomizations(doc: JSONObject, profileIds: Map<Long, Long>, replace: Boolean): Int {
        val customizations = doc.optJSONObject("customizations") ?: return 0
        var written = 0
        for ((backupId, localId) in profileIds) {
            val byType = customizations.optJSONObject(backupId.toString())
            for (type in MediaType.entries) {
                val json = byType?.optString(type.name)?.takeIf { it.isNotEmpty() }
                // MERGE keeps what the profile has; RESTORE also clears what the backup lacks.
                if (!replace && (json == null || catalog.customizationsJson(localId, type) != null)) continue
                if (replace && json == null && catalog.customizationsJson(localId, type) == null) continue
                catalog.upsertCategories(localId, type) { CatalogRepository.parseSettings(json) }
                if (json != null) written++
            }
        }
        return written
    }

    private fun sourceRow(row: JSONObject): SourceRow = SourceRow(
        row.optLong("id", -1L),
        row.optString("type"),
        row.optString("url"),
        row.optString("username").takeIf { it.isNotEmpty() && !row.isNull("username") },
        row.optString("mac").takeIf { it.isNotEmpty() && !row.isNull("mac") },
    )

    // ── Settings helpers ────────────────────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    private fun settingsStore(): DataStore<Preferences> = SettingsRepository.getSettingsStore(context) as DataStore<Preferences>

    /** The settings a backup carries, and each one's type ("b", "i", "l", "f", "d", "s", "ss"). */
    private fun settingsJson(prefs: Preferences): Pair<JSONObject, JSONObject> {
        val values = JSONObject()
        val types = JSONObject()
        for ((key, value) in prefs.asMap()) {
            if (key.name in LOCAL_ONLY_KEYS) continue
            val type = when (value) {
                is Boolean -> "b"
                is Int -> "i"
                is Long -> "l"
                is Float -> "f"
                is Double -> "d"
                is String -> "s"
                is Set<*> -> "ss"
                else -> continue
            }
            values.put(key.name, if (value is Set<*>) JSONArray(value.toList()) else value)
            types.put(key.name, type)
        }
        return values to types
    }

    private fun putSetting(prefs: MutablePreferences, name: String, type: String, value: Any) {
        when (type) {
            "b" -> prefs[booleanPreferencesKey(name)] = value as? Boolean ?: value.toString().toBoolean()
            "i" -> prefs[intPreferencesKey(name)] = (value as? Number)?.toInt() ?: return
            "l" -> prefs[longPreferencesKey(name)] = (value as? Number)?.toLong() ?: return
            "f" -> prefs[floatPreferencesKey(name)] = (value as? Number)?.toFloat() ?: return
            "d" -> prefs[doublePreferencesKey(name)] = (value as? Number)?.toDouble() ?: return
            "ss" -> {
                val array = value as? JSONArray ?: return
                prefs[stringSetPreferencesKey(name)] = (0 until array.length()).map { array.optString(it) }.toSet()
            }
            else -> prefs[stringPreferencesKey(name)] = value.toString()
        }
    }

    companion object {
        const val FORMAT = "owntv-backup"
        const val VERSION = 1
        private const val KDF = "PBKDF2WithHmacSHA256"
        private const val CIPHER = "AES/GCM/NoPadding"
        private const val ITERATIONS = 120_000
        private const val PENDING_FILE = "backup_pending.json"

        /** Settings that hold this device's ids or one-time markers; a backup never carries them. */
        private val LOCAL_ONLY_KEYS = setOf(
            "active_profile_id", "default_source_id", "refresh_source_ids", "download_root",
            "refresh_migration_done", "epg_refill_checked", "restore_in_progress",
        )

        /** The sections named in [names]; unknown names are ignored, and none known means all. */
        @JvmStatic
        fun parseSections(names: Set<String>): Set<Section> {
            val sections = names.mapNotNull { name -> Section.entries.firstOrNull { it.name == name } }.toSet()
            return sections.ifEmpty { Section.entries.toSet() }
        }

        /** A profile name as profiles are matched: trimmed and lower-cased. */
        @JvmStatic
        fun normalizeKey(name: String): String = name.trim().lowercase(Locale.ROOT)

        /**
         * The source of [sources] that is [source]: the same type, URL (trimmed) and user, and for
         * a Stalker portal the same MAC; a Stalker source with no MAC on one side also matches.
         */
        @JvmStatic
        fun findMatchingSource(sources: List<SourceRow>, source: SourceRow): SourceRow? {
            val key = sourceKey(source.type, source.url, source.username, source.mac)
            sources.firstOrNull { sourceKey(it.type, it.url, it.username, it.mac) == key }?.let { return it }
            if (source.type != "STALKER") return null
            val withoutMac = sourceKey(source.type, source.url, source.username, null)
            return sources.firstOrNull {
                (source.mac.isNullOrBlank() || it.mac.isNullOrBlank()) && sourceKey(it.type, it.url, it.username, null) == withoutMac
            }
        }

        private fun sourceKey(type: String, url: String, username: String?, mac: String?): String {
            val key = type + "|" + url.trim() + "|" + (username ?: "")
            if (type != "STALKER") return key
            val hex = mac?.filter { it.isLetterOrDigit() }?.uppercase(Locale.ROOT).orEmpty()
            val normalized = if (hex.length == 12) hex.chunked(2).joinToString(":") else mac?.trim()?.uppercase(Locale.ROOT).orEmpty()
            return "$key|$normalized"
        }

        private fun deriveKey(password: String, salt: ByteArray, iterations: Int): SecretKeySpec {
            val spec = PBEKeySpec(password.toCharArray(), salt, iterations, 256)
            try {
                return SecretKeySpec(SecretKeyFactory.getInstance(KDF).generateSecret(spec).encoded, "AES")
            } finally {
                spec.clearPassword()
            }
        }

        private fun b64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

        private fun unb64(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
    }
}
