/*
 * A Compose content lambda for a box-with-constraints layout that captures 43 values and, on each
 * invocation, hands them to Engine.renderVodContent together with the layout scope, composer and
 * change flags. The instance holds no logic of its own: State and MutableState fields are holders
 * whose current contents the renderer reads at call time, while plain fields such as enabled,
 * index, text and vodViewMode are fixed when the lambda is built, so changing them needs a new
 * instance.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class VodSettingsContent implements Function3 {
    public final boolean enabled;
    public final PanelWidths panelWidths;
    public final ContentFilter contentFilter;
    /**
     * Read-only holders: through this reference the renderer can read but not assign them, in
     * contrast to the MutableState fields.
     */
    public final State contentState1;
    /**
     * Writable holders, so the renderer can change values that outlive one composition pass and
     * are shared with whoever built this lambda.
     */
    public final MutableState state1;
    public final int index;
    public final HomeViewModel homeViewModel;
    /**
     * Two separate list scroll states are captured; they go to different renderer parameter
     * positions, so swapping them would mix up their scroll positions.
     */
    public final LazyListState channelSource1;
    /**
     * One of five focus requesters, each passed to its own renderer parameter.
     */
    public final androidx.compose.ui.focus.FocusRequester focus1;
    public final MutableState state2;
    public final MutableState state3;
    public final State contentState2;
    /**
     * Passed through unchanged; the lambda itself launches nothing.
     */
    public final CoroutineScope scope;
    /**
     * Collections are held by reference; this class neither copies nor reads them.
     */
    public final List playbackGate;
    public final SettingsRepository.VodViewMode vodViewMode;
    public final LazyListState channelSource2;
    public final LazyGridState gridController;
    public final Map channelIdMap;
    public final MutableState state4;
    public final MutableState state5;
    public final State contentState3;
    public final State contentState4;
    public final State contentState5;
    public final MutableState state6;
    public final MutableState state7;
    public final androidx.compose.ui.focus.FocusRequester focus2;
    public final androidx.compose.ui.focus.FocusRequester focus3;
    public final androidx.compose.ui.focus.FocusRequester focus4;
    public final MutableState state8;
    public final String text;
    public final State contentState6;
    public final State contentState7;
    public final State contentState8;
    public final State contentState9;
    public final State contentState10;
    public final State contentState11;
    public final State contentState12;
    public final State contentState13;
    public final androidx.compose.ui.focus.FocusRequester focus5;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final State contentState14;

    /**
     * Assigns every parameter to the field of the same name; since many parameters share the types
     * State, MutableState or FocusRequester, swapping two arguments at the call site compiles but
     * silently miswires the renderer.
     */
    public VodSettingsContent(boolean enabled, PanelWidths panelWidths, ContentFilter contentFilter, State contentState1, MutableState state1, int index, HomeViewModel homeViewModel, LazyListState channelSource1, androidx.compose.ui.focus.FocusRequester focus1, MutableState state2, MutableState state3, State contentState2, CoroutineScope scope, List playbackGate, SettingsRepository.VodViewMode vodViewMode, LazyListState channelSource2, LazyGridState gridController, Map channelIdMap, MutableState state4, MutableState state5, State contentState3, State contentState4, State contentState5, MutableState state6, MutableState state7, androidx.compose.ui.focus.FocusRequester focus2, androidx.compose.ui.focus.FocusRequester focus3, androidx.compose.ui.focus.FocusRequester focus4, MutableState state8, String text, State contentState6, State contentState7, State contentState8, State contentState9, State contentState10, State contentState11, State contentState12, State contentState13, androidx.compose.ui.focus.FocusRequester focus5, MutableState state9, MutableState state10, MutableState state11, State contentState14) {
        this.enabled = enabled;
        this.panelWidths = panelWidths;
        this.contentFilter = contentFilter;
        this.contentState1 = contentState1;
        this.state1 = state1;
        this.index = index;
        this.homeViewModel = homeViewModel;
        this.channelSource1 = channelSource1;
        this.focus1 = focus1;
        this.state2 = state2;
        this.state3 = state3;
        this.contentState2 = contentState2;
        this.scope = scope;
        this.playbackGate = playbackGate;
        this.vodViewMode = vodViewMode;
        this.channelSource2 = channelSource2;
        this.gridController = gridController;
        this.channelIdMap = channelIdMap;
        this.state4 = state4;
        this.state5 = state5;
        this.contentState3 = contentState3;
        this.contentState4 = contentState4;
        this.contentState5 = contentState5;
        this.state6 = state6;
        this.state7 = state7;
        this.focus2 = focus2;
        this.focus3 = focus3;
        this.focus4 = focus4;
        this.state8 = state8;
        this.text = text;
        this.contentState6 = contentState6;
        this.contentState7 = contentState7;
        this.contentState8 = contentState8;
        this.contentState9 = contentState9;
        this.contentState10 = contentState10;
        this.contentState11 = contentState11;
        this.contentState12 = contentState12;
        this.contentState13 = contentState13;
        this.focus5 = focus5;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.contentState14 = contentState14;
    }

    // Forwards the captured values together with the lambda arguments to the composable.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Compose runtime supplies the layout scope, the composer and the change bitmask as
        // untyped objects, so they are cast back here.
        androidx.compose.foundation.layout.BoxWithConstraintsScope layoutScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxed from Integer; a null here would throw.
        int changed = (Integer) obj3;
        // Arguments follow the field order, then scope, composer and flags last; this list must
        // stay in step with the renderer's parameter order whenever a value is added or removed.
        Engine.renderVodContent(this.enabled, this.panelWidths, this.contentFilter, this.contentState1, this.state1, this.index, this.homeViewModel, this.channelSource1, this.focus1, this.state2, this.state3, this.contentState2, this.scope, this.playbackGate, this.vodViewMode, this.channelSource2, this.gridController, this.channelIdMap, this.state4, this.state5, this.contentState3, this.contentState4, this.contentState5, this.state6, this.state7, this.focus2, this.focus3, this.focus4, this.state8, this.text, this.contentState6, this.contentState7, this.contentState8, this.contentState9, this.contentState10, this.contentState11, this.contentState12, this.contentState13, this.focus5, this.state9, this.state10, this.state11, this.contentState14, layoutScope, composer, changed);
        // Whatever the renderer returns is dropped; the lambda's own result is Unit.
        return Unit.INSTANCE;
    }
}
