/*
 * Captures every argument of SettingsContentKt.SettingsScreen at construction and replays them
 * each time the x42 callback l is invoked with a composer and change flags. Nothing is computed or
 * transformed here. The object is an immutable bundle, so every call through l sees the same
 * references, and any state that changes lives inside the held objects rather than in this class.
 * The composer and flags always come last in the forwarded call, and the result is always the
 * id7.a unit value.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tv.own.owntv.features.settings.SettingsContentKt;
import tv.own.owntv.player.ZoomMode;

/**
 * Implements x42 so that a caller can hold this bundle and run it later through l with a composer
 * and flags.
 */
public final class PlayerSettingsContent implements x42 {
    /**
     * Passed first to SettingsScreen. All fields are final and set once in the constructor, so
     * changing any of them needs a new instance.
     */
    public final gt3 modifier;
    public final Map settingsMap;
    public final x14 expandedState;
    public final x14 collapsedState;
    public final cz1 colorScheme;
    public final fd4 themeColors;
    public final eh5 scrollState;
    public final h42 onBack;
    public final List sectionItems;
    public final List sourceItems;
    public final List filterItems;
    public final List tagItems;
    /**
     * Two ActiveSlotTracker fields exist, listState and speedList. They are separate arguments to
     * SettingsScreen, and the compiler will not catch them being swapped in the forwarding call.
     */
    public final ActiveSlotTracker listState;
    public final eh5 listScrollState;
    public final x14 searchState;
    public final ScopeHolder2 playerSettings;
    /**
     * The field is declared as kj6 but the constructor parameter is x14, so the assignment
     * compiles only while x14 is a subtype of kj6. Changing either type breaks this field and
     * every other kj6 field filled the same way.
     */
    public final kj6 subtitleSize;
    public final kj6 subtitleColor;
    public final kj6 subtitleFont;
    /**
     * The only enum-typed field, stored exactly as passed with no null check or default.
     */
    public final ZoomMode zoomMode;
    /**
     * The only primitive field, so it is copied by value, while every other field holds a shared
     * reference.
     */
    public final boolean isFullscreen;
    /**
     * onBack, onZoomChange and onAspectChange are h42 references forwarded untouched. This class
     * never invokes them itself.
     */
    public final h42 onZoomChange;
    public final kj6 hdrEnabled;
    public final kj6 aspectRatio;
    public final h42 onAspectChange;
    public final kj6 brightness;
    /**
     * Some fields keep the narrower x14 type (expandedState, collapsedState, searchState,
     * contrast, sharpness, sleepTimer, bufferSize, decoderChoice), and they reach SettingsScreen
     * with that type.
     */
    public final x14 contrast;
    public final kj6 saturation;
    public final x14 sharpness;
    public final kj6 audioDelay;
    public final kj6 audioVolume;
    public final kj6 audioBoost;
    public final kj6 audioMute;
    public final kj6 equalizerBands;
    public final kj6 lipSync;
    public final kj6 playbackSpeed;
    public final ActiveSlotTracker speedList;
    public final x14 sleepTimer;
    public final x14 bufferSize;
    public final kj6 networkTimeout;
    public final kj6 retryCount;
    public final kj6 cacheEnabled;
    public final kj6 cacheSize;
    public final kj6 proxyHost;
    public final kj6 proxyPort;
    public final kj6 dnsServer;
    public final kj6 userAgent;
    public final kj6 headerFlags;
    public final kj6 cookieJar;
    public final kj6 referrerUrl;
    public final kj6 streamQuality;
    public final kj6 bitrateLimit;
    public final kj6 codecPreference;
    public final x14 decoderChoice;
    public final kj6 renderMode;
    public final kj6 hardwareAccel;
    public final kj6 frameSkip;
    public final kj6 deinterlace;
    public final kj6 colorRange;
    public final kj6 hdrToneMap;
    public final kj6 logLevel;
    public final kj6 crashReporting;
    public final kj6 analyticsOptIn;
    public final kj6 debugOverlay;
    public final kj6 updateChannel;
    public final kj6 betaFeatures;
    public final kj6 parentalLock;
    public final kj6 pinCode;
    public final kj6 profileName;
    public final kj6 avatarUrl;
    public final kj6 accountEmail;

