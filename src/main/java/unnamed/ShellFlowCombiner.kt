@file:JvmName("ShellFlowCombiner")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.theme.ThemeMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.focusGroup
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R

/*
 * The shell's composables that R8 merged into one holder (ShellFlowCombiner): the recovery screen
 * (bindFlow), the main shell frame (mainShell, which ShellLayoutHelper.layout hands on to) and the
 * glass focus tracker MainContent remembers. The first commit carries the callers of these but
 * not their bodies. Beside them, the player screen of movies and episodes the shell shows
 * (vodPlayerScreen); the mini and audio players it draws over the section are in ShellPlayerModes.kt.
 */

/**
 * The recovery screen MainActivity shows when the start probe fails (ComposableBody kind 5):
 * [message] is the probe's error text, [onRetry] recreates the activity and [onReset] deletes the
 * database and finishes the task. Reset asks for a second press first: its label switches to
 * recovery_confirm_reset while armed (as SwitchLambda kind 2 draws it).
 */
@Composable
fun bindFlow(message: String, onRetry: () -> Unit, onReset: () -> Unit) {
    var confirmReset by remember { mutableStateOf(false) }
    val retryFocus = remember { FocusRequester() }
    MaterialTheme(colorScheme = darkColorScheme()) {
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Text(message, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center)
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = onRetry, modifier = Modifier.focusRequester(retryFocus)) {
                        Text(stringResource(R.string.common_retry))
                    }
                    Button(onClick = { if (confirmReset) onReset() else confirmReset = true }) {
                        Text(stringResource(if (confirmReset) R.string.recovery_confirm_reset else R.string.recovery_reset))
                    }
                }
            }
        }
    }
    // The retry button takes focus first, so a stray press never resets the app.
    LaunchedEffect(Unit) { runCatching { retryFocus.requestFocus() } }
}

/** The glass focus tracker of the main content, remembered with the composition's scope. */
@Composable
fun rememberGlassTracker(): FlingTracker {
    val scope = rememberCoroutineScope()
    return remember(scope) { FlingTracker(scope) }
}

/** The label of a section in the sidebar. */
private fun sectionLabel(section: MainSection): Int? = when (section) {
    MainSection.HOME -> R.string.common_nav_home
    MainSection.LIVE_TV -> R.string.common_nav_live_tv
    MainSection.EPG -> R.string.common_nav_guide
    MainSection.MOVIES -> R.string.common_nav_movies
    MainSection.SERIES -> R.string.common_nav_series
    MainSection.DOWNLOADS -> R.string.common_nav_downloads
    MainSection.SEARCH -> R.string.common_nav_search
    MainSection.SETTINGS -> R.string.common_nav_settings
    MainSection.MORE -> R.string.settings_app_group
}

