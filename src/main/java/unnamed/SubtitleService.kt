package unnamed

import android.content.Context
import okhttp3.OkHttpClient

/**
 * The subtitles of the player (ModuleFactoryA case 12, handed to ContentHost): searches and
 * downloads from OpenSubtitles through [api] with the logins [profiles] keeps, fetches files on
 * [client], and keeps the downloaded files (under the app's files directory) and their cache
 * rows in [dao].
 */
class SubtitleService(
    @JvmField val context: Context,
    @JvmField val api: Api,
    @JvmField val profiles: ProfileRepository,
    @JvmField val client: OkHttpClient,
    @JvmField val dao: SubtitleDao,
)
