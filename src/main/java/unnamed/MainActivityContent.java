package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.res.Configuration;

import java.util.List;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AnimationLevel;
import tv.own.owntv.core.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content when no start route was probed (case 7 of the merged lambda ComposeLambda,
 * given its own class: the other cases of that class copy library internals). Reads the settings,
 * profiles and seek view models, runs the start effects and composes the themed main content.
 */
public final class MainActivityContent implements Function2 {
    public final Object captured;

    public MainActivityContent(MainActivity activity) {
        this.captured = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MainActivity mainActivity = (MainActivity) this.captured;
        Composer composer4 = (Composer) arg1;
        int changed4 = (Integer) arg2;
        int flag = MainActivity.DEFAULT_FLAG;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        // When R returns false the whole screen body is skipped and U is called.
        if (!((changed4 & 3) != 2 || !composer4.getSkipping())) {
            composer4.skipToGroupEnd();
            return unit;
        }
        // Logs and fills the slot only while it still holds emptyMarker, so the log line
        // runs once for this slot.
        if (composer4.rememberedValue() == emptyMarker) {
            TvComposeUtilsKt.logRealtime("first-composition");
            composer4.updateRememberedValue(unit);
        }
        State started = SnapshotStateKt.collectAsState(((MpvPlayer) mainActivity.lazyFirst.getValue()).startedFlow, null, composer4, 0, 1);
        Boolean startedValue = (Boolean) started.getValue();
        boolean startedChanged = composer4.changed(started) | composer4.changedInstance(mainActivity);
        Object startedEffect = composer4.rememberedValue();
        // Each effect below follows one pattern: a new lambda is built and given to j0
        // only when a key changed or the slot read back is still emptyMarker; otherwise
        // the stored instance is reused.
        if (startedChanged || startedEffect == emptyMarker) {
            startedEffect = new StartEffect(mainActivity, started, null, (byte) 5);
            composer4.updateRememberedValue(startedEffect);
        }
        EffectsKt.LaunchedEffect(startedValue, (Function2) startedEffect, composer4, 0);
        // Each of the three view-model lookups needs a store owner; when one is null the
        // matching yg.q call is reached and the method ends with null.
        androidx.lifecycle.ViewModelStoreOwner storeOwner = of3.a(composer4);
        if (storeOwner != null) {
            androidx.lifecycle.viewmodel.CreationExtras resolveBackground = z45.A(storeOwner);
            org.koin.core.scope.Scope koinScope = pt2.a(composer4);
            SettingsViewModel settingsViewModel = (SettingsViewModel) z45.Y(d95.a(SettingsViewModel.class), storeOwner.getViewModelStore(), resolveBackground, koinScope);
            // What each settings state carries, by the SettingsViewModel member it comes from:
            // textSetting the custom accent hex, nameSetting the focus highlight colour,
            // countSetting its width, scalePercent the UI zoom, rangeSetting the font
            // customization, keySetting the background image, styleSetting the glass style;
            // activeCount, activeName and activeLabel the active profile's avatar, custom avatar
            // and name; activeSelection the active source's name, activeMode the profile's
            // sources, selectedId the active source id, summary the weather, flagSetting whether
            // the weather shows, currentIdState the active profile id (null until read) and
            // networkState whether the device is offline.
            State themeMode = SnapshotStateKt.collectAsState(settingsViewModel.getThemeMode(), null, composer4, 0, 1);
            State accentColor = SnapshotStateKt.collectAsState(settingsViewModel.getAccentColor(), null, composer4, 0, 1);
            State accentHex = SnapshotStateKt.collectAsState(settingsViewModel.getTextSetting(), null, composer4, 0, 1);
            State highlightHex = SnapshotStateKt.collectAsState(settingsViewModel.getNameSetting(), null, composer4, 0, 1);
            State highlightWidth = SnapshotStateKt.collectAsState(settingsViewModel.getCountSetting(), null, composer4, 0, 1);
            State uiZoom = SnapshotStateKt.collectAsState(settingsViewModel.getScalePercent(), null, composer4, 0, 1);
            State font = SnapshotStateKt.collectAsState(settingsViewModel.getRangeSetting(), null, composer4, 0, 1);
            State animationLevel = SnapshotStateKt.collectAsState(settingsViewModel.getAnimationLevel(), null, composer4, 0, 1);
            State backdrop = SnapshotStateKt.collectAsState(settingsViewModel.getKeySetting(), null, composer4, 0, 1);
            State glass = SnapshotStateKt.collectAsState(settingsViewModel.getStyleSetting(), null, composer4, 0, 1);
            State avatar = SnapshotStateKt.collectAsState(settingsViewModel.getActiveCount(), null, composer4, 0, 1);
            State customAvatar = SnapshotStateKt.collectAsState(settingsViewModel.getActiveName(), null, composer4, 0, 1);
            State title = SnapshotStateKt.collectAsState(settingsViewModel.getActiveLabel(), null, composer4, 0, 1);
            State subtitle = SnapshotStateKt.collectAsState(settingsViewModel.getActiveSelection(), null, composer4, 0, 1);
            State playlists = SnapshotStateKt.collectAsState(settingsViewModel.getActiveMode(), null, composer4, 0, 1);
            State activePlaylist = SnapshotStateKt.collectAsState(settingsViewModel.getSelectedId(), null, composer4, 0, 1);
            State weather = SnapshotStateKt.collectAsState(settingsViewModel.getSummary(), null, composer4, 0, 1);
            State weatherShown = SnapshotStateKt.collectAsState(settingsViewModel.getFlagSetting(), null, composer4, 0, 1);
            State section = SnapshotStateKt.collectAsState(settingsViewModel.getSelectedSection(), null, composer4, 0, 1);
            State sections = SnapshotStateKt.collectAsState(settingsViewModel.getBrowseSections(), null, composer4, 0, 1);
            State selection = SnapshotStateKt.collectAsState(settingsViewModel.getCurrentIdState(), null, composer4, 0, 1);
            State offline = SnapshotStateKt.collectAsState(settingsViewModel.getNetworkState(), null, composer4, 0, 1);
            androidx.lifecycle.ViewModelStoreOwner storeOwner2 = of3.a(composer4);
            if (storeOwner2 != null) {
                androidx.lifecycle.viewmodel.CreationExtras resolveBackground2 = z45.A(storeOwner2);
                org.koin.core.scope.Scope koinScope2 = pt2.a(composer4);
                State profilesFlow = SnapshotStateKt.collectAsState(((ProfilesViewModel) z45.Y(d95.a(ProfilesViewModel.class), storeOwner2.getViewModelStore(), resolveBackground2, koinScope2)).profiles, null, composer4, 0, 1);
                ProfilesState profilesState = (ProfilesState) profilesFlow.getValue();
                ProfilesLoaded loadedState = profilesState instanceof ProfilesLoaded ? (ProfilesLoaded) profilesState : null;
                List profiles = loadedState != null ? loadedState.profiles : null;
                // Falls back to kotlin.collections.EmptyList.INSTANCE so the loops below never see a null list while
                // profiles are not loaded.
                if (profiles == null) {
                    profiles = kotlin.collections.EmptyList.INSTANCE;
                }
                boolean loaded = (ProfilesState) profilesFlow.getValue() instanceof ProfilesLoaded;
                androidx.lifecycle.ViewModelStoreOwner storeOwner3 = of3.a(composer4);
                if (storeOwner3 != null) {
                    androidx.lifecycle.viewmodel.CreationExtras resolveBackground3 = z45.A(storeOwner3);
                    org.koin.core.scope.Scope koinScope3 = pt2.a(composer4);
                    SeekViewModel seekViewModel = (SeekViewModel) z45.Y(d95.a(SeekViewModel.class), storeOwner3.getViewModelStore(), resolveBackground3, koinScope3);
                    Long position = (Long) seekViewModel.position.getValue();
                    boolean ready = (Boolean) seekViewModel.ready.getValue();
                    boolean seeking = (Boolean) seekViewModel.seeking.getValue();
                    Long selected = (Long) selection.getValue();
                    // A negative selection counts as known; otherwise it must match a listed profile.
                    boolean selectionKnown;
                    if (selected == null) {
                        selectionKnown = false;
                    } else if (selected < 0L) {
                        selectionKnown = true;
                    } else {
                        selectionKnown = false;
                        for (Object entry : profiles) {
                            if (((ProfileEntity) entry).id == selected.longValue()) {
                                selectionKnown = true;
                                break;
                            }
                        }
                    }
                    // The seek effect is rebuilt when the view model or the selected id
                    // changes, and is keyed on selected.
                    boolean seekChanged = composer4.changedInstance(seekViewModel) | composer4.changed(selected);
                    Object seekEffect = composer4.rememberedValue();
                    if (seekChanged || seekEffect == emptyMarker) {
                        seekEffect = new StartEffect(seekViewModel, selected, null, (byte) 6);
                        composer4.updateRememberedValue(seekEffect);
                    }
                    EffectsKt.LaunchedEffect(selected, (Function2) seekEffect, composer4, 0);
                    // Keyed on whether anything is selected, so the effect re-runs when
                    // selected turns null or non-null; the lambda itself is rebuilt per
                    // selected value.
                    Boolean hasSelection = selected != null;
                    boolean selectionChanged = composer4.changed(selected);
                    Object selectionEffect = composer4.rememberedValue();
                    if (selectionChanged || selectionEffect == emptyMarker) {
                        selectionEffect = new EffectLambda((byte) 2, null, selected);
                        composer4.updateRememberedValue(selectionEffect);
                    }
                    EffectsKt.LaunchedEffect(hasSelection, (Function2) selectionEffect, composer4, 0);
                    // Seeking alone forces autoSelect; otherwise profiles must be loaded
                    // and pass shouldAutoSelect.
                    boolean autoSelect = (loaded && SourceInfo.shouldAutoSelect(profiles)) || seeking;
                    // Compares through longValue so the boxed Longs are matched by value,
                    // not by reference.
                    boolean isPlaying = selected != null && position != null && position.longValue() == selected.longValue();
                    ProfilesState currentState = (ProfilesState) profilesFlow.getValue();
                    ProfilesLoaded currentLoaded = currentState instanceof ProfilesLoaded ? (ProfilesLoaded) currentState : null;
                    boolean selectionShown = SourceInfo.isSelectionShown(currentLoaded != null ? currentLoaded.profiles : null, selected, position, autoSelect);
                    // The back handler is enabled only while seeking and not yet ready.
                    boolean backEnabled = seeking && !ready;
                    boolean backChanged = composer4.changedInstance(seekViewModel) | composer4.changed(selected);
                    Object onBack = composer4.rememberedValue();
                    if (backChanged || onBack == emptyMarker) {
                        onBack = new SeekCallback(seekViewModel, selected, (byte) 2);
                        composer4.updateRememberedValue(onBack);
                    }
                    yu.a(backEnabled, (Function0) onBack, composer4, 0, 0);
                    Boolean loadedKey = loaded;
                    boolean loadedChanged = composer4.changed(loaded);
                    Object loadEffect = composer4.rememberedValue();
                    if (loadedChanged || loadEffect == emptyMarker) {
                        loadEffect = new ProfilesLoadCoroutine(loaded, null);
                        composer4.updateRememberedValue(loadEffect);
                    }
                    EffectsKt.LaunchedEffect(loadedKey, (Function2) loadEffect, composer4, 0);
                    // The worker effect re-runs only when "selected and loaded" flips, not
                    // on every change of selected.
                    boolean selectedAndLoaded = selected != null && loaded;
                    Boolean workerKey = selectedAndLoaded;
                    boolean workerChanged = composer4.changed(selectedAndLoaded) | composer4.changedInstance(mainActivity);
                    Object workerEffect = composer4.rememberedValue();
                    if (workerChanged || workerEffect == emptyMarker) {
                        workerEffect = new StartEffect(mainActivity, selectedAndLoaded, null, (byte) 8);
                        composer4.updateRememberedValue(workerEffect);
                    }
                    EffectsKt.LaunchedEffect(workerKey, (Function2) workerEffect, composer4, 0);
                    Long selectionValue = (Long) selection.getValue();
                    boolean selectionSyncChanged = composer4.changed(selection) | composer4.changedInstance(settingsViewModel);
                    Object selectionSync = composer4.rememberedValue();
                    if (selectionSyncChanged || selectionSync == emptyMarker) {
                        selectionSync = new StartEffect(settingsViewModel, selection, null, (byte) 7);
                        composer4.updateRememberedValue(selectionSync);
                    }
                    EffectsKt.LaunchedEffect(selectionValue, (Function2) selectionSync, composer4, 0);
                    // uiMode & 0x30 is the night-mode field of Configuration; it equals 32
                    // (UI_MODE_NIGHT_YES) in dark mode, which becomes the third argument.
                    ThemeKt.AppTheme((ThemeMode) themeMode.getValue(), (AccentColor) accentColor.getValue(),
                            (((Configuration) composer4.consume(n8.a)).uiMode & 0x30) == 32, (String) accentHex.getValue(),
                            (String) highlightHex.getValue(), ((Number) highlightWidth.getValue()).intValue(),
                            (AnimationLevel) animationLevel.getValue(), ((PaletteSettings) font.getValue()).fontSizePercent,
                            ((PaletteSettings) font.getValue()).mainFontFamily, ((PaletteSettings) font.getValue()).popupFontFamily,
                            ((PaletteSettings) font.getValue()).popupFontSizePercent,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1264896332, true, new MainContent(animationLevel, backdrop, glass, uiZoom, font, mainActivity, loaded,
                            ready, seekViewModel, selectionKnown, autoSelect, isPlaying, selectionShown, settingsViewModel, selection,
                            section, sections, themeMode, avatar, customAvatar, title, subtitle, playlists, activePlaylist, weather,
                            weatherShown, offline), composer4, 54), composer4, 0, 0);
                    return unit;
                }
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else {
                yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
        } else {
            yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Reached only after a yg.q call for a missing store owner returns.
        return null;
    }
}
