package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stores one composable call's arguments so the call can be replayed later with the same values.
 * secondFlag comes in as an int and is kept as a boolean: any nonzero value counts as true.
 */
public final class ContentInvoker3 implements Function2 {
    public final Message2 message;
    public final Function1 action;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Transform lookup;
    public final Function1 secondaryAction;
    public final ProviderRef provider;
    public final boolean firstFlag;
    public final int count;
    public final boolean secondFlag;
    public final Layout layout;
    public final Holder holder;
    public final boolean thirdFlag;
    public final Function3 content;
    public final int changed;
    public final int changed1;

    public ContentInvoker3(Message2 message, Function1 action, Modifier modifier, TextStyle textStyle, Transform lookup, Function1 secondaryAction, ProviderRef provider, boolean firstFlag, int count, int secondFlag, Layout layout, Holder holder, boolean thirdFlag, Function3 content, int changed, int changed1) {
        this.message = message;
        this.action = action;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.lookup = lookup;
        this.secondaryAction = secondaryAction;
        this.provider = provider;
        this.firstFlag = firstFlag;
        this.count = count;
        // Nonzero means true; l() passes it back to render as 1 or 0.
        this.secondFlag = (secondFlag != 0);
        this.layout = layout;
        this.holder = holder;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 of changed is always set before updateFlags; changed1 is passed through
        // updateFlags without that bit.
        int updated = Bits.updateFlags(this.changed | 1);
        int updated1 = Bits.updateFlags(this.changed1);
        CursorQuery.render(this.message, this.action, this.modifier, this.textStyle, this.lookup, this.secondaryAction, this.provider, this.firstFlag, this.count, this.secondFlag ? 1 : 0, this.layout, this.holder, this.thirdFlag, this.content, composer, updated, updated1);
        return Unit.INSTANCE;
    }
}
