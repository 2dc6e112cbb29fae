/*
 * Runs one write of a RecordingRuleEntity against the SQLiteConnection given to invoke, using the
 * adapters held by the RecordingDaoImpl owner and chosen by the kind byte.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 deletes the rule through ruleDeleteAdapter. Any other kind returns the new row id from
 * ruleInsertAdapter for the same payload.
 */
public final class SyncDispatcher implements Function1 {
    public final byte kind;
    public final RecordingDaoImpl owner;
    public final RecordingRuleEntity payload;

    public SyncDispatcher(RecordingDaoImpl owner, RecordingRuleEntity payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object db) {
        byte kind = this.kind;
        RecordingRuleEntity payload = this.payload;
        RecordingDaoImpl owner = this.owner;
        SQLiteConnection db2 = (SQLiteConnection) db;
        // Every nonzero kind, such as 1 or 2, inserts. The delete path returns Unit, and the
        // insert path returns whatever insertAndReturnId gives.
        switch (kind) {
            case 0:
                owner.ruleDeleteAdapter.handle(db2, payload);
                return Unit.INSTANCE;
            default:
                return owner.ruleInsertAdapter.insertAndReturnId(db2, payload);
        }
    }
}
