package tv.own.owntv.features.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionRef;
import unnamed.ScopeHolder2;

/**
 * The view model's setRecordingPreRollMinutes (kind 24) or setRecordingPostRollMinutes (kind 23) as
 * a function reference, as the recording settings' minutes dialogs take it (the first commit's
 * ActionDispatcher2 of those kinds, a merged class kept out of the build).
 */
public final class RecordingMinutesSetter extends FunctionRef implements Function1 {
    public final byte kind;

    public RecordingMinutesSetter(int arity, ScopeHolder2 receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object minutes) {
        ScopeHolder2 viewModel = (ScopeHolder2) this.receiver;
        if (kind == 24) {
            viewModel.setRecordingPreRollMinutes((Integer) minutes);
        } else {
            viewModel.setRecordingPostRollMinutes((Integer) minutes);
        }
        return Unit.INSTANCE;
    }
}
