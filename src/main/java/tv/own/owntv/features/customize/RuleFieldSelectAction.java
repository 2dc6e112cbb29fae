package tv.own.owntv.features.customize;

import unnamed.h42;
import unnamed.id7;
import unnamed.pj4;
import unnamed.x14;

/**
 * Click action for one button of a rule row. It records which rule and which field the picker
 * should open for.
 */
public final class RuleFieldSelectAction implements h42 {

    // 0 selects the rule type, 1 the placement, any other value the rule value
    public final byte selector;

    public final int index;

    public final x14 selectedField;

    public RuleFieldSelectAction(int index, x14 selectedField, byte selector) {
        this.selector = selector;
        this.index = index;
        this.selectedField = selectedField;
    }

    @Override
    public final Object a() {
        switch (selector) {
        case 0:
            selectedField.setValue(new pj4(Integer.valueOf(index), RuleField.TYPE));
            return id7.a;
        case 1:
            selectedField.setValue(new pj4(Integer.valueOf(index), RuleField.PLACEMENT));
            return id7.a;
        default:
            selectedField.setValue(new pj4(Integer.valueOf(index), RuleField.VALUE));
            return id7.a;
        }
    }

}
