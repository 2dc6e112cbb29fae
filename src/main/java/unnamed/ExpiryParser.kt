package unnamed

/** Finds the account expiry text in a Stalker portal's profile or account info. */
object ExpiryParser {
    /** Keys portals use for the expiry date, in order of preference. */
    private val KEYS = arrayOf(
        "end_date", "expire_billing_date", "tariff_expired_date", "expire_date",
        "expiry_date", "exp_date", "expires", "expire", "account_expire",
    )

    /** A date such as 2025-01-31, 31.01.2025 or "January 31, 2025": at least a day and a year. */
    private val DATE_LIKE = Regex("""\d{4}[-./]\d{1,2}[-./]\d{1,2}|\d{1,2}[-./]\d{1,2}[-./]\d{4}|[A-Za-z]{3,}\.? \d{1,2},? \d{4}""")

    /**
     * The first non-blank value under a known expiry key, skipping zero dates ("0000-00-00",
     * "0"). Some portals put the expiry into "phone", which is taken only when it reads as a date.
     */
    @JvmStatic
    fun find(values: Map<String, String?>): String? {
        for (key in KEYS) {
            val value = values[key]?.trim()
            if (value.isNullOrEmpty() || value == "0" || value.startsWith("0000-00-00")) continue
            if (value.equals("null", ignoreCase = true)) continue
            return value
        }
        val phone = values["phone"]?.trim()
        if (phone != null && DATE_LIKE.containsMatchIn(phone)) return phone
        return null
    }
}
