@file:JvmName("MovieHeaders")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.guidetv.app.direct.R

/*
 * The movie screen's header on TV (MoviesContent): the focused movie's poster and summary.
 */

/** The rating a header shows for a provider's [rating] (out of 10); none when absent or 0. */
fun rating(rating: Double?): MovieRating? = rating?.takeIf { it > 0.0 }?.let { MovieRating(it) }

/** The cast names of metadata's cast (a JSON array of names or of objects with a name). */
fun castNames(castJson: String?): List<String> = jsonNames(castJson)

/**
 * The header of the focused movie: its poster ([posterUrl], when there is one) beside its
 * [name], [infoLine], [rating], [resumeText], [genres], [overview] (three lines at most) and
 * [cast] (one line).
 */
@Composable
fun movieHeader(
    name: String,
    posterUrl: String?,
    infoLine: String,
    rating: MovieRating?,
    resumeText: String?,
    genres: List<String>,
    overview: String?,
    cast: List<String>,
    modifier: Modifier,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        if (posterUrl != null) {
            AsyncImage(model = posterUrl, contentDescription = name, modifier = Modifier.width(120.dp).height(180.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(name, style = MaterialTheme.typography.headlineSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            val line = listOfNotNull(infoLine.takeIf { it.isNotEmpty() }, rating?.let { stringResource(R.string.content_rating, it.value) })
            if (line.isNotEmpty()) Text(line.joinToString(stringResource(R.string.content_metadata_separator)), style = MaterialTheme.typography.bodyMedium)
            if (resumeText != null) Text(resumeText, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
            if (genres.isNotEmpty()) Text(genres.joinToString(", "), style = MaterialTheme.typography.bodySmall)
            if (overview != null) Text(overview, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
            if (cast.isNotEmpty()) Text(cast.joinToString(", "), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