    /**
     * The parameter list follows the field order and the argument order in l, which keeps the
     * three easy to compare. Many parameters share type x14, so the compiler will not flag two of
     * them being transposed at a call site or here.
     */
    public PlayerSettingsContent(gt3 modifier, Map settingsMap, x14 expandedState, x14 collapsedState, cz1 colorScheme,
            fd4 themeColors, eh5 scrollState, h42 onBack, List sectionItems, List sourceItems, List filterItems,
            List tagItems, ActiveSlotTracker listState, eh5 listScrollState, x14 searchState, ScopeHolder2 playerSettings,
            x14 subtitleSize, x14 subtitleColor, x14 subtitleFont, ZoomMode zoomMode, boolean isFullscreen,
            h42 onZoomChange, x14 hdrEnabled, x14 aspectRatio, h42 onAspectChange, x14 brightness, x14 contrast,
            x14 saturation, x14 sharpness, x14 audioDelay, x14 audioVolume, x14 audioBoost, x14 audioMute,
            x14 equalizerBands, x14 lipSync, x14 playbackSpeed, ActiveSlotTracker speedList, x14 sleepTimer,
            x14 bufferSize, x14 networkTimeout, x14 retryCount, x14 cacheEnabled, x14 cacheSize, x14 proxyHost,
            x14 proxyPort, x14 dnsServer, x14 userAgent, x14 headerFlags, x14 cookieJar, x14 referrerUrl,
            x14 streamQuality, x14 bitrateLimit, x14 codecPreference, x14 decoderChoice, x14 renderMode,
            x14 hardwareAccel, x14 frameSkip, x14 deinterlace, x14 colorRange, x14 hdrToneMap, x14 logLevel,
            x14 crashReporting, x14 analyticsOptIn, x14 debugOverlay, x14 updateChannel, x14 betaFeatures,
            x14 parentalLock, x14 pinCode, x14 profileName, x14 avatarUrl, x14 accountEmail) {
        this.modifier = modifier;
        this.settingsMap = settingsMap;
        this.expandedState = expandedState;
        this.collapsedState = collapsedState;
        this.colorScheme = colorScheme;
        this.themeColors = themeColors;
        this.scrollState = scrollState;
        this.onBack = onBack;
        this.sectionItems = sectionItems;
        this.sourceItems = sourceItems;
        this.filterItems = filterItems;
        this.tagItems = tagItems;
        this.listState = listState;
        this.listScrollState = listScrollState;
        this.searchState = searchState;
        this.playerSettings = playerSettings;
        this.subtitleSize = subtitleSize;
        this.subtitleColor = subtitleColor;
        this.subtitleFont = subtitleFont;
        this.zoomMode = zoomMode;
        this.isFullscreen = isFullscreen;
        this.onZoomChange = onZoomChange;
        this.hdrEnabled = hdrEnabled;
        this.aspectRatio = aspectRatio;
        this.onAspectChange = onAspectChange;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.sharpness = sharpness;
        this.audioDelay = audioDelay;
        this.audioVolume = audioVolume;
        this.audioBoost = audioBoost;
        this.audioMute = audioMute;
        this.equalizerBands = equalizerBands;
        this.lipSync = lipSync;
        this.playbackSpeed = playbackSpeed;
        this.speedList = speedList;
        this.sleepTimer = sleepTimer;
        this.bufferSize = bufferSize;
        this.networkTimeout = networkTimeout;
        this.retryCount = retryCount;
        this.cacheEnabled = cacheEnabled;
        this.cacheSize = cacheSize;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.dnsServer = dnsServer;
        this.userAgent = userAgent;
        this.headerFlags = headerFlags;
        this.cookieJar = cookieJar;
        this.referrerUrl = referrerUrl;
        this.streamQuality = streamQuality;
        this.bitrateLimit = bitrateLimit;
        this.codecPreference = codecPreference;
        this.decoderChoice = decoderChoice;
        this.renderMode = renderMode;
        this.hardwareAccel = hardwareAccel;
        this.frameSkip = frameSkip;
        this.deinterlace = deinterlace;
        this.colorRange = colorRange;
        this.hdrToneMap = hdrToneMap;
        this.logLevel = logLevel;
        this.crashReporting = crashReporting;
        this.analyticsOptIn = analyticsOptIn;
        this.debugOverlay = debugOverlay;
        this.updateChannel = updateChannel;
        this.betaFeatures = betaFeatures;
        this.parentalLock = parentalLock;
        this.pinCode = pinCode;
        this.profileName = profileName;
        this.avatarUrl = avatarUrl;
        this.accountEmail = accountEmail;
    }

    /**
     * Both arguments arrive as Object and are cast before SettingsScreen runs, so a caller passing
     * other types gets a ClassCastException and nothing is composed.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        r52 composer = (r52) composerArg;
        // Unboxing the Integer throws a NullPointerException if the flags argument is null.
        int changed = (Integer) changedArg;
        id7 unit = id7.a;
        // Forwards every field in declaration order, followed by the composer and flags. Argument
        // positions must stay aligned with SettingsScreen's declared parameters.
        SettingsContentKt.SettingsScreen(this.modifier, this.settingsMap, this.expandedState, this.collapsedState, this.colorScheme, this.themeColors, this.scrollState, this.onBack, this.sectionItems, this.sourceItems, this.filterItems, this.tagItems, this.listState, this.listScrollState, this.searchState, this.playerSettings, this.subtitleSize, this.subtitleColor, this.subtitleFont, this.zoomMode, this.isFullscreen, this.onZoomChange, this.hdrEnabled, this.aspectRatio, this.onAspectChange, this.brightness, this.contrast, this.saturation, this.sharpness, this.audioDelay, this.audioVolume, this.audioBoost, this.audioMute, this.equalizerBands, this.lipSync, this.playbackSpeed, this.speedList, this.sleepTimer, this.bufferSize, this.networkTimeout, this.retryCount, this.cacheEnabled, this.cacheSize, this.proxyHost, this.proxyPort, this.dnsServer, this.userAgent, this.headerFlags, this.cookieJar, this.referrerUrl, this.streamQuality, this.bitrateLimit, this.codecPreference, this.decoderChoice, this.renderMode, this.hardwareAccel, this.frameSkip, this.deinterlace, this.colorRange, this.hdrToneMap, this.logLevel, this.crashReporting, this.analyticsOptIn, this.debugOverlay, this.updateChannel, this.betaFeatures, this.parentalLock, this.pinCode, this.profileName, this.avatarUrl, this.accountEmail, composer, changed);
        // The unit value is returned whatever SettingsScreen did. The x42 call carries no result
        // here.
        return unit;
    }
}
