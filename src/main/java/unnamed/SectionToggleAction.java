package unnamed;

import java.util.Set;

import tv.own.owntv.core.backup.BackupManager$Section;
import kotlin.jvm.functions.Function0;

public final class SectionToggleAction implements Function0 {
    public final byte kind;
    public final BackupManager$Section section;
    public final StateHolder state;

    public SectionToggleAction(BackupManager$Section section, StateHolder stateHolder, byte b) {
        this.kind = b;
        this.section = section;
        this.state = stateHolder;
    }

    /**
     * Both kinds toggle the same way: remove section if present, otherwise add it. The state value
     * must be a non-null Set.
     */
    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        StateHolder stateHolder = this.state;
        BackupManager$Section section = this.section;
        switch (this.kind) {
            case 0:
                stateHolder.setValue(((Set) stateHolder.getValue()).contains(section) ? SetUtils.minusElement((Set) stateHolder.getValue(), section) : SetUtils.plusElement((Set) stateHolder.getValue(), section));
                return unit;
            default:
                stateHolder.setValue(((Set) stateHolder.getValue()).contains(section) ? SetUtils.minusElement((Set) stateHolder.getValue(), section) : SetUtils.plusElement((Set) stateHolder.getValue(), section));
                return unit;
        }
    }
}
