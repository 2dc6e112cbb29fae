package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 runs updateAdapter. Any other kind returns the result of insertAdapter.L for the same
 * payload.
 */
public final class SyncDispatcher implements Function1 {
    public final byte kind;
    public final RecordingDao owner;
    public final RecordingRuleEntity payload;

    public SyncDispatcher(RecordingDao owner, RecordingRuleEntity payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object db) {
        byte kind = this.kind;
        RecordingRuleEntity payload = this.payload;
        RecordingDao owner = this.owner;
        ie5 db2 = (ie5) db;
        switch (kind) {
            case 0:
                owner.updateAdapter.C(db2, payload);
                return Unit.INSTANCE;
            default:
                return owner.insertAdapter.L(db2, payload);
        }
    }
}
