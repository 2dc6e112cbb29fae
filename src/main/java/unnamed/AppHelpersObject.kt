package unnamed

/**
 * The content-key helpers callers name through AppHelpers (AppHelpers.kt holds them as top-level
 * functions beside a thousand lines of unrelated helpers that do not compile yet). A content key
 * is "<sourceId>:<mediaType>:<item>".
 */
object AppHelpers {
    /**
     * The input key of a provider (or source) id in the EPG and trending sync work; the same key
     * EpgSyncScheduler.KEY_PROVIDER_ID puts it under.
     */
    const val KEY_PROVIDER_ID = "providerId"

    /** The source id before the first ':', or -1 when that part is not a number. */
    @JvmStatic
    fun parsePortOrNegative(s: String): Long {
        return s.substringBefore(':').toLongOrNull() ?: -1L
    }

    /**
     * The media type after the source id (the text between the first and the second ':'); null
     * when the key has no numeric source id or the part is empty.
     */
    @JvmStatic
    fun parseHostFromAuthority(s: String): String? {
        if (parsePortOrNegative(s) >= 0) {
            val s1 = s.substringAfter(':', s).substringBefore(':')
            return if (s1.isNotEmpty()) s1 else null
        }
        return null
    }

    /**
     * The channels of the customise screen's open category (CustomizeUi.CustomizeScreen while a
     * category is selected; the first commit's body is in AppHelpers.kt, which does not compile
     * yet): CustomizeScreens.manageRows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ManageRowsContent(onBack: () -> Unit, modifier: androidx.compose.ui.Modifier?) {
        manageRows(onBack, modifier)
    }

    /**
     * The overlay dialog's card (DialogPanels.panel, as mo0.s) under the name the zoom dialog calls it
     * by (glassPanel): max width, min width, padding in dp, shape and colour (null: defaults).
     */
    @JvmStatic
    fun glassPanel(maxWidth: Float, minWidth: Float, padding: Float, shape: Any?, color: Any?, composer: androidx.compose.runtime.Composer?, changed: Int): androidx.compose.ui.Modifier =
        mo0.s(maxWidth, minWidth, padding, shape, color, composer, changed)
}
