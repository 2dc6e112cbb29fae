@file:JvmName("ContentToolbar")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tv.own.owntv.core.settings.SettingsRepository

/*
 * The toolbar of a browse screen (MoviesContent): its search field and its sort button.
 */

/**
 * The search field: [query] as typed, each change to [onQueryChange], [hint] shown while it is
 * empty. [surface] is the glass surface it is drawn on (none: the theme's).
 */
@Composable
fun searchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, hint: String?, surface: Any? = null) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        placeholder = if (hint != null) ({ Text(hint) }) else null,
    )
}

/**
 * The sort button: [label] names it; it shows selected while the list is sorted otherwise than
 * the provider's order ([sortMode] not PLAYLIST), and [onClick] moves to the next order.
 */
@Composable
fun sortButton(sortMode: SettingsRepository.SortMode, onClick: () -> Unit, modifier: Modifier = Modifier, label: String) {
    FilterChip(
        selected = sortMode != SettingsRepository.SortMode.PLAYLIST,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier,
    )
}
