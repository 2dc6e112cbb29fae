package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * One function class with two shapes chosen by kind. Kind 1 takes title, click handler and value,
 * and renders a settings action item. Kind 0 takes two Function1 actions around a gt3 modifier, and
 * renders a callback row. The fields are typed loosely so that both shapes can share them.
 */
public final class SettingsActionFunction2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final int flags;
    public final byte mask;

    public SettingsActionFunction2(String title, Function0 onClick, String value, int flags, int mask) {
        this.kind = (byte) 1;
        this.first = title;
        this.third = onClick;
        this.second = value;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    public SettingsActionFunction2(Function1 action, Modifier modifier, Function1 action2, int flags, int mask) {
        this.kind = (byte) 0;
        this.first = action;
        this.second = modifier;
        this.third = action2;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object operand2 = this.second;
        Function action = this.third;
        Object operand1 = this.first;
        // Only kind 0 has its own case. Any other kind falls through to the action-item path and
        // casts the fields as Strings and Function0.
        switch(b) {
            case 0:
                Function1 action2 = (Function1) operand1;
                Modifier modifier = (Modifier) operand2;
                Function1 action3 = (Function1) action;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The second argument is only type-checked, so a null or non-Integer throws
                // ClassCastException or NullPointerException first. The low bit of flags is always
                // set before it is passed on, and mask passes unchanged.
                ComposableHelper.callbackRow(action2, modifier, action3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), mask);
                return unit;
        }
        String str = (String) operand1;
        Function0 onClick = (Function0) action;
        String str2 = (String) operand2;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        tv.own.owntv.features.settings.SettingsItems.actionItem(str, onClick, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), mask);
        return unit;
    }
}
