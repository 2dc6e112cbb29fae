package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeHolder2;

/**
 * The record-while-watching row (the first commit's ValidateUrlAction kind 1, a merged class kept
 * out of the build): while the setting is on, a press stores it off; while off, it opens the panel
 * that warns before turning it on (panelState).
 */
public final class RecordWatchingAction implements Function0 {
    public final MutableState watchState;
    public final MutableState panelState;
    public final ScopeHolder2 viewModel;

    public RecordWatchingAction(MutableState watchState, MutableState panelState, ScopeHolder2 viewModel) {
        this.watchState = watchState;
        this.panelState = panelState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if ((Boolean) watchState.getValue()) {
            viewModel.setRecordWatching(false);
        } else {
            panelState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
