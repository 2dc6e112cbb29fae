/*
 * Declares DataStore preference keys as static constants, each identified only by the string its
 * value is stored under, plus a list grouping four of them. The keys are raw, so every reader and
 * writer decides the value type, and reading with a type other than the one written fails at the
 * cast. Static fields initialize top to bottom, and the list at the end of the last-viewed block
 * depends on that order.
 */
package unnamed;

import java.util.List;

import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.ArraysKt;

// Typed keys for every app preference.
public abstract class SettingsKeys {
    /**
     * These strings are stored with user data. Changing one leaves values saved under the old
     * string unreachable, and reusing a string another key already has makes both fields address a
     * single entry.
     */
    public static final Preferences.Key themeMode = new Preferences.Key("theme_mode");
    /**
     * Nothing here limits the range of the numbers stored under the _percent and _pct keys; any
     * check happens where they are written or read.
     */
    public static final Preferences.Key uiZoomPercent = new Preferences.Key("ui_zoom_percent");
    public static final Preferences.Key fontSizePercent = new Preferences.Key("font_size_percent");
    public static final Preferences.Key popupFontSizePercent = new Preferences.Key("popup_font_size_percent");
    public static final Preferences.Key popupSizePercent = new Preferences.Key("popup_size_percent");
    /**
     * Two separate entries with matching suffixes, one for main and one for popup; writing one
     * leaves the other as it was.
     */
    public static final Preferences.Key mainFontFamily = new Preferences.Key("main_font_family");
    public static final Preferences.Key popupFontFamily = new Preferences.Key("popup_font_family");
    /**
     * accent_color and accent_custom are independent entries; setting one does not clear the
     * other.
     */
    public static final Preferences.Key accentColor = new Preferences.Key("accent_color");
    public static final Preferences.Key accentCustom = new Preferences.Key("accent_custom");
    public static final Preferences.Key focusHighlightColor = new Preferences.Key("focus_highlight_color");
    public static final Preferences.Key focusHighlightWidth = new Preferences.Key("focus_highlight_width");
    public static final Preferences.Key avatarId = new Preferences.Key("avatar_id");
    /**
     * No defaults are set here, and a lookup of a key never written returns null from the
     * Preferences map, so each reader supplies its own fallback.
     */
    public static final Preferences.Key activeProfileId = new Preferences.Key("active_profile_id");
    public static final Preferences.Key defaultSourceId = new Preferences.Key("default_source_id");
    public static final Preferences.Key downloadRoot = new Preferences.Key("download_root");
    /**
     * Only the key is declared; the shape of the stored value is decided by the code that writes
     * it.
     */
    public static final Preferences.Key refreshSourceIds = new Preferences.Key("refresh_source_ids");
    public static final Preferences.Key playlistAutoRefresh = new Preferences.Key("playlist_auto_refresh");
    public static final Preferences.Key epgAutoRefresh = new Preferences.Key("epg_auto_refresh");
    public static final Preferences.Key epgUseLogos = new Preferences.Key("epg_use_logos");
    /**
     * refresh_migration_done and epg_refill_checked are plain entries like the rest; nothing here
     * writes or resets them.
     */
    public static final Preferences.Key refreshMigrationDone = new Preferences.Key("refresh_migration_done");
    public static final Preferences.Key epgRefillChecked = new Preferences.Key("epg_refill_checked");
    public static final Preferences.Key restoreInProgress = new Preferences.Key("restore_in_progress");
    public static final Preferences.Key livePreview = new Preferences.Key("live_preview");
    public static final Preferences.Key livePreviewAudio = new Preferences.Key("live_preview_audio");
    public static final Preferences.Key heroPreview = new Preferences.Key("hero_preview");
    public static final Preferences.Key miniPlayerSizePct = new Preferences.Key("mini_player_size_pct");
    public static final Preferences.Key miniPlayerPosition = new Preferences.Key("mini_player_position");
    /**
     * Four keys sharing the live_ prefix; the custom-seconds entry is stored separately from the
     * mode entry.
     */
    public static final Preferences.Key liveLatencyMode = new Preferences.Key("live_latency_mode");
    public static final Preferences.Key liveLatencyCustomSecs = new Preferences.Key("live_latency_custom_secs");
    public static final Preferences.Key livePrerollSecs = new Preferences.Key("live_preroll_secs");
    public static final Preferences.Key liveTuneTimeoutSecs = new Preferences.Key("live_tune_timeout_secs");
    /**
     * Shares the _416 suffix with auto_frame_rate_reset_416 below, but the two strings are
     * separate entries.
     */
    public static final Preferences.Key liveLatencyReset416 = new Preferences.Key("live_latency_reset_416");
    public static final Preferences.Key hdrEnabled = new Preferences.Key("hdr_enabled");
    public static final Preferences.Key autoFrameRate = new Preferences.Key("auto_frame_rate");
    /**
     * afr_pause_secs and afr_match_resolution keep the short afr prefix in their stored strings.
     */
    public static final Preferences.Key afrPauseSecs = new Preferences.Key("afr_pause_secs");
    public static final Preferences.Key afrMatchResolution = new Preferences.Key("afr_match_resolution");
    public static final Preferences.Key vodBufferSecs = new Preferences.Key("vod_buffer_secs");
    public static final Preferences.Key vodNetworkTimeoutSecs = new Preferences.Key("vod_network_timeout_secs");
    public static final Preferences.Key vodReconnects = new Preferences.Key("vod_reconnects");
    public static final Preferences.Key audioPassthrough = new Preferences.Key("audio_passthrough");
    public static final Preferences.Key nightMode = new Preferences.Key("night_mode");
    public static final Preferences.Key volumeLevelling = new Preferences.Key("volume_levelling");
    public static final Preferences.Key maxVideoHeight = new Preferences.Key("max_video_height");
    public static final Preferences.Key mobileDataMaxVideoHeight = new Preferences.Key("mobile_data_max_video_height");
    public static final Preferences.Key tunneledPlayback = new Preferences.Key("tunneled_playback");
    public static final Preferences.Key tunnelingFailed = new Preferences.Key("tunneling_failed");
    public static final Preferences.Key autoFrameRateReset416 = new Preferences.Key("auto_frame_rate_reset_416");
    public static final Preferences.Key autoFrameRateResetPre12 = new Preferences.Key("auto_frame_rate_reset_pre12");
    /**
     * The field name and the stored string differ: this key is stored as auto_frame_rate_prompted,
     * so search by the string when tracing its uses.
     */
    public static final Preferences.Key afrPrompted = new Preferences.Key("auto_frame_rate_prompted");
    public static final Preferences.Key androidTvHome = new Preferences.Key("android_tv_home");

