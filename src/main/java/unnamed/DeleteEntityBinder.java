package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * kind 0 deletes from recordings and any other value deletes from recording_rules. bind and createQuery branch
 * on the same kind, so the bound id matches the table.
 */
public final class DeleteEntityBinder extends EntityDeleteOrUpdateAdapter {
    public final byte kind;

    public DeleteEntityBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                RecordingEntity recordingEntity = (RecordingEntity) entity;
                statement.getClass();
                recordingEntity.getClass();
                // The id fills the single ? placeholder in the statement returned by createQuery().
                statement.bindLong(1, recordingEntity.id);
                return;
            }
            default: {
                RecordingRuleEntity recordingRuleEntity = (RecordingRuleEntity) entity;
                statement.getClass();
                recordingRuleEntity.getClass();
                statement.bindLong(1, recordingRuleEntity.id);
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `recordings` WHERE `id` = ?";
            default:
                return "DELETE FROM `recording_rules` WHERE `id` = ?";
        }
    }
}
