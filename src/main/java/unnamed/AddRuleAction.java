package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$Placement;

/**
 * "Add another rule" of the bulk-rename dialog: the case of ActionTask (kind 10) that adds a rule,
 * in a class of its own (ActionTask merges it with cases that cannot compile here). The row to
 * focus becomes the new row (the size of the rules before it), and a new rule (ADD, PREFIX, no
 * value, no auto label) is appended to the rules.
 */
public final class AddRuleAction implements Function0 {
    public final MutableState rules;
    public final MutableIntState focusRow;

    public AddRuleAction(MutableState rules, MutableIntState focusRow) {
        this.rules = rules;
        this.focusRow = focusRow;
    }

    @Override
    public final Object invoke() {
        List current = (List) rules.getValue();
        focusRow.setIntValue(current.size());
        List next = new ArrayList(current);
        next.add(new RenameRule(RenameRules$Action.ADD, RenameRules$Placement.PREFIX, "", null));
        rules.setValue(next);
        return Unit.INSTANCE;
    }
}