    /**
     * Three multiview_ keys, each a separate entry under the same prefix.
     */
    public static final Preferences.Key multiviewEnabled = new Preferences.Key("multiview_enabled");
    public static final Preferences.Key multiviewTiles = new Preferences.Key("multiview_tiles");
    public static final Preferences.Key multiviewWarningAccepted = new Preferences.Key("multiview_warning_accepted");
    /**
     * Four recording_ keys plus record_what_im_watching; the last one does not share the
     * recording_ prefix.
     */
    public static final Preferences.Key recordingReserveConnection = new Preferences.Key("recording_reserve_connection");
    public static final Preferences.Key recordingPreRollMinutes = new Preferences.Key("recording_pre_roll_minutes");
    public static final Preferences.Key recordingPostRollMinutes = new Preferences.Key("recording_post_roll_minutes");
    public static final Preferences.Key recordingOverMobileData = new Preferences.Key("recording_over_mobile_data");
    public static final Preferences.Key recordWhatImWatching = new Preferences.Key("record_what_im_watching");

    public static final Preferences.Key hwDecoding = new Preferences.Key("hw_decoding");

    /**
     * vod_prefer_exo and vod_engine are separate entries; writing one does not change the other,
     * and live_engine is separate from both.
     */
    public static final Preferences.Key vodPreferExo = new Preferences.Key("vod_prefer_exo");
    public static final Preferences.Key liveEngine = new Preferences.Key("live_engine");
    public static final Preferences.Key vodEngine = new Preferences.Key("vod_engine");
    public static final Preferences.Key measuredStreamStats = new Preferences.Key("measured_stream_stats");
    public static final Preferences.Key detailedDiagnostics = new Preferences.Key("detailed_diagnostics");
    public static final Preferences.Key directTune = new Preferences.Key("direct_tune");
    public static final Preferences.Key liveLeftRightRewinds = new Preferences.Key("live_left_right_rewinds");
    public static final Preferences.Key timeshiftEnabled = new Preferences.Key("timeshift_enabled");
    public static final Preferences.Key timeshiftWindowMinutes = new Preferences.Key("timeshift_window_minutes");
    public static final Preferences.Key surroundSound = new Preferences.Key("surround_sound");
    public static final Preferences.Key surroundMode = new Preferences.Key("surround_mode");
    public static final Preferences.Key autoPlayNext = new Preferences.Key("auto_play_next");
    /**
     * One external_player key without a suffix and one each for _live, _movies and _series; a new
     * section needs its own key added here.
     */
    public static final Preferences.Key externalPlayer = new Preferences.Key("external_player");
    public static final Preferences.Key externalPlayerLive = new Preferences.Key("external_player_live");
    public static final Preferences.Key externalPlayerMovies = new Preferences.Key("external_player_movies");
    public static final Preferences.Key externalPlayerSeries = new Preferences.Key("external_player_series");
    public static final Preferences.Key defaultZoom = new Preferences.Key("default_zoom");
    public static final Preferences.Key defaultVolume = new Preferences.Key("default_volume");
    public static final Preferences.Key seekStepSec = new Preferences.Key("seek_step_sec");
    public static final Preferences.Key liveRewindStepSec = new Preferences.Key("live_rewind_step_sec");
    /**
     * sub_scale, sub_scale_mpv and sub_scale_exo are three independent entries, so a value written
     * under one is not seen through the others.
     */
    public static final Preferences.Key subScale = new Preferences.Key("sub_scale");
    public static final Preferences.Key subScaleMpv = new Preferences.Key("sub_scale_mpv");
    public static final Preferences.Key subScaleExo = new Preferences.Key("sub_scale_exo");
    public static final Preferences.Key subStyleEnabled = new Preferences.Key("sub_style_enabled");
    public static final Preferences.Key subFont = new Preferences.Key("sub_font");
    public static final Preferences.Key subColor = new Preferences.Key("sub_color");
    public static final Preferences.Key subPosition = new Preferences.Key("sub_position");
    public static final Preferences.Key subBgOpacity = new Preferences.Key("sub_bg_opacity");
    public static final Preferences.Key audioDelayMs = new Preferences.Key("audio_delay_ms");
    /**
     * Audio and subtitle language choices are stored as two separate entries.
     */
    public static final Preferences.Key prefAudioLang = new Preferences.Key("pref_audio_lang");
    public static final Preferences.Key prefSubLang = new Preferences.Key("pref_sub_lang");
    /**
     * sub_search_filter and sub_search_langs are independent of the pref_sub_lang entry above.
     */
    public static final Preferences.Key subSearchFilter = new Preferences.Key("sub_search_filter");
    public static final Preferences.Key subSearchLangs = new Preferences.Key("sub_search_langs");
    public static final Preferences.Key settingsQuickPinned = new Preferences.Key("settings_quick_pinned");
    /**
     * Four sort_ keys, one per section name, each stored on its own.
     */
    public static final Preferences.Key sortLive = new Preferences.Key("sort_live");
    public static final Preferences.Key sortGuide = new Preferences.Key("sort_guide");
    public static final Preferences.Key sortMovies = new Preferences.Key("sort_movies");
    public static final Preferences.Key sortSeries = new Preferences.Key("sort_series");
    public static final Preferences.Key resumeMode = new Preferences.Key("resume_mode");
    public static final Preferences.Key updateCheckOnStart = new Preferences.Key("update_check_on_start");
    /**
     * Three catchup_ keys and one epg_ offset key; the two _offset_minutes entries are stored
     * separately.
     */
    public static final Preferences.Key catchupTimezone = new Preferences.Key("catchup_timezone");
    public static final Preferences.Key catchupPlayer = new Preferences.Key("catchup_player");
    public static final Preferences.Key catchupOffsetMinutes = new Preferences.Key("catchup_offset_minutes");
    public static final Preferences.Key epgOffsetMinutes = new Preferences.Key("epg_offset_minutes");
    public static final Preferences.Key guideDaysToKeep = new Preferences.Key("guide_days_to_keep");
    public static final Preferences.Key animationLevel = new Preferences.Key("animation_level");
    public static final Preferences.Key ambientGlowEnabled = new Preferences.Key("ambient_glow_enabled");
    public static final Preferences.Key ambientGlowPulse = new Preferences.Key("ambient_glow_pulse");
    public static final Preferences.Key resumeLastChannel = new Preferences.Key("resume_last_channel");
    /**
     * One of the four last-viewed keys gathered into lastKeys below.
     */
    public static final Preferences.Key lastLiveCategory = new Preferences.Key("last_live_category");
    public static final Preferences.Key recentSearches = new Preferences.Key("recent_searches");
    /**
     * Also gathered into lastKeys, even though it is declared apart from last_live_category.
     */
    public static final Preferences.Key lastLiveChannel = new Preferences.Key("last_live_channel");
    /**
     * vod_grid_columns, vod_view_mode and vod_layout are three separate entries.
     */
    public static final Preferences.Key vodGridColumns = new Preferences.Key("vod_grid_columns");
    public static final Preferences.Key vodViewMode = new Preferences.Key("vod_view_mode");
    public static final Preferences.Key vodLayout = new Preferences.Key("vod_layout");
    /**
     * guide_view and guide_density_pct are independent of the guide_width_ keys further down.
     */
    public static final Preferences.Key guideView = new Preferences.Key("guide_view");
    public static final Preferences.Key guideDensityPct = new Preferences.Key("guide_density_pct");
    public static final Preferences.Key episodeViewMode = new Preferences.Key("episode_view_mode");
    public static final Preferences.Key backgroundPlayback = new Preferences.Key("background_playback");
    public static final Preferences.Key pipEnabled = new Preferences.Key("pip_enabled");
    public static final Preferences.Key dataSaver = new Preferences.Key("data_saver");
    public static final Preferences.Key gestureSensitivityPct = new Preferences.Key("gesture_sensitivity_pct");
    public static final Preferences.Key downloadsWifiOnly = new Preferences.Key("downloads_wifi_only");
    /**
     * mini_player_style is separate from mini_player_size_pct and mini_player_position near the
     * top.
     */
    public static final Preferences.Key miniPlayerStyle = new Preferences.Key("mini_player_style");
    /**
     * Three pip_ keys besides pip_enabled above, each stored on its own.
     */
    public static final Preferences.Key pipOnBack = new Preferences.Key("pip_on_back");
    public static final Preferences.Key pipSize = new Preferences.Key("pip_size");
    public static final Preferences.Key pipSnap = new Preferences.Key("pip_snap");
    /**
     * Three audio_ keys with different suffixes, stored as independent entries.
     */
    public static final Preferences.Key audioOnScreenOff = new Preferences.Key("audio_on_screen_off");
    public static final Preferences.Key audioOnMobileData = new Preferences.Key("audio_on_mobile_data");
    public static final Preferences.Key audioPerChannel = new Preferences.Key("audio_per_channel");
    /**
     * Five proxy_ keys: an enabled entry plus host, port, user and pass, each stored separately.
     */
    public static final Preferences.Key proxyEnabled = new Preferences.Key("proxy_enabled");
    public static final Preferences.Key proxyHost = new Preferences.Key("proxy_host");
    public static final Preferences.Key proxyPort = new Preferences.Key("proxy_port");
    public static final Preferences.Key proxyUser = new Preferences.Key("proxy_user");
    public static final Preferences.Key proxyPass = new Preferences.Key("proxy_pass");
    /**
     * Four dns_ keys: an enabled entry plus host, port and doh_url.
     */
    public static final Preferences.Key dnsEnabled = new Preferences.Key("dns_enabled");
    public static final Preferences.Key dnsHost = new Preferences.Key("dns_host");
    public static final Preferences.Key dnsPort = new Preferences.Key("dns_port");
    public static final Preferences.Key dnsDohUrl = new Preferences.Key("dns_doh_url");
    /**
     * Three weather_ keys under one prefix.
     */
    public static final Preferences.Key weatherEnabled = new Preferences.Key("weather_enabled");
    public static final Preferences.Key weatherLocation = new Preferences.Key("weather_location");
    public static final Preferences.Key weatherFahrenheit = new Preferences.Key("weather_fahrenheit");
    /**
     * Eight keys for metadata and subtitle lookups: the metadata_ entries, tmdb_api_key, and an
     * open_subtitles_ api key and server url pair.
     */
    public static final Preferences.Key metadataEnabled = new Preferences.Key("metadata_enabled");
    public static final Preferences.Key metadataMode = new Preferences.Key("metadata_mode");
    public static final Preferences.Key tmdbApiKey = new Preferences.Key("tmdb_api_key");
    public static final Preferences.Key metadataServerUrl = new Preferences.Key("metadata_server_url");
    public static final Preferences.Key openSubtitlesApiKey = new Preferences.Key("open_subtitles_api_key");
    public static final Preferences.Key openSubtitlesServerUrl = new Preferences.Key("open_subtitles_server_url");
    public static final Preferences.Key metadataLanguage = new Preferences.Key("metadata_language");
    /**
     * A separate entry from the other metadata_ keys; nothing here links them.
     */
    public static final Preferences.Key metadataMatchHealVersion = new Preferences.Key("metadata_match_heal_version");
    /**
     * nav_menu_mode and nav_menu_hidden are separate entries, with app_icon declared between them.
     */
    public static final Preferences.Key navMenuMode = new Preferences.Key("nav_menu_mode");
    public static final Preferences.Key appIcon = new Preferences.Key("app_icon");
    public static final Preferences.Key navMenuHidden = new Preferences.Key("nav_menu_hidden");
    /**
     * Three ch_nav_ keys: an enabled entry and one each for up and down.
     */
    public static final Preferences.Key chNavEnabled = new Preferences.Key("ch_nav_enabled");
    public static final Preferences.Key chNavUpSkip = new Preferences.Key("ch_nav_up_skip");
    public static final Preferences.Key chNavDownSkip = new Preferences.Key("ch_nav_down_skip");
    /**
     * A single entry; its value format is set wherever the bindings are written.
     */
    public static final Preferences.Key remoteShortcutBindings = new Preferences.Key("remote_shortcut_bindings");
    /**
     * Twelve panel_w_ keys, four per section for live, movies and series: _on, _cat, _list and
     * _preview. A new section would need its own four.
     */
    public static final Preferences.Key panelWLiveOn = new Preferences.Key("panel_w_live_on");
    public static final Preferences.Key panelWLiveCat = new Preferences.Key("panel_w_live_cat");
    public static final Preferences.Key panelWLiveList = new Preferences.Key("panel_w_live_list");
    public static final Preferences.Key panelWLivePreview = new Preferences.Key("panel_w_live_preview");
    public static final Preferences.Key panelWMoviesOn = new Preferences.Key("panel_w_movies_on");
    public static final Preferences.Key panelWMoviesCat = new Preferences.Key("panel_w_movies_cat");
    public static final Preferences.Key panelWMoviesList = new Preferences.Key("panel_w_movies_list");
    public static final Preferences.Key panelWMoviesPreview = new Preferences.Key("panel_w_movies_preview");
    public static final Preferences.Key panelWSeriesOn = new Preferences.Key("panel_w_series_on");
    public static final Preferences.Key panelWSeriesCat = new Preferences.Key("panel_w_series_cat");
    public static final Preferences.Key panelWSeriesList = new Preferences.Key("panel_w_series_list");
    public static final Preferences.Key panelWSeriesPreview = new Preferences.Key("panel_w_series_preview");
    /**
     * One cinematic_details_ key for movies and one for series; live has none.
     */
    public static final Preferences.Key cinematicDetailsMovies = new Preferences.Key("cinematic_details_movies");
    public static final Preferences.Key cinematicDetailsSeries = new Preferences.Key("cinematic_details_series");
    /**
     * Three guide_width_ keys: _on, _channels and _epg.
     */
    public static final Preferences.Key guideWidthOn = new Preferences.Key("guide_width_on");
    public static final Preferences.Key guideWidthChannels = new Preferences.Key("guide_width_channels");
    public static final Preferences.Key guideWidthEpg = new Preferences.Key("guide_width_epg");
    /**
     * remember_last_ and remember_cat_ come in sets of three for live, movies and series, stored
     * independently.
     */
    public static final Preferences.Key rememberLastLive = new Preferences.Key("remember_last_live");
    public static final Preferences.Key rememberLastMovies = new Preferences.Key("remember_last_movies");
    public static final Preferences.Key rememberLastSeries = new Preferences.Key("remember_last_series");
    public static final Preferences.Key rememberCatLive = new Preferences.Key("remember_cat_live");
    public static final Preferences.Key rememberCatMovies = new Preferences.Key("remember_cat_movies");
    public static final Preferences.Key rememberCatSeries = new Preferences.Key("remember_cat_series");
    /**
     * Declared before lastKeys so the list sees it already set.
     */
    public static final Preferences.Key lastMoviesCategory = new Preferences.Key("last_movies_category");

