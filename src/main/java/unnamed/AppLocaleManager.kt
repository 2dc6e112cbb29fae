/*
 * Keeps the UI language tag stored under "ui_language" in SharedPreferences and publishes it
 * through a StateFlow that starts from the saved value. setApplicationLocale checks the tag
 * against LanguageCatalog and commits it on the IO dispatcher. Only then does it update the flow
 * and, when an Application was supplied, call setAppLocale, while the mutex keeps concurrent calls
 * from interleaving.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AppLocaleManager(
    private val prefs: SharedPreferences,
    private val context: Application? = null,
) {
    private val mutex = Mutex()
    private val localeState: MutableStateFlow<String> = MutableStateFlow(readSavedLanguage())

    val locale: StateFlow<String> = localeState.asStateFlow()

    fun readSavedLanguage(): String {
        // A read failure, a missing entry, an empty value and a tag not in the catalog all yield
        // "", so the flow never starts as null.
        return findSupportedLanguageTag(runCatching { prefs.getString("ui_language", "") }.getOrNull()) ?: ""
    }

    suspend fun setApplicationLocale(languageTag: String): Boolean {
        return mutex.withLock {
            // Blank input normalizes to "" and is accepted. Only a non-blank tag that is missing
            // from the catalog throws.
            val tag = findSupportedLanguageTag(languageTag)
                ?: throw IllegalArgumentException("Unsupported application locale: ${languageTag.trim()}")
            val persisted = withContext(Dispatchers.IO) {
                prefs.edit().putString("ui_language", tag).commit()
            }
            if (!persisted) {
                throw IllegalStateException("Failed to persist application locale")
            }
            localeState.value = tag
            if (context != null) setAppLocale(tag)
            true
        }
    }

    companion object {
        /**
         * Trims, then matches case-insensitively and returns the catalog's own spelling, so "
         * EN-us " gives "en-US" if the catalog holds that tag. Null input gives null and blank
         * input gives "".
         */
        fun findSupportedLanguageTag(s: String?): String? {
            val raw = s ?: return null
            val trim = raw.trim()
            if (trim.isEmpty()) return ""
            return LanguageCatalog.languages.firstOrNull {
                (it as LanguageItem).tag.equals(trim, ignoreCase = true)
            }?.let { (it as LanguageItem).tag }
        }
    }

}
