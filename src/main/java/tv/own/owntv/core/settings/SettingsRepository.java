package tv.own.owntv.core.settings;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.theme.AccentColor;
import unnamed.SettingsKeys;

/**
 * The app's settings, kept in the preferences store "owntv_settings". Each setting is read as a
 * Flow that repeats only on change; an absent value, or a stored enum name that no longer parses,
 * reads as the setting's default. Setters are suspend functions that edit the store.
 */
public class SettingsRepository {
    /**
     * Property reference that the data store delegate needs to resolve its value.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(SettingsRepository.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    // The delegate's defaults, spelled out: no corruption handler, no migrations, and an IO
    // scope with a SupervisorJob.
    public static final ReadOnlyProperty settingsStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("owntv_settings", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));

    public final Context context;
    public final DataStore dataStore;

    public SettingsRepository(Context context) {
        context.getClass();
        this.context = context;
        this.dataStore = getSettingsStore(context);
    }

    /**
     * Every call resolves through the same delegate and property, so there is one store per process.
     */
    public static final DataStore getSettingsStore(Context context) {
        return (DataStore) settingsStoreDelegate.getValue(context, properties[0]);
    }

    public enum CatchupPlayer {
        ASK,
        INTERNAL,
        EXTERNAL;

        /**
         * Created at class load; reordering constants changes ordinals and this list's order.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum CatchupTimezone {
        DEVICE,
        MANUAL;

        /**
         * Built once from values(); getEntries always hands back this instance.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum ExternalPlayerSection {
        LIVE_TV,
        MOVIES,
        SERIES;

        /**
         * Created once at class load from values(), in declaration order.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum GuideSort {
        ALPHA,
        PROVIDER,
        LIVE_TV,
        CATCHUP,
        FAVORITES;

        /**
         * Built once from values(); reordering constants changes ordinals and this list's order.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum GuideView {
        GRID,
        ON_NOW,
        TIMELINE;

        /**
         * Created at class load; every getEntries call returns this same instance.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum MiniPlayerStyle {
        FLOATING,
        DOCKED,
        OFF;

        /**
         * Built once from values(), in declaration order, then shared by getEntries.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum NavMenuMode {
        DYNAMIC,
        STATIC;

        /**
         * Created once at class load; getEntries always returns this instance.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum PipSize {
        SMALL,
        MEDIUM,
        LARGE;

        /**
         * Built from values() at class load; ordering follows constant declaration order.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum ResumeMode {
        AUTO,
        ASK,
        NEVER;

        /**
         * Created once from values(); reordering constants changes ordinals and this order.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum SortMode {
        PLAYLIST,
        ALPHA,
        RATING,
        DATE_ADDED;

        /**
         * Built at class load from values(); getEntries returns this same instance.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum VodLayout {
        SEPARATE,
        CINEMATIC;

        /**
         * Created once from values(), in declaration order, and shared by getEntries.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    public enum VodViewMode {
        GRID,
        LIST;

        /**
         * Built once at class load; every getEntries call returns this instance.
         */
        private static final EnumEntries entries;
        static {
            entries = EnumEntriesKt.enumEntries(values());
        }

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    // ---- Reading ----

    /**
     * The store's preferences mapped through transform; a value equal to the last one is not
     * repeated.
     */
    public final Flow panelFlow(Function1 transform) {
        return FlowKt.distinctUntilChanged(FlowKt.map(this.dataStore.getData(), (value, k) -> transform.invoke(value)));
    }

    /**
     * Value of key, or fallback when the key is not stored.
     */
    private static Object valueOr(Preferences prefs, Preferences.Key key, Object fallback) {
        Object value = prefs.get(key);
        return value != null ? value : fallback;
    }

