package unnamed

/**
 * Splits a provider's title into the title and its year: "Heat (1995)" gives "Heat" and 1995,
 * "Heat 1995" the same; a name without a year (1900-2099) stays whole with no year.
 */
object TitleParser {
    /** A trailing year, bare or in brackets, with what separates it from the title. */
    private val TRAILING_YEAR = Regex("[\\s\\-._]*[\\[(]?\\b(19\\d\\d|20\\d\\d)\\b[\\])]?\\s*$")

    class Parsed(@JvmField val title: String, @JvmField val year: Int?)

    @JvmStatic
    fun parse(name: String): Parsed {
        val trimmed = name.trim()
        val match = TRAILING_YEAR.find(trimmed)
        if (match == null || match.range.first == 0) return Parsed(trimmed, parsedYearOf(trimmed))
        return Parsed(trimmed.substring(0, match.range.first).trim(), match.groupValues[1].toInt())
    }
}
