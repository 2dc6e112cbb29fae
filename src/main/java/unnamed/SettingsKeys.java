package unnamed;

import java.util.List;

// Typed keys for every app preference.
public abstract class SettingsKeys {
    /**
     * Each key is built from its name string alone, and every name in this class is distinct.
     * Changing a name changes which stored entry the key reads and writes.
     */
    public static final PreferenceKey themeMode = new PreferenceKey("theme_mode");
    public static final PreferenceKey uiZoomPercent = new PreferenceKey("ui_zoom_percent");
    public static final PreferenceKey fontSizePercent = new PreferenceKey("font_size_percent");
    public static final PreferenceKey popupFontSizePercent = new PreferenceKey("popup_font_size_percent");
    public static final PreferenceKey popupSizePercent = new PreferenceKey("popup_size_percent");
    public static final PreferenceKey mainFontFamily = new PreferenceKey("main_font_family");
    public static final PreferenceKey popupFontFamily = new PreferenceKey("popup_font_family");
    public static final PreferenceKey accentColor = new PreferenceKey("accent_color");
    public static final PreferenceKey accentCustom = new PreferenceKey("accent_custom");
    public static final PreferenceKey focusHighlightColor = new PreferenceKey("focus_highlight_color");
    public static final PreferenceKey focusHighlightWidth = new PreferenceKey("focus_highlight_width");
    public static final PreferenceKey avatarId = new PreferenceKey("avatar_id");
    public static final PreferenceKey activeProfileId = new PreferenceKey("active_profile_id");
    public static final PreferenceKey defaultSourceId = new PreferenceKey("default_source_id");
    public static final PreferenceKey downloadRoot = new PreferenceKey("download_root");
    public static final PreferenceKey refreshSourceIds = new PreferenceKey("refresh_source_ids");
    public static final PreferenceKey playlistAutoRefresh = new PreferenceKey("playlist_auto_refresh");
    public static final PreferenceKey epgAutoRefresh = new PreferenceKey("epg_auto_refresh");
    public static final PreferenceKey epgUseLogos = new PreferenceKey("epg_use_logos");
    public static final PreferenceKey refreshMigrationDone = new PreferenceKey("refresh_migration_done");
    public static final PreferenceKey epgRefillChecked = new PreferenceKey("epg_refill_checked");
    public static final PreferenceKey restoreInProgress = new PreferenceKey("restore_in_progress");
    public static final PreferenceKey livePreview = new PreferenceKey("live_preview");
    public static final PreferenceKey livePreviewAudio = new PreferenceKey("live_preview_audio");
    public static final PreferenceKey heroPreview = new PreferenceKey("hero_preview");
    public static final PreferenceKey miniPlayerSizePct = new PreferenceKey("mini_player_size_pct");
    public static final PreferenceKey miniPlayerPosition = new PreferenceKey("mini_player_position");
    public static final PreferenceKey liveLatencyMode = new PreferenceKey("live_latency_mode");
    public static final PreferenceKey liveLatencyCustomSecs = new PreferenceKey("live_latency_custom_secs");
    public static final PreferenceKey livePrerollSecs = new PreferenceKey("live_preroll_secs");
    public static final PreferenceKey liveTuneTimeoutSecs = new PreferenceKey("live_tune_timeout_secs");
    public static final PreferenceKey liveLatencyReset416 = new PreferenceKey("live_latency_reset_416");
    public static final PreferenceKey hdrEnabled = new PreferenceKey("hdr_enabled");
    public static final PreferenceKey autoFrameRate = new PreferenceKey("auto_frame_rate");
    public static final PreferenceKey afrPauseSecs = new PreferenceKey("afr_pause_secs");
    public static final PreferenceKey afrMatchResolution = new PreferenceKey("afr_match_resolution");
    public static final PreferenceKey vodBufferSecs = new PreferenceKey("vod_buffer_secs");
    public static final PreferenceKey vodNetworkTimeoutSecs = new PreferenceKey("vod_network_timeout_secs");
    public static final PreferenceKey vodReconnects = new PreferenceKey("vod_reconnects");
    public static final PreferenceKey audioPassthrough = new PreferenceKey("audio_passthrough");
    public static final PreferenceKey nightMode = new PreferenceKey("night_mode");
    public static final PreferenceKey volumeLevelling = new PreferenceKey("volume_levelling");
    public static final PreferenceKey maxVideoHeight = new PreferenceKey("max_video_height");
    public static final PreferenceKey mobileDataMaxVideoHeight = new PreferenceKey("mobile_data_max_video_height");
    public static final PreferenceKey tunneledPlayback = new PreferenceKey("tunneled_playback");
    public static final PreferenceKey tunnelingFailed = new PreferenceKey("tunneling_failed");
    public static final PreferenceKey autoFrameRateReset416 = new PreferenceKey("auto_frame_rate_reset_416");
    public static final PreferenceKey autoFrameRateResetPre12 = new PreferenceKey("auto_frame_rate_reset_pre12");
    public static final PreferenceKey afrPrompted = new PreferenceKey("auto_frame_rate_prompted");
    public static final PreferenceKey androidTvHome = new PreferenceKey("android_tv_home");

