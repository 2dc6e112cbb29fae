package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import tv.own.owntv.core.settings.SettingsRepository;

/**
 * Stand-in for the R8-merged holder of composable bodies the first commit calls as Engine (its
 * class is not in the tree): only the members callers use. renderVodContent is the body of the
 * series screen (VodSettingsContent runs it in VodGridScreen's BoxWithConstraints); its parameters
 * are in the order of MoviesContent's, the movie screen's body. The lost body is stood in by
 * VodSeriesContent.kt (vodSeriesContent), fed with the values it uses.
 */
public final class Engine {
    private Engine() {
    }

    /**
     * The series screen body: [railEntries] are the filter options (FilterOption) of the rail and
     * [selectedIndex] the selected one's place; [shows] the series of the selected filter in the
     * grid ([grid]); [title] the header's text. The rail is left out when [section] is set.
     */
    public static void renderVodContent(boolean isTv, PanelWidths panelWidths, ContentFilter section, State columnCount,
            MutableState railEntries, int selectedIndex, HomeViewModel viewModel, LazyListState railList, FocusRequester railFocus,
            MutableState showResume, MutableState selectedKey, State focusedSeries, CoroutineScope scope, List shows,
            SettingsRepository.VodViewMode viewMode, LazyListState list, LazyGridState grid, Map resumeMap, MutableState state4,
            MutableState state5, State state6, State state7, State state8, MutableState state9, MutableState state10,
            FocusRequester focus2, FocusRequester focus3, FocusRequester focus4, MutableState state11, String title, State state12,
            State state13, State state14, State state15, State state16, State state17, State state18, State state19,
            FocusRequester focus5, MutableState state20, MutableState state21, MutableState state22, State state23,
            BoxWithConstraintsScope layoutScope, Composer composer, int changed) {
        VodSeriesContentKt.vodSeriesContent(isTv, section, railEntries, selectedIndex, viewModel, railFocus, shows, grid, title, viewMode, composer, 0);
    }

    /**
     * The player's picture: an MpvSurfaceView of [player] (made by the first commit's factory,
     * StreamInfoTask kind 0) in [modifier], handed [frameRate] as its frame-rate hint
     * (MpvSurfaceView.setFrameRate, the surface's one float setting; 0 or below clears the hint)
     * on each composition. Its restart block is the first commit's CallbackLambda (kind 0).
     */
    public static void render(MpvPlayer player, Modifier modifier, float frameRate, Composer composer, int changed) {
        composer.startRestartGroup(1512457034);
        Function1<MpvSurfaceView, Unit> hint = view -> {
            view.setFrameRate(frameRate);
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(new StreamInfoTask(player, (byte) 0), modifier, hint, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackLambda(player, modifier, frameRate, changed, (byte) 0));
        }
    }
}
