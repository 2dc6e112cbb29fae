package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.ui.components.OwnTVIcon
import unnamed.TrendingItem.MovieItem
import unnamed.TrendingItem.SeriesItem

object FlowUtils5 {
    val defaultShape: FlowShape = androidx.compose.ui.graphics.RectangleShape
    val HEX_DIGITS = "0123456789abcdef".toCharArray()
    val defaultStyle: FlowStyle = androidx.compose.ui.text.TextStyle.Default

    @Composable
    fun TrendingSection(
        stableSections: List<TrendingItem>,
        selectedIndex: Int,
        tunedProviderLabel: String,
        videoCountByTmdb: Map<Long, Int>,
        resumeFocus: FocusRequester,
        replaceFocus: FocusRequester,
        qualityFocus: FocusRequester,
        secondaryFocus: FocusRequester,
        onIndexChange: (Int) -> Unit,
        onPlayAction: (TrendingItem) -> Unit,
        onTrailerAction: (TrendingItem) -> Unit,
        onMoreInfoAction: (TrendingItem) -> Unit,
        onAllVersionsAction: (TrendingItem) -> Unit,
        onFocused: () -> Unit,
        onFocusChange: (Boolean) -> Unit,
        onControlsInteraction: () -> Unit,
        modifier: Modifier,
    ) {
        val colors = LocalAppColors.current
        // An out-of-range index, including any index into an empty list, renders nothing. Past
        // this line the list has at least one item, so the `% stableSections.size` below never
        // divides by zero.
        val item = stableSections.getOrNull(selectedIndex) ?: return
        val moviesString = stringResource(R.string.home_trending_movie)
        val seriesString = stringResource(R.string.home_trending_series)
        val trendingSection = stringResource(R.string.home_trending_section_label)
        val providerMatch = stringResource(R.string.home_trending_provider_match)
        val whyLabel = stringResource(R.string.home_trending_why_label)
        val play = stringResource(R.string.home_trending_play)
        val openEpisodes = stringResource(R.string.home_trending_open_episodes)
        val trailer = stringResource(R.string.home_trending_trailer)
        val moreDetails = stringResource(R.string.home_trending_more_details)
        val allVersions = stringResource(R.string.home_trending_all_versions)
        val previous = stringResource(R.string.home_trending_previous)
        val pause = stringResource(R.string.home_trending_pause)
        val resume = stringResource(R.string.home_trending_resume)
        val next = stringResource(R.string.home_trending_next)
        // These are remembered without keys, so the paused state and the focus flag carry over
        // when the selected item changes. Only the progress is reset, by the effect.
        val paused = remember { mutableStateOf(false) }
        val actionsFocused = remember { mutableStateOf(false) }
        val restartKey = remember { mutableIntStateOf(0) }
        val progress = remember { mutableFloatStateOf(0f) }
        // Auto-advances to the next item while not paused and while the action buttons have no focus.
        LaunchedEffect(selectedIndex, paused.value, actionsFocused.value, restartKey.intValue, stableSections.size) {
            // Every restart of the effect clears the bar, including restarts caused by pausing or
            // by focus entering the actions.
            progress.floatValue = 0f
            // While paused, or while focus is inside the action row, the bar stays at 0 and
            // nothing advances. When the condition clears, the key change starts a fresh 9 s cycle
            // rather than continuing from the old progress.
            if (paused.value || actionsFocused.value) return@LaunchedEffect
            // Time is measured from frame timestamps, so the bar moves once per frame and the
            // count starts at the first frame after launch.
            val start = withFrameMillis { it }
            while (progress.floatValue < 1f) {
                val now = withFrameMillis { it }
                // There are 9000 ms per item. For example, 4500 ms elapsed gives 0.5. The cap
                // makes the loop end at exactly 1.
                progress.floatValue = ((now - start) / 9000f).coerceAtMost(1f)
            }
            // This wraps from the last item back to 0. With a single item it reports index 0
            // again; since no key changes, the effect does not rerun and the bar stays full until
            // another key changes.
            onIndexChange((selectedIndex + 1) % stableSections.size)
        }
        val info = item.info
        // The backdrop at size "w1280" is tried first, then the stream or series backdrop, then
        // its cover.
        val backdrop = imageUrl(info.backdropPath, "w1280") ?: when (item) {
            is MovieItem -> item.stream.backdropUrl ?: item.stream.coverUrl
            is SeriesItem -> item.series.backdropUrl ?: item.series.coverUrl
        }
        val poster = posterImageUrl(info.posterPath) ?: when (item) {
            is MovieItem -> item.stream.coverUrl
            is SeriesItem -> item.series.coverUrl
        }
        val providerTags = parseProviderTags(info.providerName)
        val isMovie = item is MovieItem
        val contentType = if (isMovie) moviesString else seriesString
        val languageCode = info.languageCode
        // Order matters: a match with the tuned label is checked before "EN", so when the tuned
        // label is itself "EN" the preferred-language text wins.
        val languageLabel = when {
            languageCode == tunedProviderLabel ->
                stringResource(R.string.home_trending_language_choice, tunedProviderLabel)
            languageCode == "EN" -> stringResource(R.string.home_trending_english_fallback)
            languageCode != null -> stringResource(R.string.home_trending_other_fallback, languageCode)
            else -> stringResource(R.string.home_trending_untagged_fallback)
        }
        val whyTitle = stringResource(R.string.home_trending_reason_title, info.source, contentType)
        // This uses the same precedence as `languageLabel`, so the chip and the explanation always
        // pick the same branch for a given code.
        val whyText = when {
            info.languageCode == tunedProviderLabel ->
                stringResource(R.string.home_trending_reason_preferred, tunedProviderLabel)
            info.languageCode == "EN" -> stringResource(R.string.home_trending_reason_english, tunedProviderLabel)
            info.languageCode == null -> stringResource(R.string.home_trending_reason_untagged, tunedProviderLabel)
            else -> stringResource(R.string.home_trending_reason_other)
        }
        // The season count exists only for series whose id is present in the map. Otherwise it is
        // null and the seasons chip is left out.
        val seasonCount = (item as? SeriesItem)?.let { videoCountByTmdb[it.series.id] }
        Column(
            modifier = modifier
                .height(538.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(colors.surface)
                .onFocusChanged { state ->
                    onFocusChange(state.hasFocus)
                    // `onFocusChange` reports both gaining and losing focus, while `onFocused`
                    // fires only on gaining it.
                    if (state.hasFocus) onFocused()
                }
                .focusGroup(),
        ) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // A blank URL counts as missing, and then only the surface colour and scrims show.
                if (backdrop != null && !backdrop.isBlank()) {
                    RemoteImage(
                        url = backdrop,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // This scrim keeps the text legible over the backdrop: near-opaque surface at its
                // start, 0.68 alpha at 58%, transparent at its end.
                Box(
                    Modifier.fillMaxSize().gradientScrim(
                        false,
                        0f to colors.surface.copy(alpha = 0.98f),
                        0.58f to colors.surface.copy(alpha = 0.68f),
                        1f to Color.Transparent,
                    ),
                )
                // This second scrim is transparent over its first 58% and reaches the full surface
                // colour at its end, blending the image into the surrounding surface.
                Box(
                    Modifier.fillMaxSize().gradientScrim(
                        true,
                        0.58f to Color.Transparent,
                        1f to colors.surface,
                    ),
                )
                Row(
                    Modifier.fillMaxSize().padding(horizontal = 34.dp, vertical = 28.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A width of 190 dp at a 2:3 ratio makes the poster 285 dp tall.
                    Box(
                        Modifier
                            .width(190.dp)
                            .aspectRatio(2f / 3f)
                            .clip(RoundedCornerShape(14.dp))
                            .background(colors.panel)
                            .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(14.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (poster != null && !poster.isBlank()) {
                            RemoteImage(
                                url = poster,
                                contentDescription = info.title,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            TintedIcon(
                                icon = if (isMovie) OwnTVIcon.MOVIES else OwnTVIcon.SERIES,
                                tint = colors.textMuted,
                                modifier = Modifier.size(42.dp),
                            )
                        }
                        // The rank is one-based, so index 0 shows "#1".
                        Text(
                            text = "#${selectedIndex + 1}",
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(10.dp)
                                .clip(RoundedCornerShape(50))
                                .background(Color(0xDC030A08))
                                .border(1.dp, Color.White.copy(alpha = 0.22f), RoundedCornerShape(50))
                                .padding(horizontal = 9.dp, vertical = 5.dp),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Spacer(Modifier.width(28.dp))
                    Column(Modifier.weight(1.45f), verticalArrangement = Arrangement.Center) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.size(7.dp).clip(CircleShape).background(colors.accent))
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = trendingSection,
                                color = colors.accent,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                        Spacer(Modifier.height(15.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(9.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ContentTypeBadge(contentType)
                            info.year?.let { year ->
                                Text(
                                    text = year.toString(),
                                    color = Color(0xFFD4DED9),
                                    style = MaterialTheme.typography.titleSmall,
                                )
                            }
                            // The bullet is always drawn, even when the year or the rating is
                            // missing.
                            Text(
                                text = "•",
                                color = Color(0xFFD4DED9),
                                style = MaterialTheme.typography.titleSmall,
                            )
                            info.rating?.let { rating ->
                                Text(
                                    text = stringResource(R.string.content_rating, rating),
                                    color = Color(0xFFFFE071),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = info.title,
                            color = colors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.headlineLarge,
                        )
                        // A blank overview counts as absent, and its spacer is skipped with it.
                        val overview = info.overview?.takeIf { !it.isBlank() }
                        if (overview != null) {
                            Spacer(Modifier.height(11.dp))
                            Text(
                                text = overview,
                                modifier = Modifier.widthIn(max = 680.dp),
                                color = colors.textMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Spacer(Modifier.height(13.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(9.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ProviderMatchBadge("✓ $providerMatch")
                            Text(
                                text = info.providerName,
                                color = Color(0xFFC8D4CF),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                        Spacer(Modifier.height(13.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            TrendingChip(languageLabel, highlighted = true)
                            // The quality chip appears only when the parsed quality has a label.
                            // The provider tags follow in their parsed order.
                            providerTags.quality.label?.let { label ->
                                TrendingChip(label)
                            }
                            for (tag in providerTags.tags) {
                                TrendingChip(tag)
                            }
                            // The count both selects the plural form and fills the number into the
                            // text.
                            seasonCount?.let { count ->
                                TrendingChip(pluralStringResource(R.plurals.home_trending_seasons, count, count))
                            }
                        }
                        Spacer(Modifier.height(15.dp))
                        // Focus anywhere in this row changes an effect key, which suspends
                        // auto-advance while the user is choosing an action.
                        Row(
                            modifier = Modifier
                                .onFocusChanged { actionsFocused.value = it.hasFocus }
                                .focusGroup(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The series action uses the series icon and the episodes label
                            // instead of "play".
                            TrendingActionButton(
                                icon = if (isMovie) OwnTVIcon.PLAY else OwnTVIcon.SERIES,
                                label = if (isMovie) play else openEpisodes,
                                onClick = { onPlayAction(item) },
                                modifier = Modifier.focusRequester(resumeFocus),
                                primary = true,
                            )
                            val trailerKey = info.trailerKey
                            // The trailer button, and with it the `replaceFocus` attachment,
                            // exists only when a non-blank trailer key is present. Callers that
                            // request `replaceFocus` must allow for its absence.
                            if (trailerKey != null && !trailerKey.isBlank()) {
                                TrendingActionButton(
                                    icon = OwnTVIcon.PLAY,
                                    label = trailer,
                                    onClick = { onTrailerAction(item) },
                                    modifier = Modifier.focusRequester(replaceFocus),
                                )
                            }
                            // This button and the next are always shown, so `qualityFocus` and
                            // `secondaryFocus` are always attached while the section renders.
                            TrendingActionButton(
                                icon = OwnTVIcon.INFO,
                                label = moreDetails,
                                onClick = { onMoreInfoAction(item) },
                                modifier = Modifier.focusRequester(qualityFocus),
                            )
                            TrendingActionButton(
                                icon = OwnTVIcon.SEARCH,
                                label = allVersions,
                                onClick = { onAllVersionsAction(item) },
                                modifier = Modifier.focusRequester(secondaryFocus),
                            )
                        }
                    }
                    Spacer(Modifier.width(26.dp))
                    Column(
                        Modifier
                            .width(310.dp)
                            .then(ReasonPanelElement())
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color(0x75040C09))
                            .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(14.dp))
                            .padding(18.dp),
                    ) {
                        Text(
                            text = whyLabel,
                            color = colors.textMuted,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = whyTitle,
                            color = colors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Spacer(Modifier.height(5.dp))
                        Text(
                            text = whyText,
                            color = colors.textMuted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // "Previous" wraps from index 0 to the last index. Bumping `restartKey` restarts
                // the timer even when the index does not change, as with a single item.
                TrendingControlButton(OwnTVIcon.SKIP_PREVIOUS, previous, onControlsInteraction) {
                    // Clearing the bar right away means it empties on the same frame as the press,
                    // without waiting for the relaunched effect.
                    progress.floatValue = 0f
                    restartKey.intValue++
                    onIndexChange(if (selectedIndex == 0) stableSections.lastIndex else selectedIndex - 1)
                }
                Spacer(Modifier.width(12.dp))
                TrendingControlButton(
                    if (paused.value) OwnTVIcon.PLAY else OwnTVIcon.PAUSE,
                    if (paused.value) resume else pause,
                    onControlsInteraction,
                ) {
                    // Toggling resets the progress in both directions, so resuming starts a full 9
                    // s cycle.
                    paused.value = !paused.value
                    progress.floatValue = 0f
                    restartKey.intValue++
                }
                Spacer(Modifier.width(12.dp))
                // "Next" uses the same wraparound as auto-advance, and also restarts the timer.
                TrendingControlButton(OwnTVIcon.SKIP_NEXT, next, onControlsInteraction) {
                    progress.floatValue = 0f
                    restartKey.intValue++
                    onIndexChange((selectedIndex + 1) % stableSections.size)
                }
            }
            Box(Modifier.fillMaxWidth().height(3.dp).background(colors.panel)) {
                Box(
                    Modifier
                        .fillMaxWidth(progress.floatValue.coerceIn(0f, 1f))
                        .height(3.dp)
                        .background(colors.accent),
                )
            }
        }
    }
}