    /**
     * Multiview, recording and hardware-decoding keys follow, in the same form as above.
     */
    public static final PreferenceKey multiviewEnabled = new PreferenceKey("multiview_enabled");
    public static final PreferenceKey multiviewTiles = new PreferenceKey("multiview_tiles");
    public static final PreferenceKey multiviewWarningAccepted = new PreferenceKey("multiview_warning_accepted");
    public static final PreferenceKey recordingReserveConnection = new PreferenceKey("recording_reserve_connection");
    public static final PreferenceKey recordingPreRollMinutes = new PreferenceKey("recording_pre_roll_minutes");
    public static final PreferenceKey recordingPostRollMinutes = new PreferenceKey("recording_post_roll_minutes");
    public static final PreferenceKey recordingOverMobileData = new PreferenceKey("recording_over_mobile_data");
    public static final PreferenceKey recordWhatImWatching = new PreferenceKey("record_what_im_watching");

    public static final PreferenceKey hwDecoding = new PreferenceKey("hw_decoding");

    /**
     * Player engine, subtitle, audio, sort and catch-up settings follow.
     */
    public static final PreferenceKey vodPreferExo = new PreferenceKey("vod_prefer_exo");
    public static final PreferenceKey liveEngine = new PreferenceKey("live_engine");
    public static final PreferenceKey vodEngine = new PreferenceKey("vod_engine");
    public static final PreferenceKey measuredStreamStats = new PreferenceKey("measured_stream_stats");
    public static final PreferenceKey detailedDiagnostics = new PreferenceKey("detailed_diagnostics");
    public static final PreferenceKey directTune = new PreferenceKey("direct_tune");
    public static final PreferenceKey liveLeftRightRewinds = new PreferenceKey("live_left_right_rewinds");
    public static final PreferenceKey timeshiftEnabled = new PreferenceKey("timeshift_enabled");
    public static final PreferenceKey timeshiftWindowMinutes = new PreferenceKey("timeshift_window_minutes");
    public static final PreferenceKey surroundSound = new PreferenceKey("surround_sound");
    public static final PreferenceKey surroundMode = new PreferenceKey("surround_mode");
    public static final PreferenceKey autoPlayNext = new PreferenceKey("auto_play_next");
    public static final PreferenceKey externalPlayer = new PreferenceKey("external_player");
    public static final PreferenceKey externalPlayerLive = new PreferenceKey("external_player_live");
    public static final PreferenceKey externalPlayerMovies = new PreferenceKey("external_player_movies");
    public static final PreferenceKey externalPlayerSeries = new PreferenceKey("external_player_series");
    public static final PreferenceKey defaultZoom = new PreferenceKey("default_zoom");
    public static final PreferenceKey defaultVolume = new PreferenceKey("default_volume");
    public static final PreferenceKey seekStepSec = new PreferenceKey("seek_step_sec");
    public static final PreferenceKey liveRewindStepSec = new PreferenceKey("live_rewind_step_sec");
    public static final PreferenceKey subScale = new PreferenceKey("sub_scale");
    public static final PreferenceKey subScaleMpv = new PreferenceKey("sub_scale_mpv");
    public static final PreferenceKey subScaleExo = new PreferenceKey("sub_scale_exo");
    public static final PreferenceKey subStyleEnabled = new PreferenceKey("sub_style_enabled");
    public static final PreferenceKey subFont = new PreferenceKey("sub_font");
    public static final PreferenceKey subColor = new PreferenceKey("sub_color");
    public static final PreferenceKey subPosition = new PreferenceKey("sub_position");
    public static final PreferenceKey subBgOpacity = new PreferenceKey("sub_bg_opacity");
    public static final PreferenceKey audioDelayMs = new PreferenceKey("audio_delay_ms");
    public static final PreferenceKey prefAudioLang = new PreferenceKey("pref_audio_lang");
    public static final PreferenceKey prefSubLang = new PreferenceKey("pref_sub_lang");
    public static final PreferenceKey subSearchFilter = new PreferenceKey("sub_search_filter");
    public static final PreferenceKey subSearchLangs = new PreferenceKey("sub_search_langs");
    public static final PreferenceKey settingsQuickPinned = new PreferenceKey("settings_quick_pinned");
    public static final PreferenceKey sortLive = new PreferenceKey("sort_live");
    public static final PreferenceKey sortGuide = new PreferenceKey("sort_guide");
    public static final PreferenceKey sortMovies = new PreferenceKey("sort_movies");
    public static final PreferenceKey sortSeries = new PreferenceKey("sort_series");
    public static final PreferenceKey resumeMode = new PreferenceKey("resume_mode");
    public static final PreferenceKey updateCheckOnStart = new PreferenceKey("update_check_on_start");
    public static final PreferenceKey catchupTimezone = new PreferenceKey("catchup_timezone");
    public static final PreferenceKey catchupPlayer = new PreferenceKey("catchup_player");
    public static final PreferenceKey catchupOffsetMinutes = new PreferenceKey("catchup_offset_minutes");
    public static final PreferenceKey epgOffsetMinutes = new PreferenceKey("epg_offset_minutes");
    public static final PreferenceKey guideDaysToKeep = new PreferenceKey("guide_days_to_keep");
    public static final PreferenceKey animationLevel = new PreferenceKey("animation_level");
    public static final PreferenceKey ambientGlowEnabled = new PreferenceKey("ambient_glow_enabled");
    public static final PreferenceKey ambientGlowPulse = new PreferenceKey("ambient_glow_pulse");
    public static final PreferenceKey resumeLastChannel = new PreferenceKey("resume_last_channel");
    public static final PreferenceKey lastLiveCategory = new PreferenceKey("last_live_category");
    public static final PreferenceKey recentSearches = new PreferenceKey("recent_searches");
    public static final PreferenceKey lastLiveChannel = new PreferenceKey("last_live_channel");
    public static final PreferenceKey vodGridColumns = new PreferenceKey("vod_grid_columns");
    public static final PreferenceKey vodViewMode = new PreferenceKey("vod_view_mode");
    public static final PreferenceKey vodLayout = new PreferenceKey("vod_layout");
    public static final PreferenceKey guideView = new PreferenceKey("guide_view");
    public static final PreferenceKey guideDensityPct = new PreferenceKey("guide_density_pct");
    public static final PreferenceKey episodeViewMode = new PreferenceKey("episode_view_mode");
    public static final PreferenceKey backgroundPlayback = new PreferenceKey("background_playback");
    public static final PreferenceKey pipEnabled = new PreferenceKey("pip_enabled");
    public static final PreferenceKey dataSaver = new PreferenceKey("data_saver");
    public static final PreferenceKey gestureSensitivityPct = new PreferenceKey("gesture_sensitivity_pct");
    public static final PreferenceKey downloadsWifiOnly = new PreferenceKey("downloads_wifi_only");
    public static final PreferenceKey miniPlayerStyle = new PreferenceKey("mini_player_style");
    public static final PreferenceKey pipOnBack = new PreferenceKey("pip_on_back");
    public static final PreferenceKey pipSize = new PreferenceKey("pip_size");
    public static final PreferenceKey pipSnap = new PreferenceKey("pip_snap");
    public static final PreferenceKey audioOnScreenOff = new PreferenceKey("audio_on_screen_off");
    public static final PreferenceKey audioOnMobileData = new PreferenceKey("audio_on_mobile_data");
    public static final PreferenceKey audioPerChannel = new PreferenceKey("audio_per_channel");
    /**
     * Proxy, DNS, weather and metadata keys follow. The service keys and URLs are plain string
     * names like every other key.
     */
    public static final PreferenceKey proxyEnabled = new PreferenceKey("proxy_enabled");
    public static final PreferenceKey proxyHost = new PreferenceKey("proxy_host");
    public static final PreferenceKey proxyPort = new PreferenceKey("proxy_port");
    public static final PreferenceKey proxyUser = new PreferenceKey("proxy_user");
    public static final PreferenceKey proxyPass = new PreferenceKey("proxy_pass");
    public static final PreferenceKey dnsEnabled = new PreferenceKey("dns_enabled");
    public static final PreferenceKey dnsHost = new PreferenceKey("dns_host");
    public static final PreferenceKey dnsPort = new PreferenceKey("dns_port");
    public static final PreferenceKey dnsDohUrl = new PreferenceKey("dns_doh_url");
    public static final PreferenceKey weatherEnabled = new PreferenceKey("weather_enabled");
    public static final PreferenceKey weatherLocation = new PreferenceKey("weather_location");
    public static final PreferenceKey weatherFahrenheit = new PreferenceKey("weather_fahrenheit");
    public static final PreferenceKey metadataEnabled = new PreferenceKey("metadata_enabled");
    public static final PreferenceKey metadataMode = new PreferenceKey("metadata_mode");
    public static final PreferenceKey tmdbApiKey = new PreferenceKey("tmdb_api_key");
    public static final PreferenceKey metadataServerUrl = new PreferenceKey("metadata_server_url");
    public static final PreferenceKey openSubtitlesApiKey = new PreferenceKey("open_subtitles_api_key");
    public static final PreferenceKey openSubtitlesServerUrl = new PreferenceKey("open_subtitles_server_url");
    public static final PreferenceKey metadataLanguage = new PreferenceKey("metadata_language");
    public static final PreferenceKey metadataMatchHealVersion = new PreferenceKey("metadata_match_heal_version");
    public static final PreferenceKey navMenuMode = new PreferenceKey("nav_menu_mode");
    public static final PreferenceKey appIcon = new PreferenceKey("app_icon");
    public static final PreferenceKey navMenuHidden = new PreferenceKey("nav_menu_hidden");
    public static final PreferenceKey chNavEnabled = new PreferenceKey("ch_nav_enabled");
    public static final PreferenceKey chNavUpSkip = new PreferenceKey("ch_nav_up_skip");
    public static final PreferenceKey chNavDownSkip = new PreferenceKey("ch_nav_down_skip");
    public static final PreferenceKey remoteShortcutBindings = new PreferenceKey("remote_shortcut_bindings");
    /**
     * One width key per screen and pane, repeated for live, movies and series with the same naming
     * pattern.
     */
    public static final PreferenceKey panelWLiveOn = new PreferenceKey("panel_w_live_on");
    public static final PreferenceKey panelWLiveCat = new PreferenceKey("panel_w_live_cat");
    public static final PreferenceKey panelWLiveList = new PreferenceKey("panel_w_live_list");
    public static final PreferenceKey panelWLivePreview = new PreferenceKey("panel_w_live_preview");
    public static final PreferenceKey panelWMoviesOn = new PreferenceKey("panel_w_movies_on");
    public static final PreferenceKey panelWMoviesCat = new PreferenceKey("panel_w_movies_cat");
    public static final PreferenceKey panelWMoviesList = new PreferenceKey("panel_w_movies_list");
    public static final PreferenceKey panelWMoviesPreview = new PreferenceKey("panel_w_movies_preview");
    public static final PreferenceKey panelWSeriesOn = new PreferenceKey("panel_w_series_on");
    public static final PreferenceKey panelWSeriesCat = new PreferenceKey("panel_w_series_cat");
    public static final PreferenceKey panelWSeriesList = new PreferenceKey("panel_w_series_list");
    public static final PreferenceKey panelWSeriesPreview = new PreferenceKey("panel_w_series_preview");
    public static final PreferenceKey cinematicDetailsMovies = new PreferenceKey("cinematic_details_movies");
    public static final PreferenceKey cinematicDetailsSeries = new PreferenceKey("cinematic_details_series");
    public static final PreferenceKey guideWidthOn = new PreferenceKey("guide_width_on");
    public static final PreferenceKey guideWidthChannels = new PreferenceKey("guide_width_channels");
    public static final PreferenceKey guideWidthEpg = new PreferenceKey("guide_width_epg");
    /**
     * For each of live, movies and series there is one remember-last key and one remember-category
     * key.
     */
    public static final PreferenceKey rememberLastLive = new PreferenceKey("remember_last_live");
    public static final PreferenceKey rememberLastMovies = new PreferenceKey("remember_last_movies");
    public static final PreferenceKey rememberLastSeries = new PreferenceKey("remember_last_series");
    public static final PreferenceKey rememberCatLive = new PreferenceKey("remember_cat_live");
    public static final PreferenceKey rememberCatMovies = new PreferenceKey("remember_cat_movies");
    public static final PreferenceKey rememberCatSeries = new PreferenceKey("remember_cat_series");
    public static final PreferenceKey lastMoviesCategory = new PreferenceKey("last_movies_category");

