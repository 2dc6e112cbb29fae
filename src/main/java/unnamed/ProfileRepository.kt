/*
 * Keeps login profiles per source id in an in-memory map flow, backed by a preferences store.
 * Lookups check memory first and then the store. Login writes to both. Refresh updates download
 * counts, and a 401 on refresh leads to a fresh login with the stored password. If that login
 * fails or no password was kept, the profile is removed from both places.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ProfileRepository(val api: Api, val dao: ProfilePrefsStore) {
    /**
     * Each change replaces the whole map and never mutates it in place, so collectors see every
     * new value.
     */
    val profilesFlow: MutableStateFlow<Map<Long, Session2>> =
            MutableStateFlow(emptyMap())

    fun findProfile(sourceId: Long): Session2? {
        profilesFlow.value[sourceId]?.let {
            return it
        }

        // A stored profile found on a memory miss is cached, so later lookups skip the store.
        val profile = dao.find(sourceId)
        if (profile != null) {
            putProfile(sourceId, profile)
            return profile
        }

        return null
    }

    suspend fun requestProfile(
        sourceId: Long,
        username: String,
        password: String,
        useStoredPassword: Boolean
    ): Session2 {
        // The trimmed name is sent to login. The server's username wins when present.
        val normalizedUsername = username.trim()
        val auth =
                withContext(Dispatchers.IO) { api.login(normalizedUsername, password) }

        val p =
                Session2(
                        auth.user.username ?: normalizedUsername,
                        if (useStoredPassword) password else null,
                        auth.token,
                        auth.apiHost,
                        auth.user.level,
                        auth.user.isVip,
                        auth.user.remainingDownloads,
                        auth.user.allowedDownloads,
                        auth.user.resetTime
                )

        dao.save(sourceId, p)
        putProfile(sourceId, p)
        return p
    }

    suspend fun clearProfile(sourceId: Long) {
        // If logout throws, removeProfile is not reached and the profile stays in place.
        findProfile(sourceId)?.let { profile ->
                withContext(Dispatchers.IO) {
                    api.logout(profile.apiHost, profile.token)
                }
        }

        removeProfile(sourceId)
    }

    @Throws(HttpException::class)
    suspend fun refreshProfile(sourceId: Long): Session2? {
        val p = findProfile(sourceId) ?: return null

        val ref =
                try {
                    withContext(Dispatchers.IO) {
                        api.refresh(
                                p.apiHost,
                                p.token,
                                p.username
                        )
                    }
                } catch (runTool: HttpException) {
                    // Only a 401 leads to a new login. Any other HTTP error reaches the caller.
                    if (runTool.code != 401) {
                        throw runTool
                    }

                    // Unauthorized: log in again with the stored password, if any
                    return syncProfile(sourceId, p)
                }

        val updated =
                Session2.copy(
                        p,
                        ref.level ?: p.level,
                        ref.isVip,
                        ref.remainingDownloads,
                        ref.allowedDownloads,
                        ref.resetTime
                )

        dao.save(sourceId, updated)
        putProfile(sourceId, updated)
        return updated
    }

    suspend fun syncProfile(sourceId: Long, profile: Session2): Session2? {
        val pwd = profile.password
        // With no stored password a new login is impossible, so the profile is dropped and null is
        // returned.
        if (pwd == null) {
            removeProfile(sourceId)
            return null
        }

        val result = runCatching { requestProfile(sourceId, profile.username, pwd, true) }

        // Any login failure drops the profile and returns null instead of throwing.
        if (result.exceptionOrNull() == null) {
            return result.getOrNull()
        }

        removeProfile(sourceId)
        return null
    }

    fun removeProfile(sourceId: Long) {
        // The stored key is the source id with a prefix, for example profile_7 for source 7.
        dao.prefs.edit().remove("profile_$sourceId").apply()
        profilesFlow.value = profilesFlow.value - sourceId
    }

    fun putProfile(sourceId: Long, profile: Session2) {
        val current = profilesFlow.value
        profilesFlow.value =
                if (current.isEmpty()) {
                    // The first entry uses a singleton map. Later entries are copied into a
                    // LinkedHashMap, where an existing id keeps its position and gets the new
                    // profile.
                    Collections.singletonMap(sourceId, profile)
                } else {
                    LinkedHashMap(current).apply { put(sourceId, profile) }
                }
    }

    companion object {
        const val CACHE_VERSION = 0
    }
}
