package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.guidetv.app.direct.R
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import tv.own.owntv.core.launcher.LauncherWatchNextType
import tv.own.owntv.player.`HeroPreviewEngine$State`
import tv.own.owntv.features.home.LiveWatchNextItem
import tv.own.owntv.features.home.MovieWatchNextItem
import tv.own.owntv.features.home.SeriesWatchNextItem
import tv.own.owntv.features.home.WatchNextItem
import tv.own.owntv.ui.components.OwnTVButtonStyle
import tv.own.owntv.ui.components.OwnTVIcon

object FlowUtils3 {
    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    // Keep-watching row with a hero overlay drawn over the focused card: the preview
    // player or artwork, the title or logo, metadata, the action button and progress.
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun HeroPreviewSection(
        homeContinueWatching: List<WatchNextItem>,
        heroItemIndex: Int,
        heroFocusIndex: Int,
        heroPreviewPlayer: HeroPreviewPlayer,
        state: `HeroPreviewEngine$State`,
        focusRequester: FocusRequester,
        contentPreviews: Map<String, ContentPreview>,
        onHeroItemFocused: (Int, WatchNextItem) -> Unit,
        onHeroPlayRequested: (WatchNextItem) -> Unit,
        modifier: Modifier,
    ) {
        val colors = LocalAppColors.current
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current
        // The hero height follows the width left beside the sidebar and panels, at 16:9.
        val heroHeight = ((configuration.screenWidthDp - 88f - 20f - 180f - 14f) * 9f / 16f).dp
            .coerceIn(200.dp, 354.dp)
        // Unfocused cards are 84dp shorter than the hero and keep 16:9. On a 960dp screen the
        // formula gives about 370dp, which is capped to 354dp. That makes the hero about 629x354dp
        // and the other cards 480x270dp. At the 200dp floor, the other cards are 116dp tall.
        val heroContentOffset = heroHeight - 84.dp
        val heroWidth = heroHeight * 16f / 9f
        val heroCardShape = RoundedCornerShape(18.dp)
        val cardShape = RoundedCornerShape(14.dp)
        // This is the root position of the row container, used to turn card bounds into overlay
        // offsets.
        var heroRowOffset by remember { mutableStateOf(Offset(0f, 0f)) }
        // These are the row-local bounds of the focused card; null hides the overlay.
        var focusedCardBounds by remember { mutableStateOf<Rect?>(null) }
        var scrollTargetIndex by remember { mutableStateOf(-1) }
        var heroRowWidth by remember { mutableStateOf(0.dp) }
        var lastFocusedKey by remember { mutableStateOf<String?>(null) }
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // The joined keys change only when the items' keys change. The effect below therefore
        // restarts on new content rather than on every recomposition.
        val itemKeys = remember(homeContinueWatching) {
            homeContinueWatching.joinToString("|") { buildCacheKey(it) }
        }
        // This is null when heroItemIndex is outside the list.
        val focusedKey = homeContinueWatching.getOrNull(heroItemIndex)?.let { buildCacheKey(it) }

        LaunchedEffect(itemKeys) {
            // This runs only when the list's keys change, and it uses the hero index captured when
            // the effect starts. If the item to show is the one last focused, the row is left
            // where the user scrolled it.
            if (focusedKey == null || focusedKey == lastFocusedKey) return@LaunchedEffect
            lastFocusedKey = focusedKey
            scrollTargetIndex = heroItemIndex
            listState.scrollToItem(heroItemIndex)
        }

        // An index out of range, such as -1, clears the bounds and so hides the overlay. A valid
        // card is scrolled to only when it is not already visible.
        LaunchedEffect(heroFocusIndex, homeContinueWatching.size) {
            if (heroFocusIndex !in homeContinueWatching.indices) {
                focusedCardBounds = null
            } else if (listState.layoutInfo.visibleItemsInfo.none { it.index == heroFocusIndex }) {
                listState.animateScrollToItem(heroFocusIndex)
            }
        }

        // The effect is keyed on the value, so setting the same index again does not scroll a
        // second time. A value of -1 means no jump.
        LaunchedEffect(scrollTargetIndex) {
            if (scrollTargetIndex >= 0) {
                listState.scrollToItem(scrollTargetIndex)
            }
        }

        // The wide end padding lets the last cards scroll up to the start edge. A 960dp row gives
        // 760dp of padding. Until the row is measured its width is 0, so the padding stays at
        // 20dp.
        val rowEndPadding = (heroRowWidth - 180.dp - 20.dp).coerceAtLeast(20.dp)

        Column(modifier = modifier) {
            Text(
                text = stringResource(R.string.home_keep_watching).uppercase(Locale.getDefault()),
                modifier = Modifier.padding(start = 20.dp),
                color = colors.textAccent,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heroHeight)
                    .onGloballyPositioned { coordinates ->
                        heroRowOffset = coordinates.positionInRoot()
                        // The width is stored in dp for the end padding.
                        heroRowWidth = with(density) { coordinates.size.width.toDp() }
                    },
            ) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize()
                        .focusProperties { enter = { focusRequester } },
                    state = listState,
                    contentPadding = PaddingValues(start = 20.dp, end = rowEndPadding),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    itemsIndexed(homeContinueWatching) { index, item ->
                        val isHeroFocused = index == heroFocusIndex
                        // The focused card is laid out at the full hero size, so the row reflows
                        // when focus moves.
                        Box(
                            modifier = Modifier
                                .then(if (index == heroItemIndex) Modifier.focusRequester(focusRequester) else Modifier)
                                .width(if (isHeroFocused) heroWidth else heroContentOffset * 16f / 9f)
                                .height(if (isHeroFocused) heroHeight else heroContentOffset)
                                .clip(if (isHeroFocused) heroCardShape else cardShape)
                                .onGloballyPositioned { coordinates ->
                                    if (isHeroFocused) {
                                        // The overlay is drawn inside the same container as the
                                        // row. Root bounds are shifted by the row's root position
                                        // to give row-local coordinates for its offset.
                                        focusedCardBounds = coordinates.boundsInRoot().translate(-heroRowOffset)
                                    }
                                }
                                .onFocusChanged { focusState ->
                                    if (focusState.isFocused) {
                                        // Recording the focused key here stops a later list
                                        // refresh from jumping the row back to this item.
                                        lastFocusedKey = buildCacheKey(item)
                                        // The scroll runs in its own coroutine, so
                                        // onHeroItemFocused is called before the scroll finishes.
                                        coroutineScope.launch { listState.animateScrollToItem(index) }
                                        onHeroItemFocused(index, item)
                                    }
                                }
                                .clickable { onHeroPlayRequested(item) },
                        ) {
                            val artworkUrl = resolveArtworkUrl(item, contentPreviews[buildCacheKey(item)])
                            // A blank URL counts as missing and leaves the card empty.
                            if (artworkUrl != null && !artworkUrl.isBlank()) {
                                AsyncImage(
                                    model = artworkUrl,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                    }
                }

                // The state is copied to a local so the null check below smart-casts.
                val bounds = focusedCardBounds
                if (bounds != null && heroFocusIndex >= 0) {
                    val currentItem = homeContinueWatching.getOrNull(heroFocusIndex)
                    if (currentItem != null) {
                        // The overlay cannot take focus, so D-pad focus stays on the row's cards
                        // beneath it. It is drawn after the row, so it covers the focused card.
                        Box(
                            modifier = Modifier
                                .focusProperties { canFocus = false }
                                .offset(
                                    x = with(density) { bounds.left.toDp() },
                                    y = with(density) { bounds.top.toDp() },
                                )
                                .width(with(density) { (bounds.right - bounds.left).toDp() })
                                .height(with(density) { (bounds.bottom - bounds.top).toDp() })
                                .clip(heroCardShape),
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The player surface is always composed. While the state is not
                                // PLAYING, a black box and then the artwork or a type icon cover
                                // it.
                                showContentBlock(heroPreviewPlayer, Modifier.fillMaxSize())
                                if (state != `HeroPreviewEngine$State`.PLAYING) {
                                    Box(
                                        Modifier
                                            .fillMaxSize()
                                            .background(Color.Black),
                                    )
                                    val artworkUrl = resolveArtworkUrl(
                                        currentItem,
                                        contentPreviews[buildCacheKey(currentItem)],
                                    )
                                    if (artworkUrl != null && !artworkUrl.isBlank()) {
                                        // Live items show the artwork twice: cropped to fill the
                                        // card with liveBackdrop, and uncropped at 80dp in the
                                        // centre.
                                        if (currentItem is LiveWatchNextItem) {
                                            AsyncImage(
                                                model = artworkUrl,
                                                contentDescription = null,
                                                modifier = Modifier.fillMaxSize().liveBackdrop(),
                                                contentScale = ContentScale.Crop,
                                            )
                                            AsyncImage(
                                                model = artworkUrl,
                                                contentDescription = null,
                                                modifier = Modifier.size(80.dp),
                                                contentScale = ContentScale.Fit,
                                            )
                                        } else {
                                            AsyncImage(
                                                model = artworkUrl,
                                                contentDescription = null,
                                                modifier = Modifier.fillMaxSize(),
                                                contentScale = ContentScale.Crop,
                                            )
                                        }
                                    } else {
                                        // This when has no else branch, so it compiles only while
                                        // these three cases cover every WatchNextItem. A new item
                                        // type needs a branch here and in the other when blocks
                                        // below.
                                        val icon = when (currentItem) {
                                            is MovieWatchNextItem -> OwnTVIcon.MOVIES
                                            is SeriesWatchNextItem -> OwnTVIcon.SERIES
                                            is LiveWatchNextItem -> OwnTVIcon.LIVE_TV
                                        }
                                        OwnTVIconImage(icon, colors.textSecondary, Modifier.size(64.dp), false)
                                    }
                                }
                            }

                            // The gradient has three evenly spaced stops. It stays clear down to
                            // the middle, then darkens to 86% black at the bottom, behind the
                            // text.
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                Color.Transparent,
                                                Color.Transparent,
                                                Color.Black.copy(alpha = 0.86f),
                                            ),
                                        ),
                                    ),
                            )

                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                    .widthIn(max = 400.dp),
                            ) {
                                val preview = contentPreviews[buildCacheKey(currentItem)]
                                val fallbackTitle = when (currentItem) {
                                    is MovieWatchNextItem -> currentItem.stream().title()
                                    is SeriesWatchNextItem -> currentItem.series().title()
                                    is LiveWatchNextItem -> currentItem.channel().name
                                }
                                // Live items never use a logo, so their channel name is always
                                // shown as text.
                                val logoUrl = preview?.logoUrl()?.takeIf { currentItem !is LiveWatchNextItem }

                                if (logoUrl != null && !logoUrl.isBlank()) {
                                    AsyncImage(
                                        model = logoUrl,
                                        contentDescription = fallbackTitle,
                                        modifier = Modifier
                                            .width(260.dp)
                                            .height(58.dp),
                                        contentScale = ContentScale.Fit,
                                    )
                                } else {
                                    Text(
                                        text = fallbackTitle,
                                        color = colors.textPrimary,
                                        fontWeight = FontWeight.ExtraBold,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.titleMedium,
                                    )
                                }

                                // Movies fall back from the subtitle to the formatted runtime. An
                                // empty line is skipped below, along with its spacer.
                                val metaLine = when (currentItem) {
                                    is MovieWatchNextItem -> currentItem.stream().subtitle()
                                        ?: currentItem.details().runtimeMinutes()?.let { formatRuntime(it.toInt()) }
                                        ?: ""

                                    is SeriesWatchNextItem -> currentItem.series().subtitle() ?: ""
                                    is LiveWatchNextItem -> stringResource(R.string.home_recent_live)
                                }

                                if (!metaLine.isBlank()) {
                                    Spacer(Modifier.height(4.dp))
                                    Text(
                                        text = metaLine,
                                        color = colors.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }

                                // The clock is read during composition. The finish time and the
                                // last-watched label therefore change only when this recomposes,
                                // and both use the same instant.
                                val now = System.currentTimeMillis()

                                val timeLabel: String? = when (currentItem) {
                                    is MovieWatchNextItem, is SeriesWatchNextItem -> {
                                        val context = LocalContext.current
                                        val positionMs = currentItem.positionMs()
                                        val durationMs = currentItem.durationMs()
                                        // The position is clamped to the duration, so an
                                        // overshooting position gives zero remaining time and no
                                        // label. A zero or negative duration also gives no label.
                                        val remainingMs =
                                            if (durationMs > 0L) durationMs - positionMs.coerceIn(0L, durationMs) else 0L
                                        if (durationMs > 0L && remainingMs > 0L) {
                                            // Round the finish time up to the next quarter hour.
                                            val calendar = Calendar.getInstance()
                                            calendar.timeInMillis = now + remainingMs
                                            val minutes = calendar.get(Calendar.MINUTE)
                                            val seconds = calendar.get(Calendar.SECOND)
                                            val millis = calendar.get(Calendar.MILLISECOND)
                                            val remainder = minutes % 15
                                            // Any time past a quarter hour, even by a millisecond,
                                            // moves to the next one. For example, 20:07:30 becomes
                                            // 20:15, 20:15:00.000 stays as it is, and 20:15:00.500
                                            // becomes 20:30.
                                            val needsRounding = remainder != 0 || seconds != 0 || millis != 0
                                            // Seconds and milliseconds are cleared before the
                                            // minutes are added, so the result lands exactly on
                                            // the quarter.
                                            calendar.set(Calendar.SECOND, 0)
                                            calendar.set(Calendar.MILLISECOND, 0)
                                            if (needsRounding) {
                                                val minutesToAdd = if (remainder == 0) 15 else (15 - remainder)
                                                calendar.add(Calendar.MINUTE, minutesToAdd)
                                            }
                                            stringResource(
                                                R.string.home_finish_by,
                                                formatClockTime(context, calendar.timeInMillis),
                                            )
                                        } else {
                                            null
                                        }
                                    }

                                    is LiveWatchNextItem -> {
                                        // Each unit is floored. For example, 59 seconds shows
                                        // "now", 150 minutes shows 2 hours, and 47 hours shows 1
                                        // day. A lastWatchedAt in the future gives a negative
                                        // delta and also shows "now".
                                        val deltaMs = now - currentItem.lastWatchedAt()
                                        if (deltaMs < 60_000L) {
                                            stringResource(R.string.home_last_watched_now)
                                        } else {
                                            val totalMinutes = deltaMs / 60_000L
                                            if (totalMinutes < 60L) {
                                                val minutes = totalMinutes.toInt()
                                                // The count selects the plural form and is also
                                                // passed as the format argument.
                                                pluralStringResource(R.plurals.home_last_watched_minutes, minutes, minutes)
                                            } else {
                                                val totalHours = totalMinutes / 60L
                                                if (totalHours < 24L) {
                                                    val hours = totalHours.toInt()
                                                    pluralStringResource(R.plurals.home_last_watched_hours, hours, hours)
                                                } else {
                                                    val days = (totalHours / 24L).toInt()
                                                    pluralStringResource(R.plurals.home_last_watched_days, days, days)
                                                }
                                            }
                                        }
                                    }
                                }

                                if (timeLabel != null) {
                                    Spacer(Modifier.height(4.dp))
                                    Text(
                                        text = timeLabel,
                                        color = colors.textAccent,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }

                                val plot: String? = when (currentItem) {
                                    is MovieWatchNextItem -> preview?.description()
                                        ?: currentItem.details().plot()?.takeIf { !it.isBlank() }

                                    is SeriesWatchNextItem -> preview?.description()
                                        ?: currentItem.episode().plot()?.takeIf { !it.isBlank() }
                                        ?: currentItem.season().overview?.takeIf { !it.isBlank() }

                                    is LiveWatchNextItem -> null
                                }

                                if (plot != null && !plot.isBlank()) {
                                    Spacer(Modifier.height(6.dp))
                                    Text(
                                        text = plot,
                                        color = colors.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 3,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                Spacer(Modifier.height(10.dp))

                                // NEXT always gives the play-next label. CONTINUE gives tune-in
                                // for live items and resume for the others.
                                val actionText = when (currentItem.type()) {
                                    LauncherWatchNextType.NEXT -> stringResource(R.string.home_play_next)
                                    LauncherWatchNextType.CONTINUE -> if (currentItem is LiveWatchNextItem) stringResource(R.string.home_tune_in) else stringResource(R.string.home_resume)
                                }

                                // The button cannot take focus. The focused card's click handler
                                // sends the same play request.
                                OwnTVButton(
                                    text = actionText,
                                    onClick = { onHeroPlayRequested(currentItem) },
                                    modifier = Modifier.focusProperties { canFocus = false },
                                    style = OwnTVButtonStyle.SECONDARY,
                                    autoFocus = true,
                                )
                            }

                            // A zero duration skips the bar, which avoids dividing by zero. For
                            // example, 30 of 120 minutes fills a quarter of the width, and an
                            // overshooting position is clamped to full.
                            if (currentItem.durationMs() > 0L) {
                                val progressFraction =
                                    (currentItem.positionMs().toFloat() / currentItem.durationMs()).coerceIn(0f, 1f)
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .fillMaxWidth()
                                        .height(3.dp)
                                        .background(Color.Black.copy(alpha = 0.35f)),
                                ) {
                                    Box(
                                        Modifier
                                            .fillMaxWidth(progressFraction)
                                            .height(3.dp)
                                            .background(colors.textAccent),
                                    )
                                }
                            }

                            // The indicator is drawn faint in the corner while the preview loads,
                            // so it does not hide the artwork.
                            if (state == `HeroPreviewEngine$State`.LOADING) {
                                Progress(
                                    Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(end = 16.dp, bottom = 16.dp)
                                        .alpha(0.3f),
                                    18,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
