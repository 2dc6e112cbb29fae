/*
 * Reacts to a section change. It leaves fullscreen if needed, resets the search state when the
 * target is SEARCH, and forwards the section to sectionHandler. Last, it launches a coroutine in
 * scope that runs a FocusRequestEffect on the stored FocusRequester.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.nav.MainSection;

import unnamed.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.SearchViewModel;
import unnamed.FocusRequestEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionChangeHandler implements Function1 {
    public final Function0 exitFullscreen;
    public final SearchViewModel searchField;
    public final Function1 sectionHandler;
    public final CoroutineScope scope;
    public final MutableState playerState;
    public final MutableState searchQuery;
    public final MutableState searchActive;
    public final FocusRequester cleanupJob;

    public SectionChangeHandler(Function0 function0, SearchViewModel searchViewModel, Function1 function1, CoroutineScope coroutineScope, MutableState<PlayerMode> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, FocusRequester focusRequester) {
        this.exitFullscreen = function0;
        this.searchField = searchViewModel;
        this.sectionHandler = function1;
        this.scope = coroutineScope;
        this.playerState = mutableState;
        this.searchQuery = mutableState2;
        this.searchActive = mutableState3;
        this.cleanupJob = focusRequester;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        MainSection it = (MainSection) obj;
        if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN) {
            this.exitFullscreen.invoke();
        }
        // Entering SEARCH clears the query by calling updateQuery with an empty string and sets
        // both Boolean states to false, all before sectionHandler sees the section.
        if (it == MainSection.SEARCH) {
            this.searchField.updateQuery("");
            this.searchQuery.setValue(Boolean.FALSE);
            ShellLayoutHelper.setSearchActive(this.searchActive, false);
        }
        // sectionHandler is called before the focus coroutine is launched, so the section change
        // is requested first and focus is handled asynchronously in scope rather than inline.
        this.sectionHandler.invoke(it);
        BuildersKt.launch$default(this.scope, null, null, new FocusRequestEffect(this.cleanupJob, null, (byte) 21), 3);
        return Unit.INSTANCE;
    }
}