    /**
     * The constant named by the stored string, or fallback when absent or not a constant name.
     */
    private static <E extends Enum<E>> E enumOr(Preferences prefs, Preferences.Key key, Class<E> type, E fallback) {
        Object name = prefs.get(key);
        if (name instanceof String) {
            try {
                return Enum.valueOf(type, (String) name);
            } catch (IllegalArgumentException e) {
                // A stale name reads as the default.
            }
        }
        return fallback;
    }

    private Flow flowOf(Preferences.Key key, Object fallback) {
        return panelFlow(prefs -> valueOr((Preferences) prefs, key, fallback));
    }

    private <E extends Enum<E>> Flow enumFlow(Preferences.Key key, Class<E> type, E fallback) {
        return panelFlow(prefs -> enumOr((Preferences) prefs, key, type, fallback));
    }

    /**
     * The stored name as a SortMode, or fallback when absent or unknown.
     */
    public static SortMode parseSortMode(String name, SortMode fallback) {
        if (name != null) {
            for (SortMode mode : SortMode.values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return fallback;
    }

    /**
     * The metadata mode by its stored name. Before the mode was stored by name only the on/off
     * switch was kept: off reads as PROVIDER, on (or nothing stored) as PROVIDER_PLUS_TMDB.
     */
    public static MetadataMode readMetadataMode(Preferences prefs) {
        MetadataMode fallback = Boolean.FALSE.equals(prefs.get(SettingsKeys.metadataEnabled)) ? MetadataMode.PROVIDER : MetadataMode.PROVIDER_PLUS_TMDB;
        return enumOr(prefs, SettingsKeys.metadataMode, MetadataMode.class, fallback);
    }

    public final Flow metadataMode() {
        return panelFlow(prefs -> readMetadataMode((Preferences) prefs));
    }

    /**
     * -1 when no profile is active.
     */
    public final Flow getActiveProfileId() {
        return flowOf(SettingsKeys.activeProfileId, -1L);
    }

    /**
     * -1 when no source was chosen.
     */
    public final Flow selectedSourceId() {
        return flowOf(SettingsKeys.defaultSourceId, -1L);
    }

    public final Flow getCatchupTimezone() {
        return enumFlow(SettingsKeys.catchupTimezone, CatchupTimezone.class, CatchupTimezone.DEVICE);
    }

    public final Flow getCatchupPlayer() {
        return enumFlow(SettingsKeys.catchupPlayer, CatchupPlayer.class, CatchupPlayer.INTERNAL);
    }

    public final Flow getCatchupOffsetMinutes() {
        return flowOf(SettingsKeys.catchupOffsetMinutes, 0);
    }

    public final Flow getEpgOffsetMinutes() {
        return flowOf(SettingsKeys.epgOffsetMinutes, 0);
    }

    /**
     * 7 days when unset; a stored value is kept within 1..14.
     */
    public final Flow getGuideDaysToKeep() {
        return panelFlow(prefs -> Math.max(1, Math.min(14, (Integer) valueOr((Preferences) prefs, SettingsKeys.guideDaysToKeep, 7))));
    }

    public final Flow getUpdateCheckOnStart() {
        return flowOf(SettingsKeys.updateCheckOnStart, true);
    }

    public final Flow resumeMode() {
        return enumFlow(SettingsKeys.resumeMode, ResumeMode.class, ResumeMode.ASK);
    }

    public final Flow getNavMenuMode() {
        return enumFlow(SettingsKeys.navMenuMode, NavMenuMode.class, NavMenuMode.STATIC);
    }

    public final Flow getNavMenuHidden() {
        return flowOf(SettingsKeys.navMenuHidden, Collections.emptySet());
    }

    public final Flow getSortLive() {
        return panelFlow(prefs -> parseSortMode((String) ((Preferences) prefs).get(SettingsKeys.sortLive), SortMode.PLAYLIST));
    }

    /**
     * The movies sort order.
     */
    public final Flow sortMode() {
        return panelFlow(prefs -> parseSortMode((String) ((Preferences) prefs).get(SettingsKeys.sortMovies), SortMode.PLAYLIST));
    }

    public final Flow getSortSeries() {
        return panelFlow(prefs -> parseSortMode((String) ((Preferences) prefs).get(SettingsKeys.sortSeries), SortMode.PLAYLIST));
    }

    /**
     * null until a guide view is chosen.
     */
    public final Flow getGuideView() {
        return enumFlow(SettingsKeys.guideView, GuideView.class, null);
    }

    public final Flow getGuideDensityPct() {
        return flowOf(SettingsKeys.guideDensityPct, 100);
    }

    public final Flow vodViewMode() {
        return enumFlow(SettingsKeys.vodViewMode, VodViewMode.class, VodViewMode.GRID);
    }

    public final Flow getEpisodeViewMode() {
        return enumFlow(SettingsKeys.episodeViewMode, VodViewMode.class, VodViewMode.LIST);
    }

    public final Flow getVodLayout() {
        return enumFlow(SettingsKeys.vodLayout, VodLayout.class, VodLayout.SEPARATE);
    }

    /**
     * 0 when no column count is stored.
     */
    public final Flow getVodGridColumns() {
        return flowOf(SettingsKeys.vodGridColumns, 0);
    }

    public final Flow getRememberCatLive() {
        return flowOf(SettingsKeys.rememberCatLive, true);
    }

    public final Flow getRememberCatMovies() {
        return flowOf(SettingsKeys.rememberCatMovies, true);
    }

    public final Flow getBackgroundPlayback() {
        return flowOf(SettingsKeys.backgroundPlayback, true);
    }

    public final Flow getPipEnabled() {
        return flowOf(SettingsKeys.pipEnabled, true);
    }

    public final Flow getDataSaver() {
        return flowOf(SettingsKeys.dataSaver, false);
    }

    public final Flow getGestureSensitivityPct() {
        return flowOf(SettingsKeys.gestureSensitivityPct, 100);
    }

    /**
     * The remote-key shortcuts (RemoteShortcutBinding), in stored order. They are kept under
     * "remote_shortcut_bindings" as a JSON object from each binding's key (toKey: the key code and
     * the press, e.g. "23:LONG") to its action's name, so a key press holds one action. Entries
     * whose key, press or action no longer parse are skipped.
     */
    public final Flow remoteShortcutBindings() {
        return panelFlow(prefs -> parseShortcuts((String) ((Preferences) prefs).get(SettingsKeys.remoteShortcutBindings)));
    }

    public static java.util.List parseShortcuts(String json) {
        java.util.ArrayList bindings = new java.util.ArrayList();
        for (Object entry : parseMap(json).entrySet()) {
            String key = (String) ((Map.Entry) entry).getKey();
            int colon = key.indexOf(':');
            try {
                bindings.add(new unnamed.RemoteShortcutBinding(Integer.parseInt(key.substring(0, colon)),
                        RemoteShortcutPress.valueOf(key.substring(colon + 1)),
                        RemoteShortcutAction.valueOf((String) ((Map.Entry) entry).getValue())));
            } catch (RuntimeException e) {
                // A stale or broken entry is left out.
            }
        }
        return bindings;
    }

    /**
     * Height share of the cinematic details pane: MOVIES uses the movies key, every other section
     * the series key; a stored value is clamped to 0..60, a missing one gives 35.
     */
    public final Flow cinematicDetailsHeight(PanelSection section) {
        // The first commit's transform (kind 0); the app builds this repository as an AppDatabase.
        return panelFlow(new unnamed.PanelSettingsTransform((unnamed.AppDatabase) this, section, (byte) 0));
    }

    /**
     * Whether the section's panels use the stored widths; off until switched on.
     */
    public final Flow panelWidthEnabled(PanelSection section) {
        return panelFlow(new unnamed.PanelSettingsTransform((unnamed.AppDatabase) this, section, (byte) 2));
    }

    /**
     * The section's stored panel shares (category, list, detail panel), rounded to steps of 5
     * and spread to 100 (PanelSettingsTransform kind 1); null unless all three are stored, the
     * first two positive and the third not negative.
     */
    public final Flow panelShares(PanelSection section) {
        return panelFlow(new unnamed.PanelSettingsTransform((unnamed.AppDatabase) this, section, (byte) 1));
    }

    // ---- Keys ----

    /**
     * The section's panel key with the given suffix: on, cat, list or preview.
     */
    private static Preferences.Key panelKey(PanelSection section, int index) {
        Preferences.Key[][] keys = {
                {SettingsKeys.panelWLiveOn, SettingsKeys.panelWLiveCat, SettingsKeys.panelWLiveList, SettingsKeys.panelWLivePreview},
                {SettingsKeys.panelWMoviesOn, SettingsKeys.panelWMoviesCat, SettingsKeys.panelWMoviesList, SettingsKeys.panelWMoviesPreview},
                {SettingsKeys.panelWSeriesOn, SettingsKeys.panelWSeriesCat, SettingsKeys.panelWSeriesList, SettingsKeys.panelWSeriesPreview}};
        return keys[section.ordinal()][index];
    }

    /** Whether stored widths are used ("panel_w_SECTION_on"). */
    public static Preferences.Key flagKey(PanelSection section) {
        return panelKey(section, 0);
    }

    /** Category pane width ("panel_w_SECTION_cat"). */
    public static Preferences.Key firstWidthKey(PanelSection section) {
        return panelKey(section, 1);
    }

    /** List pane width ("panel_w_SECTION_list"). */
    public static Preferences.Key secondWidthKey(PanelSection section) {
        return panelKey(section, 2);
    }

    /** Preview pane width ("panel_w_SECTION_preview"); 0 hides the preview. */
    public static Preferences.Key thirdWidthKey(PanelSection section) {
        return panelKey(section, 3);
    }

    /** The same keys under the names the panel writer uses. */
    public static Preferences.Key visibleKey(PanelSection section) {
        return flagKey(section);
    }

    public static Preferences.Key widthKey(PanelSection section) {
        return firstWidthKey(section);
    }

    public static Preferences.Key heightKey(PanelSection section) {
        return secondWidthKey(section);
    }

    public static Preferences.Key columnKey(PanelSection section) {
        return thirdWidthKey(section);
    }

    /**
     * The home screen layout of one profile, stored as JSON.
     */
    public static Preferences.Key homeLayoutKey(long profileId) {
        return new Preferences.Key("home_layout_" + profileId);
    }

    // ---- Auto-refresh maps ----

    /**
     * A map stored as a JSON object of strings, in stored order, e.g. {"5":"true","7":"false"}.
     * Absent or unreadable text gives an empty map.
     */
    public static Map parseMap(String json) {
        LinkedHashMap map = new LinkedHashMap();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator names = object.keys();
            while (names.hasNext()) {
                String name = (String) names.next();
                map.put(name, object.optString(name));
            }
        } catch (JSONException e) {
            // Unreadable text counts as nothing stored.
        }
        return map;
    }

    /** parseMap under the name the settings reader uses. */
    public static Map parseKeyValues(String json) {
        return parseMap(json);
    }

    /** parseMap under the name the auto-refresh writers use. */
    public static Map parseRefreshes(String json) {
        return parseMap(json);
    }

    /**
     * The map with sourceId's entry set to value, as JSON text for the store.
     */
    public static String withRefreshItem(Map map, long sourceId, String value) {
        LinkedHashMap updated = new LinkedHashMap(map);
        updated.put(String.valueOf(sourceId), value);
        return new JSONObject(updated).toString();
    }

    // ---- Writing ----

    /**
     * Stores value under key (null removes it) and finishes when the store has written it.
     */
    private Object put(Preferences.Key key, Object value, Continuation continuation) {
        Object result = PreferencesKt.edit(this.dataStore, (prefs, k) -> {
            if (value == null) {
                ((MutablePreferences) prefs).remove(key);
            } else {
                ((MutablePreferences) prefs).set(key, value);
            }
            return Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object setNavMenuMode(NavMenuMode mode, Continuation continuation) {
        return put(SettingsKeys.navMenuMode, mode.name(), continuation);
    }

    public final Object setVodLayout(VodLayout layout, Continuation continuation) {
        return put(SettingsKeys.vodLayout, layout.name(), continuation);
    }

    public final Object setVodViewMode(VodViewMode mode, Continuation continuation) {
        return put(SettingsKeys.vodViewMode, mode.name(), continuation);
    }

    /** The engine live channels start on where their source names none (PlaybackSettings.liveEnginePreference). */
    public final Object setEnginePreference(tv.own.owntv.core.player.EnginePreference preference, Continuation continuation) {
        return put(SettingsKeys.liveEngine, preference.name(), continuation);
    }

    /** The engine movies and episodes start on where their source names none (PlaybackSettings.vodEnginePreference). */
    public final Object setAlternateEnginePreference(tv.own.owntv.core.player.EnginePreference preference, Continuation continuation) {
        return put(SettingsKeys.vodEngine, preference.name(), continuation);
    }

    public final Object setResumeMode(ResumeMode mode, Continuation continuation) {
        return put(SettingsKeys.resumeMode, mode.name(), continuation);
    }

    public final Object setCatchupTimezone(CatchupTimezone timezone, Continuation continuation) {
        return put(SettingsKeys.catchupTimezone, timezone.name(), continuation);
    }

    public final Object setCatchupPlayer(CatchupPlayer player, Continuation continuation) {
        return put(SettingsKeys.catchupPlayer, player.name(), continuation);
    }

    /** The launcher icon, by its enum name (read back by AppDatabase.appIconFlow). */
    public final Object setAppIcon(AppIcon icon, Continuation continuation) {
        return put(SettingsKeys.appIcon, icon.name(), continuation);
    }

    /**
     * A preset accent colour, by its enum name. Choosing a preset always clears the custom accent
     * in the same edit (SettingsUpdateLambda case 15).
     */
    public final Object setAccentColor(AccentColor accent, Continuation continuation) {
        Object result = PreferencesKt.edit(this.dataStore, (prefs, k) -> {
            ((MutablePreferences) prefs).set(SettingsKeys.accentColor, accent.name());
            ((MutablePreferences) prefs).set(SettingsKeys.accentCustom, "");
            return Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Binds a key press to an action. The press's earlier action, if any, is replaced: bindings
     * that differ only in action share their key (RemoteShortcutBinding.toKey).
     */
    public final Object setRemoteShortcut(unnamed.RemoteShortcutBinding binding, Continuation continuation) {
        return editShortcuts(binding.toKey(), binding.action.name(), continuation);
    }

    /** Drops the action bound to a key press; the shortcut dialog's "none" choice. */
    public final Object clearRemoteShortcut(int keyCode, RemoteShortcutPress press, Continuation continuation) {
        return editShortcuts(keyCode + ":" + press.name(), null, continuation);
    }

    /** Sets (or, for a null action, removes) one entry of the stored shortcut map in one edit. */
    private Object editShortcuts(String key, String action, Continuation continuation) {
        Object result = PreferencesKt.edit(this.dataStore, (prefs, k) -> {
            Map map = parseMap((String) ((MutablePreferences) prefs).get(SettingsKeys.remoteShortcutBindings));
            if (action == null) {
                map.remove(key);
            } else {
                map.put(key, action);
            }
            ((MutablePreferences) prefs).set(SettingsKeys.remoteShortcutBindings, new JSONObject(map).toString());
            return Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The custom accent colour as hex text, trimmed (SettingsWriter case 3). */
    public final Object setAccentCustom(String hex, Continuation continuation) {
        return PreferencesKt.edit(this.dataStore, new unnamed.SettingsWriter(hex, null, (byte) 3), continuation);
    }
}
