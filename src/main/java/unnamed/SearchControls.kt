package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.ui.components.OwnTVIcon

/** The Live TV screen's search field and sort button. */
object SearchControls {
    /** A one-line text field showing [query]; each edit goes to [onQueryChange]; [hint] shows while it is empty. */
    @Composable
    @JvmStatic
    fun searchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, hint: String, icon: OwnTVIcon? = null) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier.heightIn(min = 48.dp),
            singleLine = true,
            placeholder = { Text(hint) },
        )
    }

    /** A button showing the current sort order [sort]; pressing it calls [onClick] (the next order). */
    @Composable
    @JvmStatic
    fun sortButton(sort: SortMode, onClick: () -> Unit, modifier: Modifier? = null, label: String? = null) {
        OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier) {
            Text(label ?: if (sort == SortMode.PLAYLIST) stringResource(R.string.settings_sort_playlist) else sort.name)
        }
    }
}
