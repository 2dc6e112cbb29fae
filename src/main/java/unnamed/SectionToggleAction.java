/*
 * Zero-argument callback that toggles one BackupManager.Section in a Compose state holding a Set:
 * it writes a set without the section if the section is present, otherwise a set with it added,
 * and returns Unit. Both switch branches run the same code, so the kind byte does not change the
 * behaviour.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.core.backup.BackupManager;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class SectionToggleAction implements Function0 {
    public final byte kind;
    public final BackupManager.Section section;
    public final MutableState state;

    public SectionToggleAction(BackupManager.Section section, MutableState stateHolder, byte b) {
        this.kind = b;
        this.section = section;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.state;
        BackupManager.Section section = this.section;
        switch (this.kind) {
            case 0:
                // Kotlin's minus and plus return a new set and leave the current one alone, and
                // the new set is written back into the state; for example, toggling B on {A} gives
                // {A, B}, and toggling it again gives {A}.
                stateHolder.setValue(((Set) stateHolder.getValue()).contains(section) ? SetsKt.minus((Set) stateHolder.getValue(), section) : SetsKt.plus((Set) stateHolder.getValue(), section));
                return unit;
            default:
                stateHolder.setValue(((Set) stateHolder.getValue()).contains(section) ? SetsKt.minus((Set) stateHolder.getValue(), section) : SetsKt.plus((Set) stateHolder.getValue(), section));
                return unit;
        }
    }
}
