package unnamed

import java.util.Locale

/**
 * The MAC address check of Stalker portals (MacParser.normalizeMac of the first commit, which
 * stands in a class that also holds unrelated library code; callers name it StalkerMac, and
 * SyncEngine's portal add calls it AuthService.normalize).
 */
object StalkerMac {
    /**
     * Parses a MAC entry: null if invalid, otherwise the canonical uppercase colon-separated form
     * (`AA:BB:CC:DD:EE:FF`). Surrounding whitespace is trimmed; ':', '-', '.' and ' ' are accepted
     * as separators in any mix, and the rest must be 12 digits or letters a-z.
     */
    @JvmStatic
    fun normalizeMac(raw: String): String? {
        val cleaned = raw.trim().replace(Regex("[:\\-. ]"), "")
        if (cleaned.length != 12) return null
        for (ch in cleaned) {
            if (Character.isDigit(ch)) continue
            val lc = Character.toLowerCase(ch)
            if ('a' > lc || lc >= '{') return null
        }
        return cleaned.uppercase(Locale.ROOT).chunked(2).joinToString(":")
    }
}
