@file:JvmName("SearchScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.content.SearchIntent

/*
 * The SEARCH section of the main shell (mainShell). The first commit's shell calls its search
 * screen as ShellFlowCombiner.EpisodeListItem with the SearchViewModel, its result list as
 * ShellFlowCombiner.SearchEmptyState (a SearchResult, the favourite ids, the query), but holds
 * neither body; this screen shows the same view model state.
 */

/**
 * The search screen: the query field ([SearchViewModel.updateQuery]), focused when the screen
 * opens so the remote's keys type into it; while it is blank, the
 * recent searches and the lists before a query (recently watched, favourite channels); then the
 * matching channels (with their category, favourites starred), movies and series.
 */
@Composable
fun searchScreen(modifier: Modifier = Modifier, viewModel: SearchViewModel = koinViewModel()) {
    val query by viewModel.query.collectAsState()
    val found by viewModel.suggestionsFlow.collectAsState()
    val intent by viewModel.errorFlow.collectAsState()
    val listed by viewModel.combinedState.collectAsState()
    val recent by viewModel.resolvedFlow.collectAsState()
    val favorites by viewModel.playbackState.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val shown = if (query.isBlank()) listed else found
    val field = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { field.requestFocus() } }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::updateQuery,
            label = { Text(stringResource(R.string.common_search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().focusRequester(field),
        )
        if (loading) Text(stringResource(R.string.settings_loading), style = MaterialTheme.typography.bodySmall)
        if (query.isBlank()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((entry, label) in listOf(
                    SearchIntent.RECENT to R.string.more_spine_history_summary,
                    SearchIntent.FAVORITE_CHANNELS to R.string.content_category_favorites,
                )) {
                    FilterChip(
                        selected = intent == entry,
                        onClick = { viewModel.errorState.value = if (intent == entry) null else entry },
                        label = { Text(stringResource(label)) },
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (text in recent) TextButton(onClick = { viewModel.updateQuery(text) }) { Text(text) }
            }
        } else if (query.trim().length >= 2 && shown == SearchResult() && !loading) {
            Text(stringResource(R.string.content_nothing_found, query.trim()), style = MaterialTheme.typography.bodyMedium)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (shown.items.isNotEmpty()) {
                item { Text(stringResource(R.string.common_nav_live_tv), style = MaterialTheme.typography.titleMedium) }
                items(shown.items.size) { i ->
                    val result = shown.items[i]
                    val star = if (result.channel.id in favorites) "★ " else ""
                    Text(star + result.channel.name + (result.categoryName?.let { " · $it" } ?: ""))
                }
            }
            if (shown.movies.isNotEmpty()) {
                item { Text(stringResource(R.string.common_nav_movies), style = MaterialTheme.typography.titleMedium) }
                items(shown.movies.size) { i -> Text(shown.movies[i].name) }
            }
            if (shown.series.isNotEmpty()) {
                item { Text(stringResource(R.string.common_nav_series), style = MaterialTheme.typography.titleMedium) }
                items(shown.series.size) { i -> Text(shown.series[i].name) }
            }
        }
    }
}
