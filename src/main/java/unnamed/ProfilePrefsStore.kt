package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The subtitle-service login kept per source in shared preferences ("profile_<sourceId>" holds
 * the session as JSON), the store ProfileRepository saves its logins in. The registry builds it
 * from the app context (ModuleFactoryA case 9, which the first commit names ProfileDao: that name
 * is the Room profile DAO, so this store has a name of its own). No source of it is in the first
 * commit; only what ProfileRepository calls is written here.
 */
class ProfilePrefsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("subtitle_profiles", Context.MODE_PRIVATE)

    /** The stored session of [sourceId], or null when none is stored or it cannot be read. */
    fun find(sourceId: Long): Session2? {
        val json = prefs.getString("profile_$sourceId", null) ?: return null
        return runCatching {
            val o = JSONObject(json)
            Session2(
                o.getString("username"),
                if (o.isNull("password")) null else o.getString("password"),
                o.getString("token"),
                o.getString("apiHost"),
                if (o.isNull("level")) null else o.getString("level"),
                o.optBoolean("vip", false),
                if (o.isNull("remainingDownloads")) null else o.getInt("remainingDownloads"),
                if (o.isNull("allowedDownloads")) null else o.getInt("allowedDownloads"),
                if (o.isNull("resetTime")) null else o.getString("resetTime"),
            )
        }.getOrNull()
    }

    /** Stores [session] as the login of [sourceId], replacing any earlier one. */
    fun save(sourceId: Long, session: Session2) {
        val o = JSONObject()
            .put("username", session.username)
            .put("password", session.password ?: JSONObject.NULL)
            .put("token", session.token)
            .put("apiHost", session.apiHost)
            .put("level", session.level ?: JSONObject.NULL)
            .put("vip", session.vip)
            .put("remainingDownloads", session.remainingDownloads ?: JSONObject.NULL)
            .put("allowedDownloads", session.allowedDownloads ?: JSONObject.NULL)
            .put("resetTime", session.resetTime ?: JSONObject.NULL)
        prefs.edit().putString("profile_$sourceId", o.toString()).apply()
    }
}
