package tv.own.owntv.features.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeHolder2;

/**
 * The minutes dialogs' done action of the recording settings (kind 9: pre-roll, 10: post-roll;
 * the first commit's ShellActionTask kinds, a merged class kept out of the build). There it
 * launches a view-model action (ViewModelAction kinds 18 and 17, given 1 and 3) whose body is not
 * in the tree; each change of the minutes is already stored as it is made (RecordingMinutesSetter),
 * so nothing is left to do here.
 */
public final class RecordingMinutesDone implements Function0 {
    public final ScopeHolder2 viewModel;
    public final byte kind;

    public RecordingMinutesDone(ScopeHolder2 viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
