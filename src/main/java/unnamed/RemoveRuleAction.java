package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remove button of one bulk-rename rule row: the rule at {@link #index} leaves the dialog's
 * rules, and the row to focus ({@link #focusRow}, as adding a rule sets it to the new row) becomes
 * the row that now stands at that place, or the last row when the removed one was last.
 */
public final class RemoveRuleAction implements Function0 {
    public final int index;
    public final MutableState rules;
    public final MutableIntState focusRow;

    public RemoveRuleAction(int index, MutableState rules, MutableIntState focusRow) {
        this.index = index;
        this.rules = rules;
        this.focusRow = focusRow;
    }

    @Override
    public final Object invoke() {
        List current = (List) rules.getValue();
        if (index >= 0 && index < current.size()) {
            List next = new ArrayList(current);
            next.remove(index);
            rules.setValue(next);
            focusRow.setIntValue(Math.max(0, Math.min(index, next.size() - 1)));
        }
        return Unit.INSTANCE;
    }
}
