package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.features.settings.settingsRow
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * The shell's SETTINGS area while the first commit's settings root (SettingsScreensKt) is kept out
 * of the build: a row for each settings screen that compiles (proxy, DNS, weather, about, sources, customize, metadata, subtitle appearance, OpenSubtitles, accent colour, EPG offset, catch-up, guide matching, recording, UI zoom, mini player; the auto frame rate row, and last the player rows: VOD engine, audio and subtitle languages); ENTER on a row
 * opens its screen, and the screen's back returns to the rows. The first row takes the focus when
 * the rows are first shown, the row that opened a screen when its back returns to them.
 */
@Composable
fun settingsArea(modifier: Modifier) {
    var open by rememberSaveable { mutableStateOf("") }
    var opened by rememberSaveable { mutableStateOf("proxy") }
    LaunchedEffect(open) { if (open.isNotEmpty()) opened = open }
    val first = remember { FocusRequester() }
    fun at(row: String) = if (row == opened) Modifier.focusRequester(first) else Modifier
    when (open) {
        "proxy" -> ProxySettingsKt.ProxySettingsScreen({ open = "" }, modifier, currentComposer, 0)
        "dns" -> DnsSettingsKt.DnsSettingsScreen({ open = "" }, modifier, currentComposer, 0)
        "weather" -> weatherSettings({ open = "" }, modifier)
        "about" -> tv.own.owntv.features.settings.aboutWithUpdate { open = "" }
        "sources" -> sourcesSettings({ open = "" }, modifier)
        "customize" -> tv.own.owntv.features.customize.CustomizeUi.CustomizeScreen({ open = "" }, modifier, currentComposer, 0)
        "metadata" -> MetadataSettingsKt.MetadataSettingsScreen({ open = "" }, modifier, currentComposer, 0)
        "subtitles" -> tv.own.owntv.features.settings.subtitleAppearanceSettings({ open = "" }, modifier)
        "openSubtitles" -> tv.own.owntv.features.settings.openSubtitlesSettings { open = "" }
        "accent" -> tv.own.owntv.features.settings.accentColorSettings({ open = "" }, modifier)
        "epgOffset" -> tv.own.owntv.features.settings.epgOffsetSettings { open = "" }
        "epgMatch" -> tv.own.owntv.features.settings.epgMatchSettings { open = "" }
        "catchup" -> tv.own.owntv.features.settings.catchupSettings { open = "" }
        "recording" -> tv.own.owntv.features.settings.RecordingSettingsKt.RecordingSettingsScreen({ open = "" }, modifier, null, null, currentComposer, 0)
        "zoom" -> tv.own.owntv.features.settings.zoomSettings { open = "" }
        "miniPlayer" -> miniPlayerSettings { open = "" }
        "fonts" -> tv.own.owntv.features.settings.fontSizeSettings { open = "" }
        "focusHighlight" -> tv.own.owntv.features.settings.focusHighlightSettings { open = "" }
        "glass" -> tv.own.owntv.features.settings.glassSettings { open = "" }
        "shortcuts" -> tv.own.owntv.features.settings.remoteShortcutsSettings { open = "" }
        else -> Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
            settingsRow(OwnTVIcon.NETWORK, stringResource(R.string.common_proxy), stringResource(R.string.settings_proxy_description), null, true, at("proxy")) { open = "proxy" }
            settingsRow(OwnTVIcon.DNS, stringResource(R.string.settings_dns), stringResource(R.string.settings_dns_toggle_description), null, true, at("dns")) { open = "dns" }
            settingsRow(OwnTVIcon.WEATHER, stringResource(R.string.settings_show_weather), stringResource(R.string.settings_temperature_unit) + " · " + stringResource(R.string.settings_custom_location), null, true, at("weather")) { open = "weather" }
            settingsRow(null, stringResource(R.string.settings_about), stringResource(R.string.settings_about_description), null, true, at("about")) { open = "about" }
            settingsRow(OwnTVIcon.PLAYLIST, stringResource(R.string.settings_sources_title), stringResource(R.string.settings_sources_description), null, true, at("sources")) { open = "sources" }
            settingsRow(null, stringResource(R.string.settings_customize_title), stringResource(R.string.settings_customize_hide_show_items), null, true, at("customize")) { open = "customize" }
            settingsRow(OwnTVIcon.IMAGE, stringResource(R.string.settings_metadata), stringResource(R.string.settings_metadata_root_description), null, true, at("metadata")) { open = "metadata" }
            settingsRow(OwnTVIcon.SUBTITLE, stringResource(R.string.settings_subtitle_appearance), stringResource(R.string.settings_subtitle_customize_description), null, true, at("subtitles")) { open = "subtitles" }
            settingsRow(OwnTVIcon.SUBTITLE, stringResource(R.string.settings_open_subtitles), stringResource(R.string.settings_open_subtitles_setup_description), null, true, at("openSubtitles")) { open = "openSubtitles" }
            settingsRow(null, stringResource(R.string.settings_accent_dialog), stringResource(R.string.settings_hex_code), null, true, at("accent")) { open = "accent" }
            tv.own.owntv.features.settings.autoFrameRateSetting(Modifier)
            settingsRow(OwnTVIcon.EPG, stringResource(R.string.content_epg_time_offset), stringResource(R.string.settings_epg_offset_dialog_description), null, true, at("epgOffset")) { open = "epgOffset" }
            settingsRow(OwnTVIcon.CATCHUP, stringResource(R.string.settings_catchup), stringResource(R.string.settings_catchup_description), null, true, at("catchup")) { open = "catchup" }
            settingsRow(OwnTVIcon.EPG, stringResource(R.string.content_match_epg), stringResource(R.string.content_search_guide_channels), null, true, at("epgMatch")) { open = "epgMatch" }
            settingsRow(OwnTVIcon.LIVE_TV, stringResource(R.string.recording_settings_group), stringResource(R.string.recording_description), null, true, at("recording")) { open = "recording" }
            settingsRow(null, stringResource(R.string.settings_ui_zoom), stringResource(R.string.settings_ui_zoom_range, 50, 150), null, true, at("zoom")) { open = "zoom" }
            settingsRow(OwnTVIcon.LIVE_TV, stringResource(R.string.settings_mini_player), stringResource(R.string.settings_mini_player_description), null, true, at("miniPlayer")) { open = "miniPlayer" }
            settingsRow(null, stringResource(R.string.settings_font_customization), stringResource(R.string.settings_font_size) + " · " + stringResource(R.string.settings_popup_font_size), null, true, at("fonts")) { open = "fonts" }
            settingsRow(null, stringResource(R.string.settings_focus_highlight), stringResource(R.string.settings_focus_highlight_description), tv.own.owntv.features.settings.focusHighlightChip(), true, at("focusHighlight")) { open = "focusHighlight" }
            settingsRow(OwnTVIcon.SPARKLE, stringResource(R.string.settings_glass_effect), stringResource(R.string.settings_glass_master_description), null, true, at("glass")) { open = "glass" }
            tv.own.owntv.features.settings.generalSettings(opened == "shortcuts") { open = "shortcuts" }
            tv.own.owntv.features.settings.playerOptionSettings()
            tv.own.owntv.features.settings.playerLatencySettings()
        }
    }
}