    public static final PreferenceKey lastSeriesCategory = new PreferenceKey("last_series_category");
    /**
     * Holds the four last-viewed keys in this order: live channel, live category, movies category,
     * series category. Static fields initialise in textual order, so every key listed must be
     * declared above this line; a key declared below would still be null here.
     */
    public static final List lastKeys = ComposeUtilsKt.asListOrEmpty(new PreferenceKey[]{lastLiveChannel, lastLiveCategory, lastMoviesCategory, lastSeriesCategory});

    /**
     * Background image and glass appearance keys follow.
     */
    public static final PreferenceKey bgImagePath = new PreferenceKey("bg_image_path");
    public static final PreferenceKey glassScope = new PreferenceKey("glass_scope");
    public static final PreferenceKey glassAlpha = new PreferenceKey("glass_alpha");
    public static final PreferenceKey glassBlur = new PreferenceKey("glass_blur");
    public static final PreferenceKey glassHighlight = new PreferenceKey("glass_highlight");
    public static final PreferenceKey glassAllowFullTransparency = new PreferenceKey("glass_allow_full_transparency");
    public static final PreferenceKey glassDepthEffects = new PreferenceKey("glass_depth_effects");
    public static final PreferenceKey glassGlint = new PreferenceKey("glass_glint");
    public static final PreferenceKey glassPreset = new PreferenceKey("glass_preset");
    /**
     * Keys describing the latest backup follow.
     */
    public static final PreferenceKey lastBackupAt = new PreferenceKey("last_backup_at");
    public static final PreferenceKey lastBackupBytes = new PreferenceKey("last_backup_bytes");
    public static final PreferenceKey lastBackupEncrypted = new PreferenceKey("last_backup_encrypted");
    public static final PreferenceKey lastBackupPath = new PreferenceKey("last_backup_path");
}
