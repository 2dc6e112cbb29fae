package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import com.guidetv.app.direct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.tv.TvProviderSurface

/**
 * The profile side of the Android TV home-screen programs (table tv_provider_programs: one row per
 * program the app put on the launcher for a profile, a Watch Next entry or a recent-live preview
 * program, with the TV provider's id of it). The first commit names this class after its Koin
 * registration (RegistryBuilder case 23, ModuleFactoryB kind 11) and holds no body for it; its one
 * caller, the profile repository SyncRepository, takes a deleted profile's programs off the
 * launcher ([removeChannel]) and deactivates them when a profile's kids flag changes
 * ([setActive]). The table has no foreign key to profiles, so its rows go with these calls.
 * [publish] puts the programs there, from the first commit's program builders (WatchNextEventParams,
 * ProgramValuesCopy), row lookup (FindProgramQuery) and preview channel (PreviewChannelBuilder).
 */
class AspectRatioManager(
    private val context: Context,
    private val dao: TvProviderProgramDao,
) {
    /**
     * Removes every program of [profileId] from the TV provider, then its rows. A launcher that
     * refuses the delete (no TV provider, no permission) throws here, before the rows are removed;
     * SyncRepository catches that.
     */
    suspend fun removeChannel(profileId: Long) {
        val database = (dao as TvProviderProgramDaoImpl).database
        val published = DbCalls.perform(database, true, false) { connection ->
            connection.prepare("SELECT surface, providerProgramId FROM tv_provider_programs WHERE profileId = ? AND providerProgramId IS NOT NULL").use { statement ->
                statement.bindLong(1, profileId)
                val out = ArrayList<Pair<String, Long>>()
                while (statement.step()) {
                    out.add(statement.getText(0) to statement.getLong(1))
                }
                out
            }
        }
        val resolver = context.contentResolver
        for ((surface, programId) in published) {
            // Watch Next entries live in the watch-next table; the others are preview programs.
            val uri = if (surface == TvProviderSurface.WATCH_NEXT.name) {
                TvContract.buildWatchNextProgramUri(programId)
            } else {
                TvContract.buildPreviewProgramUri(programId)
            }
            resolver.delete(uri, null, null)
        }
        // RetryRequest kind 21: DELETE FROM tv_provider_programs WHERE profileId = ?
        DbCalls.perform(database, false, true) { connection -> RetryRequest(profileId, dao, 21.toByte()).invoke(connection) }
    }

    /**
     * Turns the home-screen programs of [profileId] on or off. Off takes them off the launcher as
     * [removeChannel] does, and a failing launcher is ignored, so the caller's update goes on;
     * the programs come back as the profile watches again. On changes nothing here.
     */
    suspend fun setActive(profileId: Long, active: Boolean) {
        if (active) return
        runCatching { removeChannel(profileId) }
    }

    /**
     * Puts a program on the launcher's [surface] for [profileId] and records it in
     * tv_provider_programs: a Watch Next entry (the film or episode to continue, at [positionMs] of
     * [durationMs]) or a recent-live program of the app's preview channel. The row of the same
     * profile, surface, media type and group (FindProgramQuery) names the provider's program, which
     * is updated; one the launcher no longer holds is put on it again. [link] is the play link the
     * launcher opens. A launcher without a TV provider throws here; the callers catch that.
     */
    suspend fun publish(
        profileId: Long, surface: TvProviderSurface, mediaType: MediaType, groupId: Long, targetItemId: Long,
        title: String, posterUrl: String?, link: Uri, positionMs: Long, durationMs: Long,
    ): Unit = withContext(Dispatchers.IO) {
        val database = (dao as TvProviderProgramDaoImpl).database
        val known = DbCalls.perform(database, true, false) { connection ->
            FindProgramQuery(profileId, dao, surface, mediaType, groupId).invoke(connection)
        } as TvProviderProgramEntity?
        val now = System.currentTimeMillis()
        val watchNext = surface == TvProviderSurface.WATCH_NEXT
        val builder = if (watchNext) {
            WatchNextEventParams().apply {
                setWatchNextType(TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                setLastEngagementTime(now)
            }
        } else {
            ProgramValuesCopy().apply { setChannelId(previewChannel()) }
        }
        builder.setType(
            when (mediaType) {
                MediaType.MOVIE -> TvContract.PreviewPrograms.TYPE_MOVIE
                MediaType.LIVE -> TvContract.PreviewPrograms.TYPE_CHANNEL
                else -> TvContract.PreviewPrograms.TYPE_TV_EPISODE
            },
        )
        builder.setTitle(title)
        builder.setPosterArtUri(posterUrl?.let(Uri::parse))
        builder.setIntentUri(Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName))
        builder.setLastPlaybackPositionMillis(positionMs.toInt())
        builder.setDurationMillis(durationMs.toInt())
        val values = if (builder is WatchNextEventParams) builder.build().values else (builder as ProgramValuesCopy).copy().values
        val table = if (watchNext) TvContract.WatchNextPrograms.CONTENT_URI else TvContract.PreviewPrograms.CONTENT_URI
        val resolver = context.contentResolver
        val programId = known?.providerProgramId?.takeIf { resolver.update(ContentUris.withAppendedId(table, it), values, null, null) > 0 }
            ?: ContentUris.parseId(resolver.insert(table, values) ?: return@withContext)
        val row = TvProviderProgramEntity(known?.id ?: 0L, profileId, surface, mediaType, groupId, targetItemId, programId, positionMs, durationMs, now, now)
        DbCalls.perform(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO tv_provider_programs (profileId, surface, mediaType, groupId, targetItemId, providerProgramId, lastPositionMs, durationMs, lastEngagementAt, lastPublishedAt) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(profileId, surface, mediaType, groupId) DO UPDATE SET " +
                    "targetItemId = excluded.targetItemId, providerProgramId = excluded.providerProgramId, lastPositionMs = excluded.lastPositionMs, " +
                    "durationMs = excluded.durationMs, lastEngagementAt = excluded.lastEngagementAt, lastPublishedAt = excluded.lastPublishedAt",
            ).use { statement ->
                statement.bindLong(1, row.profileId)
                statement.bindText(2, row.surface.name)
                statement.bindText(3, TypeTag.typeName(row.mediaType))
                statement.bindLong(4, row.groupId)
                statement.bindLong(5, row.targetItemId)
                statement.bindLong(6, row.providerProgramId!!)
                statement.bindLong(7, row.lastPositionMs)
                statement.bindLong(8, row.durationMs)
                statement.bindLong(9, row.lastEngagementAt)
                statement.bindLong(10, row.lastPublishedAt)
                statement.step()
            }
        }
    }

    /**
     * The app's preview channel on the launcher (the first of its channels of type TYPE_PREVIEW),
     * made when there is none: the app's name, opening Live TV (mediaapp://open/live).
     */
    private fun previewChannel(): Long {
        val resolver = context.contentResolver
        resolver.query(TvContract.Channels.CONTENT_URI, PreviewChannelBuilder.previewProjection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(2) == TvContract.Channels.TYPE_PREVIEW) return cursor.getLong(0)
            }
        }
        val channel = PreviewChannelBuilder().apply {
            setDisplayName(context.getString(R.string.app_name))
            setAppLinkIntentUri(Uri.parse(Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp://open/live")).setPackage(context.packageName).toUri(Intent.URI_INTENT_SCHEME)))
        }.buildPreviewChannel()
        return ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, channel)!!)
    }
}

/**
 * The play link of a film, episode or channel ([kind]: movie, episode, live) with its [parameters]
 * (those that are not null), as the app's deep links read it (Alignment3.parseOwnTvUri).
 */
fun playLink(kind: String, vararg parameters: Pair<String, Any?>): Uri =
    Uri.Builder().scheme("mediaapp").authority("play").appendPath(kind).apply {
        for ((name, value) in parameters) if (value != null) appendQueryParameter(name, value.toString())
    }.build()