/**
 * The main shell frame (ShellLayoutHelper.layout): the sidebar with the active profile ([title],
 * [subtitle]: profile and source names), the browse sections the catalog has ([sections], in
 * MainSection.browseOrder) and the fixed ones, and the area of the selected [section]. Back leaves
 * a section for HOME and leaves the app from HOME ([onExit]). A pending deep link ([navRequest])
 * is taken once: mediaapp://open/live selects LIVE_TV; a play link is resolved for the profile
 * (DeepLinkResolver) and its movie or episode plays on the player screen, its channel on Live TV;
 * each taken request is cleared ([onNavHandled]). [online] is false while the device has no
 * network (MainContent's "hidden" state); like the appearance values and their setters (zoom,
 * font, avatar, sources, weather), it is for the section screens, which this frame does not
 * compose yet.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun mainShell(
    section: MainSection,
    sections: Set<MainSection>,
    onSelectSection: (MainSection) -> Unit,
    themeMode: ThemeMode,
    uiZoom: Int,
    onSetUiZoom: (Int) -> Unit,
    font: PaletteSettings,
    onSetFont: (PaletteSettings) -> Unit,
    avatar: Int,
    onSetAvatar: (Int) -> Unit,
    customAvatar: String?,
    onPickAvatar: (Any?) -> Unit,
    onClearAvatar: () -> Unit,
    title: String?,
    subtitle: String?,
    playlists: List<*>?,
    activePlaylist: Long,
    onSetActivePlaylist: (Long) -> Unit,
    weather: WeatherInfo?,
    showWeather: Boolean,
    profileId: Long?,
    navRequest: NavRequest?,
    onNavHandled: () -> Unit,
    online: Boolean,
    onExit: () -> Unit,
    onSwitchProfile: () -> Unit,
    modifier: Modifier,
) {
    val movies = org.koin.androidx.compose.koinViewModel<PlayerViewModel>()
    val series = org.koin.androidx.compose.koinViewModel<HomeViewModel>()
    val live = org.koin.androidx.compose.koinViewModel<ChannelsViewModel>()
    val links = org.koin.compose.koinInject<DeepLinkResolver>()
    val player = org.koin.compose.koinInject<MpvPlayer>()
    // The player screen of a movie or an episode, over the shell while it plays full screen. The
    // shell's player mode (PlayerMode, as the first commit's handlers hold it); vodPlaying: a player is on.
    val playerMode = remember { mutableStateOf(tv.own.owntv.features.shell.PlayerMode.NONE) }
    var vodPlaying by PlayerOnFlag(playerMode)
    // How often the full-screen player was closed by BACK (Live TV then focuses the row of the channel it played).
    var playerClosed by remember { mutableStateOf(0) }
    // A channel chosen shows the player full screen, as ChannelSelectHandler's gate has it: the mini
    // player stays (the channel plays in it), and with the live preview on the mode stays.
    val channelChosen = { if (playerMode.value != tv.own.owntv.features.shell.PlayerMode.MINI && !live.zapGate.flow.value) vodPlaying = true }
    LaunchedEffect(navRequest, profileId) {
        if (navRequest != null) {
            if (navRequest == OpenLiveRequest) {
                onSelectSection(MainSection.LIVE_TV)
            } else {
                // A play link waits for the active profile it plays for.
                if (profileId == null || profileId < 0L) return@LaunchedEffect
                // As runShellRequest (ShellBootstrapSuspend.kt) branches on what the link resolves to.
                when (val load = links.load(profileId, navRequest)) {
                    is MovieStartPosition -> {
                        onSelectSection(MainSection.MOVIES)
                        movies.saveProgress(load.movie, load.startPositionMs)
                        vodPlaying = true
                    }
                    is Episode -> {
                        onSelectSection(MainSection.SERIES)
                        @Suppress("UNCHECKED_CAST") series.showEpisodes(load.startPositionMs, load.episode, load.show, load.queue as List<EpisodeEntity>)
                    }
                    is LiveResult -> {
                        onSelectSection(MainSection.LIVE_TV)
                        live.playWithList(load.channel, emptyList())
                    }
                    is EmptyResult -> {
                        onSelectSection(MainSection.SERIES)
                        series.selectChannel(load.item)
                    }
                    else -> Unit
                }
            }
            onNavHandled()
        }
    }
    val contentFocus = remember { FocusRequester() }
    // An episode chosen (on the series screen or by a link) plays on the main player; closed, the focus goes back to it.
    LaunchedEffect(series) {
        series.playRequest.collect { request ->
            if (request != null) {
                startEpisodePlayback(series, request)
                runCatching { contentFocus.saveFocusedChild() }
                vodPlaying = true
            }
        }
    }
    // An episode played to its end: what was watched is saved and, with auto-play next on, the
    // next episode of its queue plays (HomeViewModel.maybePlayNextEpisode checks it may).
    LaunchedEffect(series, player) {
        player.ended.collect { ended ->
            val request = series.playRequest.value
            if (ended && vodPlaying && request != null && series.playbackSession?.episode?.id == request.episode.id) {
                series.playCurrentEpisodeUpdate()
                val next = request.queue.getOrNull(request.queue.indexOfFirst { it.id == request.episode.id } + 1)
                if (next != null && series.autoPlayNext.value == true) series.maybePlayNextEpisode(request.series.id, next.id, 0L)
            }
        }
    }
    // The start opens the section of the profile's startup mode (StartupModes.kt), unless a link opened the app.
    val settingsStore = org.koin.compose.koinInject<AppDatabase>()
    LaunchedEffect(profileId) {
        // HOME is where the shell starts anyway: only another start section moves it.
        val start = if (profileId != null && navRequest == null) settingsStore.startSectionOf(profileId) else MainSection.HOME
        if (start != MainSection.HOME) onSelectSection(start)
    }
    val firstFocus = remember { FocusRequester() }
    // BACK shows HOME with the focus on its entry, once the entry is drawn as the section's (backHome counts the presses).
    var backHome by remember { mutableStateOf(0) }
    LaunchedEffect(backHome) { if (backHome > 0) { androidx.compose.runtime.withFrameNanos { }; runCatching { firstFocus.requestFocus() } } }
    BackHandler { if (section != MainSection.HOME) { onSelectSection(MainSection.HOME); backHome++ } else onExit() }
    // An entry chosen in the sidebar hands the focus to its section's first item, once one is laid out (tried every 100 ms,
    // at most 5 s); a section with nothing to focus leaves it on the entry.
    var inContent by remember { mutableStateOf(false) }
    var chosen by remember { mutableStateOf(0) }
    LaunchedEffect(chosen) { if (chosen > 0) repeat(50) { kotlinx.coroutines.delay(100L); if (inContent) return@LaunchedEffect; runCatching { contentFocus.requestFocus() } } }
    val shown = MainSection.browseOrder.filter { it in sections } + listOf(MainSection.SEARCH, MainSection.SETTINGS, MainSection.MORE)
    // The profile form (profileEditor, ProfileEditor.kt) over the shell: the id of the profile it edits, -1 for a new one.
    var editingProfile by remember { mutableStateOf<Long?>(null) }
    var profileEdited by remember { mutableStateOf(false) }
    val profileFocus = remember { FocusRequester() }
    LaunchedEffect(editingProfile) { if (editingProfile == null && profileEdited) runCatching { profileFocus.requestFocus() } }
    // The mini and audio players' focus, and the mode switches' "move the focus once laid out" flag.
    val miniFocus = remember { FocusRequester() }
    val audioFocus = remember { FocusRequester() }
    val focusPending = remember { mutableStateOf(false) }
    // The section as the first commit's handlers hold it: set, it selects the section (onSelectSection).
    val sectionState = ShellSectionState(section, onSelectSection)
    shellPlaybackSync(section, live, vodPlaying)
    // The media session follows the player mode (ShellMediaSession.kt).
    shellMediaSession(live, playerMode)
    // The remote-key shortcuts (ShellShortcutKeys.kt): a bound key runs its action before the focused item sees it.
    val playlistSwitcher = remember { mutableStateOf(false) }
    // Back on the player and a section opened from it close the player through the first commit's ShellTeardown: what
    // was watched saved, the player mode NONE, the live player and mpv stopped, the subtitles' work ended, the focus
    // back on the section's entry. This shell's sidebar never closes and it has no panels of the two flags the
    // teardown clears, so it gets a no-op and two flags of its own for them.
    val panelFlags = remember { Pair(mutableStateOf(false), mutableStateOf(false)) }
    val teardown = tv.own.owntv.features.shell.ShellTeardown(movies, series, {}, live, player, org.koin.compose.koinInject<ContentHost>(),
        section, playerMode, panelFlags.first, panelFlags.second, focusPending, firstFocus)
    val shortcutKeys = shellShortcutKeys(section, onSelectSection, onSwitchProfile, playlists, live, playerMode, firstFocus, miniFocus, audioFocus, focusPending,
        closePlayer = { teardown.invoke() }, playlistSwitcher = playlistSwitcher)
    Box(modifier.then(shortcutKeys)) {
        Row(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Column(
                Modifier.width(240.dp).fillMaxHeight().background(MaterialTheme.colorScheme.surface).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (!title.isNullOrBlank()) Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
                if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (showWeather && weather != null) {
                    Text("${weather.city} ${weather.temperatureC.toInt()}°", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                for (entry in shown) {
                    val label = sectionLabel(entry) ?: continue
                    val itemModifier = if (entry == section) Modifier.focusRequester(firstFocus) else Modifier
                    // One button for either look, kept by its section, so the entry keeps the focus while its section is drawn
                    // and while the sections the catalog has come in.
                    androidx.compose.runtime.key(entry) {
                        Button(onClick = { onSelectSection(entry); chosen++ }, modifier = itemModifier,
                            colors = if (entry == section) ButtonDefaults.buttonColors() else ButtonDefaults.textButtonColors()) { Text(stringResource(label)) }
                    }
                }
                // Beside the profile switch, the profile form's edit (the active profile) and add actions.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedButton(onClick = onSwitchProfile) { Text(stringResource(R.string.profiles_title)) }
                    TextButton(onClick = { profileEdited = true; editingProfile = profileId ?: -1L }, modifier = Modifier.width(40.dp).focusRequester(profileFocus)) { Text("\u270E") }
                    TextButton(onClick = { profileEdited = true; editingProfile = -1L }, modifier = Modifier.width(40.dp)) { Text("+") }
                }
            }
            // The section's content keeps the focus: LEFT out of it goes to the section's entry, and no other key leaves it
            // but for the mini or audio player drawn over it (the player, a sheet or the profile form may still take it).
            Box(Modifier.fillMaxSize().padding(32.dp).focusRequester(contentFocus).onFocusChanged { inContent = it.hasFocus }.focusProperties {
                val keys = listOf(FocusDirection.Up, FocusDirection.Down, FocusDirection.Right)
                val overlay = playerMode.value == tv.own.owntv.features.shell.PlayerMode.MINI || playerMode.value == tv.own.owntv.features.shell.PlayerMode.AUDIO
                exit = { if (it == FocusDirection.Left) firstFocus else if (it in keys && !overlay) FocusRequester.Cancel else FocusRequester.Default }
            }.focusGroup()) {
                val label = sectionLabel(section)
                // The SEARCH area is the search screen (SearchScreen.kt).
                if (section == MainSection.SEARCH) {
                    searchScreen(Modifier.fillMaxSize())
                } else if (section == MainSection.HOME) {
                    // The HOME area is the home rows (HomeScreen.kt), drawn with the first commit's home cards and trending section (FlowUtils4, FlowUtils5).
                    // A channel chosen on Home plays through the first commit's ChannelPlayHandler (recents, last channel, Live TV, the hero's player released).
                    val play = tv.own.owntv.features.shell.ChannelPlayHandler(live, org.koin.androidx.compose.koinViewModel(), focusPending, sectionState, playerMode)
                    homeScreen(Modifier.fillMaxSize(), onWatchChannel = { channel, _ -> play.invoke(channel) },
                        onResumeMovie = { movie, positionMs -> movies.saveProgress(movie, positionMs); runCatching { contentFocus.saveFocusedChild() }; vodPlaying = true }, onOpenSection = onSelectSection)
                } else if (section == MainSection.MOVIES) {
                    // The MOVIES area is the first commit's movie screen (MoviesSection.kt), SERIES its series screen (SeriesSection.kt).
                    moviesContentScreen(Modifier.fillMaxSize(), onPlay = { runCatching { contentFocus.saveFocusedChild() }; vodPlaying = true })
                } else if (section == MainSection.SERIES) {
                    seriesContentScreen(Modifier.fillMaxSize(), series)
                } else if (section == MainSection.LIVE_TV) {
                    liveTvScreen(Modifier.fillMaxSize(), live, onChannelSelected = { channelChosen() }, playerShown = playerMode.value == tv.own.owntv.features.shell.PlayerMode.FULLSCREEN,
                        playerClosed = playerClosed)
                } else if (section == MainSection.EPG) {
                    // The EPG area is the guide (GuideSection.kt), rows drawn by the first commit's ScheduleTimelineRenderer.
                    // Its watch button hands the channel to the first commit's ChannelSelectHandler (mode 0, a channel chosen),
                    // "watch from start" the channel and its programme (mode 1), which then plays from the archive (PendingProgramme.kt).
                    val choose = tv.own.owntv.features.shell.ChannelSelectHandler(live, org.koin.androidx.compose.koinViewModel(), focusPending, sectionState, playerMode, 0)
                    val chooseProgramme = tv.own.owntv.features.shell.ChannelSelectHandler(live, org.koin.androidx.compose.koinViewModel(), focusPending, sectionState, playerMode, 1)
                    guideScreen(Modifier.fillMaxSize(), onOpenSettings = { onSelectSection(MainSection.SETTINGS) },
                        onWatchChannel = { channel, _ -> choose.invoke(channel, emptyList<EpgProgrammeEntity>()) },
                        onWatchProgramme = { channel, programme -> chooseProgramme.invoke(channel, programme); live.player.enqueue { live.playPendingEffect(channel) } },
                        // The catch-up EXTERNAL player: the programme's archive stream plays in another app.
                        onWatchProgrammeExternal = { channel, programme ->
                            live.player.enqueue {
                                val stream = ArchiveStreamResolver(live, channel, programme.startMs, ((programme.stopMs - programme.startMs) / 60000L).toInt(), null).invoke(this)
                                (stream?.first as String?)?.let { ExternalPlayerLaunch.request(it, programme.title) }
                            }
                        })
                } else if (section == MainSection.DOWNLOADS) {
                    tv.own.owntv.features.downloads.downloadsScreen(profileId, Modifier.fillMaxSize())
                } else if (section == MainSection.SETTINGS) {
                    settingsArea(Modifier.fillMaxSize())
                } else if (section == MainSection.MORE) {
                    tv.own.owntv.features.more.moreSectionScreen(profileId, onOpenSettings = { onSelectSection(MainSection.SETTINGS) }, modifier = Modifier.fillMaxSize())
                } else if (label != null) {
                    Text(stringResource(label), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
                }
            }
        }
        // The mini player (MINI) or the audio player (AUDIO) over the section (ShellPlayerModes.kt); ENTER on it expands.
        shellNowPlaying(playerMode.value, player, live, miniFocus, audioFocus, focusPending,
            onExpand = { tv.own.owntv.features.shell.PlayerModeAction({ runCatching { firstFocus.requestFocus() } }, focusPending, playerMode).invoke() })
        if (playerMode.value == tv.own.owntv.features.shell.PlayerMode.FULLSCREEN) {
            // Closed, the player hands the focus back to the section's control that opened it (a film's Play or Resume, an episode's row).
            vodPlayerScreen(player, onClose = { teardown.invoke(); playerClosed++; runCatching { contentFocus.restoreFocusedChild() } }, live = live)
        }
        editingProfile?.let { id -> profileEditor(id, onDone = { editingProfile = null }) }
        // The playlist switcher's sheet (ShellPlaylistSheet.kt), opened by its remote-key shortcut; closed, the section entry takes the focus.
        if (playlistSwitcher.value) shellPlaylistSheet(playlists, activePlaylist, onSetActivePlaylist) { playlistSwitcher.value = false; runCatching { firstFocus.requestFocus() } }
    }
    LaunchedEffect(Unit) { runCatching { firstFocus.requestFocus() } }
    // Streams played in another app (the external player) are started from here, the activity.
    ExternalPlayerLaunch.launcher()
}

/**
 * The player screen of a movie or an episode: the main player's surface (MpvSurfaceView, where
 * mpv or its ExoPlayer engine draws), full screen; a live channel's engine draws on its own. While the ExoPlayer engine plays, its position
 * is read each second into the player's position (as mpv reports its time-pos). Back closes it.
 */
@Composable
fun vodPlayerScreen(player: MpvPlayer, onClose: () -> Unit, live: ChannelsViewModel? = null) {
    BackHandler(onBack = onClose)
    androidx.compose.ui.viewinterop.AndroidView(
        factory = { context -> MpvSurfaceView(context, player) },
        modifier = Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black),
    )
    // A channel on the live engine draws on a surface of its own over it (as in the mini player).
    if (live != null && player.url == null && player.pendingUrl == null) liveSurface(live.playerPreferences)
    // The player HUD (ShellPlayerHud.kt) over the picture.
    shellPlayerHud(player, live)
    LaunchedEffect(player) {
        while (true) {
            val engine = player.fallbackPlayer
            if (player.fallbackActive && engine != null) player.positionMs.value = engine.positionMs()
            kotlinx.coroutines.delay(1000L)
        }
    }
}

/** The shell's [section] as a MutableState, as the first commit's handlers take it: set, it selects a section ([select]). */
class ShellSectionState(private val section: MainSection, private val select: (MainSection) -> Unit) : androidx.compose.runtime.MutableState<MainSection> {
    override var value: MainSection
        get() = section
        set(value) = select(value)
    override fun component1(): MainSection = section
    override fun component2(): (MainSection) -> Unit = select
}
