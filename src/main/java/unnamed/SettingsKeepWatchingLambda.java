/*
 * Composable row bodies for a settings list, one per kind: 0 is the movies keep-watching toggle, 1
 * the series toggle, 2 the home trending-style choice, and any other value the live keep-watching
 * toggle. Each body reads the current settings from the shared state, resolves the title,
 * description and value strings, and renders a SettingsRow whose click handler is a remembered
 * SettingsToggleLambda. The toggle kind passed on differs from this one: 0 maps to 1, 1 to 2, 2 to
 * 3, and the live row to 0. When the composer reports nothing to redo, the body is skipped and the
 * earlier output kept.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.model.HomeTrendingStyle;
import tv.own.owntv.features.settings.SettingsRowsKt;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsKeepWatchingLambda implements FlowCollectorRef {
    public final byte kind;
    public final MutableState4 settingsState;
    public final SettingsDevViewModel source;

    public SettingsKeepWatchingLambda(SettingsDevViewModel source, MutableState4 state, byte kind) {
        this.kind = kind;
        this.source = source;
        this.settingsState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Compared by reference with rememberedValue below to detect that no handler has been
        // stored yet.
        Marker marker = NoValue.EMPTY;
        MutableState4 state = this.settingsState;
        SettingsDevViewModel source = this.source;
        switch (kind) {
            case 0: {
                ComposeScope2 item = (ComposeScope2) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // A null item scope throws before anything is composed.
                item.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String title = BaseAction.getString(R.string.settings_movies_keep_watching, composer);
                    String description = BaseAction.getString(R.string.settings_movies_keep_watching_description, composer);
                    // The On or Off label and the enabled flag both come from moviesKeepWatching,
                    // so a row that shows On is also shown enabled.
                    String value = ((ResultWrapper2) state.getValue()).moviesKeepWatching ? StringBuilders.keyedStringResource(composer, -12665649, R.string.common_on, composer, false) : StringBuilders.keyedStringResource(composer, -12664368, R.string.common_off, composer, false);
                    boolean enabled = ((ResultWrapper2) state.getValue()).moviesKeepWatching;
                    // Uses | rather than || so both checks always run and the composer records the
                    // current source and state each time.
                    boolean changed = composer.changedInstance(source) | composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt when either input changed or nothing was stored yet;
                    // otherwise the same instance is reused, so SettingsRow sees an unchanged
                    // callback.
                    if (changed || onClick == marker) {
                        onClick = new SettingsToggleLambda(source, state, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsRowsKt.SettingsRow(OwnTVIcon.MOVIES, title, description, value, enabled, false, null, null, null, null, false, null, null, null, null, (Callback) onClick, composer, 6, 0, 32736);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope2 item2 = (ComposeScope2) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                item2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String title2 = BaseAction.getString(R.string.settings_series_keep_watching, composer2);
                    String description2 = BaseAction.getString(R.string.settings_series_keep_watching_description, composer2);
                    // Same pattern as the movies row, reading seriesKeepWatching and remembering
                    // toggle kind 2.
                    String value2 = ((ResultWrapper2) state.getValue()).seriesKeepWatching ? StringBuilders.keyedStringResource(composer2, 1281753198, R.string.common_on, composer2, false) : StringBuilders.keyedStringResource(composer2, 1281754479, R.string.common_off, composer2, false);
                    boolean enabled2 = ((ResultWrapper2) state.getValue()).seriesKeepWatching;
                    // As in the movies row, both change checks run every time.
                    boolean changed2 = composer2.changedInstance(source) | composer2.changed(state);
                    Object onClick2 = composer2.rememberedValue();
                    if (changed2 || onClick2 == marker) {
                        onClick2 = new SettingsToggleLambda(source, state, (byte) 2);
                        composer2.updateRememberedValue(onClick2);
                    }
                    SettingsRowsKt.SettingsRow(OwnTVIcon.SERIES, title2, description2, value2, enabled2, false, null, null, null, null, false, null, null, null, null, (Callback) onClick2, composer2, 6, 0, 32736);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeScope2 item3 = (ComposeScope2) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                item3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String title3 = BaseAction.getString(R.string.home_trending_style, composer3);
                    String description3 = BaseAction.getString(R.string.home_row_trending_description, composer3);
                    HomeTrendingStyle style = ((ResultWrapper2) state.getValue()).trendingStyle;
                    // Maps the style through its enum ordinal: case 1 shows the hero label and
                    // case 2 the posters label.
                    int i = WhenMappings.$SwitchMap$tv$own$owntv$core$model$HomeTrendingStyle[style.ordinal()];
                    int i2;
                    if (i == 1) {
                        i2 = R.string.home_trending_style_hero;
                    } else if (i == 2) {
                        i2 = R.string.home_trending_style_posters;
                    } else {
                        // Any other style value ends here, and the body returns null instead of
                        // Unit.
                        Logger2.unreachable();
                        return null;
                    }
                    String value3 = BaseAction.getString(i2, composer3);
                    boolean changed3 = composer3.changedInstance(source) | composer3.changed(state);
                    Object onClick3 = composer3.rememberedValue();
                    if (changed3 || onClick3 == marker) {
                        onClick3 = new SettingsToggleLambda(source, state, (byte) 3);
                        composer3.updateRememberedValue(onClick3);
                    }
                    // This row is always passed enabled = true and uses the movies icon.
                    SettingsRowsKt.SettingsRow(OwnTVIcon.MOVIES, title3, description3, value3, true, false, null, null, null, null, false, null, null, null, null, (Callback) onClick3, composer3, 24582, 0, 32736);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope2 item4 = (ComposeScope2) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                item4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String title4 = BaseAction.getString(R.string.settings_live_keep_watching, composer4);
                    String description4 = BaseAction.getString(R.string.settings_live_keep_watching_description, composer4);
                    // Reads liveKeepWatching for both the label and the enabled flag, and
                    // remembers toggle kind 0.
                    String value4 = ((ResultWrapper2) state.getValue()).liveKeepWatching ? StringBuilders.keyedStringResource(composer4, -1307084656, R.string.common_on, composer4, false) : StringBuilders.keyedStringResource(composer4, -1307083375, R.string.common_off, composer4, false);
                    boolean enabled4 = ((ResultWrapper2) state.getValue()).liveKeepWatching;
                    boolean changed4 = composer4.changedInstance(source) | composer4.changed(state);
                    Object onClick4 = composer4.rememberedValue();
                    if (changed4 || onClick4 == marker) {
                        onClick4 = new SettingsToggleLambda(source, state, (byte) 0);
                        composer4.updateRememberedValue(onClick4);
                    }
                    SettingsRowsKt.SettingsRow(OwnTVIcon.LIVE_TV, title4, description4, value4, enabled4, false, null, null, null, null, false, null, null, null, null, (Callback) onClick4, composer4, 6, 0, 32736);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
