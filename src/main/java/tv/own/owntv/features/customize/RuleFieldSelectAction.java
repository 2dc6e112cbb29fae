/*
 * Records which field of which rule was picked by writing a Pair of the rule index and a RuleField
 * into selectedField. BulkRenameRulesScreen reads that pair to open the matching picker or text
 * dialog.
 */
package tv.own.owntv.features.customize;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class RuleFieldSelectAction implements Function0 {

    // 0 selects the rule type, 1 the placement, any other value the rule value
    public final byte selector;

    /**
     * The rule's position in the rules list. The screen later fetches the rule by this index, so
     * it must still be in range when the dialog opens.
     */
    public final int index;

    public final MutableState selectedField;

    public RuleFieldSelectAction(int index, MutableState selectedField, byte selector) {
        this.selector = selector;
        this.index = index;
        this.selectedField = selectedField;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
        case 0:
            selectedField.setValue(new Pair(Integer.valueOf(index), RuleField.TYPE));
            return Unit.INSTANCE;
        case 1:
            selectedField.setValue(new Pair(Integer.valueOf(index), RuleField.PLACEMENT));
            return Unit.INSTANCE;
        default:
            selectedField.setValue(new Pair(Integer.valueOf(index), RuleField.VALUE));
            return Unit.INSTANCE;
        }
    }

}