    /**
     * Declared before lastKeys so the list sees it already set.
     */
    public static final Preferences.Key lastSeriesCategory = new Preferences.Key("last_series_category");
    /**
     * Wraps a four-element array in the order lastLiveChannel, lastLiveCategory,
     * lastMoviesCategory, lastSeriesCategory. It must stay below all four declarations, or the
     * static initializer would place null entries in it. movedKeys below points to this same list
     * object.
     */
    public static final List lastKeys = ArraysKt.asList(new Preferences.Key[]{lastLiveChannel, lastLiveCategory, lastMoviesCategory, lastSeriesCategory});

    /**
     * The keys MovedFromSettingsUseCase copies out of the settings store into the store it migrates:
     * the last-viewed keys above.
     */
    public static final List movedKeys = lastKeys;

    /**
     * bg_image_path is stored apart from the glass_ keys that follow it.
     */
    public static final Preferences.Key bgImagePath = new Preferences.Key("bg_image_path");
    /**
     * Eight glass_ keys, each a separate entry; glass_preset is stored alongside the individual
     * values, not computed from them.
     */
    public static final Preferences.Key glassScope = new Preferences.Key("glass_scope");
    public static final Preferences.Key glassAlpha = new Preferences.Key("glass_alpha");
    public static final Preferences.Key glassBlur = new Preferences.Key("glass_blur");
    public static final Preferences.Key glassHighlight = new Preferences.Key("glass_highlight");
    public static final Preferences.Key glassAllowFullTransparency = new Preferences.Key("glass_allow_full_transparency");
    public static final Preferences.Key glassDepthEffects = new Preferences.Key("glass_depth_effects");
    public static final Preferences.Key glassGlint = new Preferences.Key("glass_glint");
    public static final Preferences.Key glassPreset = new Preferences.Key("glass_preset");
    /**
     * Four last_backup_ keys for time, size, encrypted flag and path, each written and read on its
     * own.
     */
    public static final Preferences.Key lastBackupAt = new Preferences.Key("last_backup_at");
    public static final Preferences.Key lastBackupBytes = new Preferences.Key("last_backup_bytes");
    public static final Preferences.Key lastBackupEncrypted = new Preferences.Key("last_backup_encrypted");
    public static final Preferences.Key lastBackupPath = new Preferences.Key("last_backup_path");
}
