/*
 * Reads one typed setting from a DataStore MutablePreferences snapshot; the kind byte passed to
 * the constructor fixes which setting. Each case looks up one SettingsKeys entry and usually
 * substitutes a default when the key is absent. The backup info and guide view cases can return
 * null instead. Enum settings are parsed by exact constant name and fall back on unknown names.
 * Two cases decode a map from long ids to parsed values out of a single stored string.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class SettingsReader implements Function1 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 pick named settings, and any other
     * value, negative included, reads gesture sensitivity.
     */
    public final byte kind;

    /**
     * The AppDatabase argument is not kept, so this constructor behaves exactly like the
     * one-argument form.
     */
    public SettingsReader(AppDatabase appDatabase, byte b) {
        this.kind = b;
    }

    public SettingsReader(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branch is fixed per instance, so one SettingsReader reads the same key on every
        // call.
        switch (this.kind) {
            case 0: {
                MutablePreferences prefs = (MutablePreferences) obj;
                // getClass makes a null argument fail with NullPointerException before any lookup;
                // every case repeats this check.
                prefs.getClass();
                // Builds a MetadataConfig whose mode comes from AppDatabase.readMetadataMode; each
                // missing string setting becomes an empty string rather than null.
                MetadataMode readMetadataMode = AppDatabase.readMetadataMode(prefs);
                String apiKey = (String) prefs.get(SettingsKeys.tmdbApiKey);
                if (apiKey == null) {
                    apiKey = "";
                }
                String serverUrl = (String) prefs.get(SettingsKeys.metadataServerUrl);
                if (serverUrl == null) {
                    serverUrl = "";
                }
                String language = (String) prefs.get(SettingsKeys.metadataLanguage);
                if (language == null) {
                    language = "";
                }
                return new MetadataConfig(readMetadataMode, apiKey, serverUrl, language);
            }
            case 1: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // A missing active profile id yields -1L, boxed as a Long like the stored value.
                Long profileId = (Long) prefs.get(SettingsKeys.activeProfileId);
                if (profileId != null) {
                    return profileId.longValue();
                }
                return -1L;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // The stored string must match a CatchupTimezone constant exactly, because valueOf
                // throws on any other name.
                String name = (String) prefs.get(SettingsKeys.catchupTimezone);
                SettingsRepository.CatchupTimezone catchupTimezone = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.CatchupTimezone.valueOf(name);
                    } catch (Throwable th) {
                        // ResultKt.createFailure wraps the exception in a Result.Failure, which
                        // the next check turns into null; each enum case repeats this two-step
                        // pattern.
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    catchupTimezone = (SettingsRepository.CatchupTimezone) parsed;
                }
                // A missing key and an unrecognised name both end in DEVICE.
                return catchupTimezone == null ? SettingsRepository.CatchupTimezone.DEVICE : catchupTimezone;
            }
            case 3: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // A non-positive timestamp counts as absent, so a stored 0 or -5 yields no
                // BackupInfo.
                Long lastBackupAt = (Long) prefs.get(SettingsKeys.lastBackupAt);
                if (lastBackupAt == null || lastBackupAt.longValue() <= 0) {
                    lastBackupAt = null;
                }
                BackupInfo backupInfo = null;
                // Example: lastBackupAt 1000, bytes unset, encrypted true and path unset give
                // BackupInfo(1000, 0, "", true), matching the constructor's order of time, bytes,
                // path and flag.
                if (lastBackupAt != null) {
                    long backupTime = lastBackupAt.longValue();
                    Long bytes = (Long) prefs.get(SettingsKeys.lastBackupBytes);
                    long backupBytes = bytes != null ? bytes.longValue() : 0L;
                    Boolean encrypted = (Boolean) prefs.get(SettingsKeys.lastBackupEncrypted);
                    boolean isEncrypted = encrypted != null ? encrypted.booleanValue() : false;
                    String path = (String) prefs.get(SettingsKeys.lastBackupPath);
                    if (path == null) {
                        path = "";
                    }
                    backupInfo = new BackupInfo(backupTime, backupBytes, path, isEncrypted);
                }
                // Returns null when no positive backup time is stored.
                return backupInfo;
            }
            case 4: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Integer offset = (Integer) prefs.get(SettingsKeys.catchupOffsetMinutes);
                // The catchup offset defaults to 0 minutes when unset and is not range-checked.
                return offset != null ? offset.intValue() : 0;
            }
            case 5: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Parsed like the timezone case; an absent or unknown name gives
                // CatchupPlayer.INTERNAL.
                String name = (String) prefs.get(SettingsKeys.catchupPlayer);
                SettingsRepository.CatchupPlayer catchupPlayer = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.CatchupPlayer.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    catchupPlayer = (SettingsRepository.CatchupPlayer) parsed;
                }
                return catchupPlayer == null ? SettingsRepository.CatchupPlayer.INTERNAL : catchupPlayer;
            }
            case 6: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Integer offset = (Integer) prefs.get(SettingsKeys.epgOffsetMinutes);
                // The EPG offset likewise defaults to 0 with no bounds applied.
                return offset != null ? offset.intValue() : 0;
            }
            case 7: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Integer days = (Integer) prefs.get(SettingsKeys.guideDaysToKeep);
                // The stored value, or the default of 7, is clamped to 1..14, so a stored 30 reads
                // as 14 and 0 reads as 1.
                return kotlin.ranges.RangesKt.coerceIn(days != null ? days.intValue() : 7, 1, 14);
            }
            case 8: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Boolean enabled = (Boolean) prefs.get(SettingsKeys.updateCheckOnStart);
                // The update check defaults to enabled when the key was never written.
                return enabled != null ? enabled.booleanValue() : true;
            }
            case 9: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Same name-parsing pattern as the other enum cases, with ResumeMode.ASK as the
                // fallback.
                String name = (String) prefs.get(SettingsKeys.resumeMode);
                SettingsRepository.ResumeMode resumeMode = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.ResumeMode.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    resumeMode = (SettingsRepository.ResumeMode) parsed;
                }
                return resumeMode == null ? SettingsRepository.ResumeMode.ASK : resumeMode;
            }
            case 10: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Boolean remember = (Boolean) prefs.get(SettingsKeys.rememberCatLive);
                // rememberCatLive defaults to true when unset.
                return remember != null ? remember.booleanValue() : true;
            }
            case 11: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Falls back to NavMenuMode.STATIC for an absent or unknown name.
                String name = (String) prefs.get(SettingsKeys.navMenuMode);
                SettingsRepository.NavMenuMode navMenuMode = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.NavMenuMode.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    navMenuMode = (SettingsRepository.NavMenuMode) parsed;
                }
                return navMenuMode == null ? SettingsRepository.NavMenuMode.STATIC : navMenuMode;
            }
            case 12: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                String iconName = (String) prefs.get(SettingsKeys.appIcon);
                AppIcon appIcon = null;
                // Linear search over the AppIcon entries by exact name. A null stored name equals
                // no constant's name, so the loop finishes and DEFAULT is returned.
                Iterator it = AppIcon.getEntries().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((AppIcon) next).name(), iconName)) {
                        appIcon = (AppIcon) next;
                        break;
                    }
                }
                return appIcon == null ? AppIcon.DEFAULT : appIcon;
            }
            case 13: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Set set = (Set) prefs.get(SettingsKeys.navMenuHidden);
                // An unset hidden-item set reads as an empty set rather than null.
                return set == null ? Collections2.EMPTY_SET : set;
            }
            case 14: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // AppDatabase.parseKeyValues splits the stored string into string entries; the
                // stored value reaches it as null when the key is absent.
                Set entrySet = AppDatabase.parseKeyValues((String) prefs.get(SettingsKeys.playlistAutoRefresh)).entrySet();
                ArrayList pairs = new ArrayList();
                Iterator it = ((Iterable) entrySet).iterator();
                // Pairs are gathered in the iteration order of the parsed entry set.
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Number id = NumberParser.toLongStringOrNull(key);
                    // Each key must parse as a long and each value goes through
                    // PlaylistRefreshParser.parse. Entries with a non-numeric key are dropped
                    // silently instead of failing the whole read.
                    Pair pair = id != null ? new Pair(Long.valueOf(id.longValue()), PlaylistRefreshParser.parse(value)) : null;
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // The surviving pairs become a map keyed by the Long id.
                return Maps.fromPairs(pairs);
            }
            case 15: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Live sort mode, with PLAYLIST handed to AppDatabase.parseSortMode as the
                // fallback.
                return AppDatabase.parseSortMode((String) prefs.get(SettingsKeys.sortLive), SettingsRepository.SortMode.PLAYLIST);
            }
            case 16: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Same as the live case but reads the movies key.
                return AppDatabase.parseSortMode((String) prefs.get(SettingsKeys.sortMovies), SettingsRepository.SortMode.PLAYLIST);
            }
            case 17: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Same again for the series key.
                return AppDatabase.parseSortMode((String) prefs.get(SettingsKeys.sortSeries), SettingsRepository.SortMode.PLAYLIST);
            }
            case 18: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Unlike the other enum cases, this one has no default: an absent or unknown name
                // returns null.
                String name = (String) prefs.get(SettingsKeys.guideView);
                SettingsRepository.GuideView guideView = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.GuideView.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    guideView = (SettingsRepository.GuideView) parsed;
                }
                return guideView;
            }
            case 19: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Integer density = (Integer) prefs.get(SettingsKeys.guideDensityPct);
                // Guide density defaults to 100 and, unlike guide days, is not clamped.
                return density != null ? density.intValue() : 100;
            }
            case 20: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // VodViewMode falls back to GRID in this case.
                String name = (String) prefs.get(SettingsKeys.vodViewMode);
                SettingsRepository.VodViewMode vodViewMode = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.VodViewMode.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    vodViewMode = (SettingsRepository.VodViewMode) parsed;
                }
                return vodViewMode == null ? SettingsRepository.VodViewMode.GRID : vodViewMode;
            }
            case 21: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // VodLayout falls back to SEPARATE.
                String name = (String) prefs.get(SettingsKeys.vodLayout);
                SettingsRepository.VodLayout vodLayout = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.VodLayout.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    vodLayout = (SettingsRepository.VodLayout) parsed;
                }
                return vodLayout == null ? SettingsRepository.VodLayout.SEPARATE : vodLayout;
            }
            case 22: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // rememberCatMovies defaults to true, as the live variant does.
                Boolean remember = (Boolean) prefs.get(SettingsKeys.rememberCatMovies);
                return remember != null ? remember.booleanValue() : true;
            }
            case 23: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Grid columns read as 0 when unset, and the value is not range-checked.
                Integer columns = (Integer) prefs.get(SettingsKeys.vodGridColumns);
                return columns != null ? columns.intValue() : 0;
            }
            case 24: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // The episode view reuses the VodViewMode enum but falls back to LIST, not GRID as
                // case 20 does.
                String name = (String) prefs.get(SettingsKeys.episodeViewMode);
                SettingsRepository.VodViewMode episodeViewMode = null;
                if (name != null) {
                    Object parsed;
                    try {
                        parsed = SettingsRepository.VodViewMode.valueOf(name);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (parsed instanceof kotlin.Result.Failure) {
                        parsed = null;
                    }
                    episodeViewMode = (SettingsRepository.VodViewMode) parsed;
                }
                return episodeViewMode == null ? SettingsRepository.VodViewMode.LIST : episodeViewMode;
            }
            case 25: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Same decoding as case 14 for the EPG key, except that values go through
                // CursorQuery.parseItem.
                Set entrySet = AppDatabase.parseKeyValues((String) prefs.get(SettingsKeys.epgAutoRefresh)).entrySet();
                ArrayList pairs = new ArrayList();
                Iterator it = ((Iterable) entrySet).iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Number id = NumberParser.toLongStringOrNull(key);
                    Pair pair = id != null ? new Pair(Long.valueOf(id.longValue()), CursorQuery.parseItem(value)) : null;
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return Maps.fromPairs(pairs);
            }
            case 26: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                // Background playback and pipEnabled default to true; data saver, below, defaults
                // to false.
                Boolean enabled = (Boolean) prefs.get(SettingsKeys.backgroundPlayback);
                return enabled != null ? enabled.booleanValue() : true;
            }
            case 27: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Boolean enabled = (Boolean) prefs.get(SettingsKeys.pipEnabled);
                return enabled != null ? enabled.booleanValue() : true;
            }
            case 28: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Boolean enabled = (Boolean) prefs.get(SettingsKeys.dataSaver);
                return enabled != null ? enabled.booleanValue() : false;
            }
            // Every kind not listed above, such as 29 or -1, lands here and reads gesture
            // sensitivity, defaulting to 100.
            default: {
                MutablePreferences prefs = (MutablePreferences) obj;
                prefs.getClass();
                Integer sensitivity = (Integer) prefs.get(SettingsKeys.gestureSensitivityPct);
                return sensitivity != null ? sensitivity.intValue() : 100;
            }
        }
    }
}
