package unnamed

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The server base of an Xtream source: its URL. */
val SourceEntity.baseUrl: String
    get() = url

/** The portal of a Stalker source: its URL; null when blank. */
val SourceEntity.portalUrl: String?
    get() = url.takeIf { it.isNotBlank() }

/** The portal session credentials of a Stalker source for the normalised [portalUrl]. */
fun SourceEntity.toPortalSession(portalUrl: String): StalkerCredentials =
    StalkerCredentials(id, portalUrl, mac.orEmpty().trim(), userAgent, DeviceIdentity(stalkerDeviceId, name))

/** Date patterns servers use for air and release dates, tried in order (read as UTC). */
private val DATE_PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy", "yyyy")

/** Parses a date text into epoch ms; null when no pattern reads the whole text. */
fun parseDate(text: String): Long? {
    for (pattern in DATE_PATTERNS) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        val position = ParsePosition(0)
        val date = format.parse(text, position) ?: continue
        if (position.index == text.length) return date.time
    }
    return null
}

/** The MAC address a Stalker source was saved with, as entered (see MacParser.normalizeMac). */
val SourceEntity.macAddress: String?
    get() = mac
