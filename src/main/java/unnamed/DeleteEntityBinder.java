package unnamed;

/**
 * kind 0 deletes from recordings and any other value deletes from recording_rules. k and r branch
 * on the same kind, so the bound id matches the table.
 */
public final class DeleteEntityBinder extends ry0 {
    public final byte kind;

    public DeleteEntityBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void k(ke5 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                RecordingEntity recordingEntity = (RecordingEntity) entity;
                statement.getClass();
                recordingEntity.getClass();
                // The id fills the single ? placeholder in the statement returned by r().
                statement.d(recordingEntity.id, 1);
                return;
            }
            default: {
                RecordingRuleEntity recordingRuleEntity = (RecordingRuleEntity) entity;
                statement.getClass();
                recordingRuleEntity.getClass();
                statement.d(recordingRuleEntity.id, 1);
                return;
            }
        }
    }

    @Override
    public final String r() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `recordings` WHERE `id` = ?";
            default:
                return "DELETE FROM `recording_rules` WHERE `id` = ?";
        }
    }
}
