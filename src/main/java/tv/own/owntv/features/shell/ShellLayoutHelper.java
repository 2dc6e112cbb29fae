package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;

/**
 * Helpers of the main shell layout. The setters write one of the shell's boolean states (sidebar
 * pending focus, search active); the shell's handlers call them after changing the player mode or
 * the section.
 */
public final class ShellLayoutHelper {
    private ShellLayoutHelper() {
    }

    /** Marks that focus should move (true) or no longer move (false) once the layout settles. */
    public static final void setPending(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Opens or closes the search overlay. */
    public static final void setSearchActive(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Opens (true) or closes (false) the panel the state controls. */
    public static final void setOpen(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Shows (true) or hides (false) the overlay the state controls. */
    public static final void setVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The main shell (ShellFlowCombiner.mainShell), in the argument order MainContent passes: the
     * section state and its setter, the appearance settings and their setters, the profile and
     * source names, the sources, the weather, the active profile id, the pending deep link and the
     * activity actions (clear the link, finish, switch profile).
     */
    public static final void layout(tv.own.owntv.core.nav.MainSection section, java.util.Set sections,
            kotlin.jvm.functions.Function1 onSelectSection, tv.own.owntv.core.theme.ThemeMode themeMode, int uiZoom,
            kotlin.jvm.functions.Function1 onSetUiZoom, unnamed.PaletteSettings font, kotlin.jvm.functions.Function1 onSetFont,
            int avatar, kotlin.jvm.functions.Function1 onSetAvatar, String customAvatar,
            kotlin.jvm.functions.Function1 onPickAvatar, kotlin.jvm.functions.Function0 onClearAvatar, String title,
            String subtitle, java.util.List playlists, long activePlaylist, kotlin.jvm.functions.Function1 onSetActivePlaylist,
            unnamed.WeatherInfo weather, boolean showWeather, Long profileId, unnamed.NavRequest navRequest,
            kotlin.jvm.functions.Function0 onNavHandled, boolean online, kotlin.jvm.functions.Function0 onExit,
            kotlin.jvm.functions.Function0 onSwitchProfile, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        unnamed.ShellFlowCombiner.mainShell(section, sections, onSelectSection, themeMode, uiZoom, onSetUiZoom, font,
                onSetFont, avatar, onSetAvatar, customAvatar, onPickAvatar, onClearAvatar, title, subtitle, playlists,
                activePlaylist, onSetActivePlaylist, weather, showWeather, profileId, navRequest, onNavHandled,
                online, onExit, onSwitchProfile, modifier, composer, 0, 0, 0);
    }
}
