package unnamed

import android.content.Context

/**
 * Where phone pairing reaches its session service: the service's API base (LinkSessionClient
 * posts "/v1/session" under it and polls the session's payload there) and the base of the page a
 * phone opens from the QR code (LinkPairingJob adds "/liste-yukle/#" and the session code). Both
 * are kept in the app's "owntv_pairing" preferences, so a build or a test points pairing at
 * another service; blank or unset, the defaults below are used.
 */
object PairingSettings {
    const val PREFS = "owntv_pairing"
    const val API_BASE_URL = "api_base_url"
    const val PAGE_BASE_URL = "page_base_url"

    @JvmStatic
    fun apiBaseUrl(context: Context): String = read(context, API_BASE_URL) ?: "https://mediaapp.example/api"

    @JvmStatic
    fun pageBaseUrl(context: Context): String = read(context, PAGE_BASE_URL) ?: "https://pairing.example"

    private fun read(context: Context, key: String): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null)?.trim()?.takeIf { it.isNotEmpty() }
}
