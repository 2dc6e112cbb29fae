@file:JvmName("ComposableHelper")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.json.JSONArray
import org.json.JSONObject

/*
 * The movie screen's details (MoviesContent): the info line under a title, the genre names of
 * its metadata, and the detail panel of the focused movie.
 */

/**
 * The info line of [movie]: its year and its running time (h:mm:ss or m:ss), joined by the
 * metadata separator. With [tmdbWins] the metadata's year comes first and the provider's is the
 * fallback; otherwise the other way round. (The rating is shown beside it, not in it.)
 */
@Composable
fun movieInfoLine(movie: MovieEntity, metadata: MetadataCacheEntity?, tmdbWins: Boolean): String {
    val year = if (tmdbWins) metadata?.year ?: movie.year else movie.year ?: metadata?.year
    val composer = androidx.compose.runtime.currentComposer
    val parts = listOfNotNull(
        year?.toString(),
        movie.durationSecs?.takeIf { it > 0 }?.let { CacheUtils.formatPosition(it * 1000L, composer) },
    )
    return parts.joinToString(stringResource(R.string.content_metadata_separator))
}

/** The genre names of metadata's genres (a JSON array of names or of objects with a name); none when absent or unreadable. */
fun genreNames(genresJson: String?): List<String> = jsonNames(genresJson)

/** Names out of a JSON array of strings or of objects with a "name"; empty when absent or unreadable. */
internal fun jsonNames(json: String?): List<String> {
    if (json.isNullOrBlank()) return emptyList()
    return runCatching {
        val array = JSONArray(json)
        (0 until array.length()).mapNotNull { i ->
            when (val element = array.get(i)) {
                is String -> element
                is JSONObject -> element.optString("name").takeIf { it.isNotBlank() }
                else -> null
            }?.trim()?.takeIf { it.isNotEmpty() }
        }
    }.getOrDefault(emptyList())
}

/**
 * The detail panel of the focused [movie] (nothing while none is focused): its name, info
 * line, where it resumes ([resumePosition], ms), its overview ([tmdbWins] picks the metadata's
 * first, as the header does) and the genres; [extras] are further lines the screen has cached
 * for it (its texts are shown).
 */
@Composable
fun movieDetailPanel(movie: MovieEntity?, metadata: MetadataCacheEntity?, tmdbWins: Boolean, resumePosition: Long?, extras: List<*>?) {
    if (movie == null) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(movie.name, style = MaterialTheme.typography.titleLarge)
        val info = movieInfoLine(movie, metadata, tmdbWins)
        val stars = (if (tmdbWins) metadata?.rating ?: movie.rating else movie.rating ?: metadata?.rating)?.takeIf { it > 0.0 }
        val line = listOfNotNull(info.takeIf { it.isNotEmpty() }, stars?.let { stringResource(R.string.content_rating, it) })
        if (line.isNotEmpty()) Text(line.joinToString(stringResource(R.string.content_metadata_separator)), style = MaterialTheme.typography.bodyMedium)
        if (resumePosition != null) {
            Text(stringResource(R.string.content_resume_at, CacheUtils.formatPosition(resumePosition, androidx.compose.runtime.currentComposer)), style = MaterialTheme.typography.bodySmall)
        }
        val plot = movie.plot?.takeIf { it.isNotBlank() }
        val overview = if (tmdbWins) metadata?.overview ?: plot else plot ?: metadata?.overview
        if (overview != null) Text(overview, style = MaterialTheme.typography.bodyMedium, maxLines = 8, overflow = TextOverflow.Ellipsis)
        val genres = genreNames(metadata?.genresJson)
        if (genres.isNotEmpty()) Text(genres.joinToString(", "), style = MaterialTheme.typography.bodySmall)
        extras?.filterIsInstance<String>()?.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
