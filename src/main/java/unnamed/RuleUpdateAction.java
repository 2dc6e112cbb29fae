package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$Placement;

/**
 * The pick of the bulk-rename dialog's field picker: $selectedField holds (rule index, field);
 * the picked value goes into that rule of $rules and the picker closes (the field is cleared).
 * The kind says which field: 5 the type (the value is an Action's name), 3 the placement (a
 * Placement's name), 4 the typed value (the text as given).
 */
public final class RuleUpdateAction implements Function1 {
    public final MutableState selectedField;
    public final MutableState rules;
    public final byte kind;

    public RuleUpdateAction(MutableState selectedField, MutableState rules, byte kind) {
        this.selectedField = selectedField;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        Pair field = (Pair) selectedField.getValue();
        List current = (List) rules.getValue();
        int index = field == null ? -1 : ((Number) field.getFirst()).intValue();
        if (index >= 0 && index < current.size()) {
            RenameRule rule = (RenameRule) current.get(index);
            String value = (String) picked;
            RenameRule updated;
            switch (kind) {
                case 5:
                    updated = RenameRule.copy(rule, RenameRules$Action.valueOf(value), null, null, 6);
                    break;
                case 3:
                    updated = RenameRule.copy(rule, null, RenameRules$Placement.valueOf(value), null, 5);
                    break;
                default:
                    updated = RenameRule.copy(rule, null, null, value, 3);
                    break;
            }
            List next = new ArrayList(current);
            next.set(index, updated);
            rules.setValue(next);
        }
        selectedField.setValue(null);
        return Unit.INSTANCE;
    }
}
