package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.customize.CustomizeUi;

/**
 * Recomposes one of CustomizeUi's sheets and panels with the captured arguments: kind 0
 * TextSheet, 1 ReorderSheet, 2 LabelledPanel. The first commit names these SettingsScreenContent2,
 * CustomizeSwitchAction and SettingsActionFunction, merged classes that do not compile yet.
 */
public final class CustomizeSheetRecompose implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Function0 action2;
    public final int position;
    public final int changed;
    public final int defaults;

    /** TextSheet(title, value, hint, onConfirm, onDismiss). */
    public CustomizeSheetRecompose(String title, String value, String hint, Function0 onConfirm, Function0 onDismiss, int changed) {
        this((byte) 0, title, value, hint, onConfirm, onDismiss, 0, changed, 0);
    }

    /** ReorderSheet(position, onMoveUp, onMoveDown, onDismiss). */
    public CustomizeSheetRecompose(int position, Function0 onMoveUp, Function0 onMoveDown, Function0 onDismiss, int changed) {
        this((byte) 1, onMoveUp, null, null, onMoveDown, onDismiss, position, changed, 0);
    }

    /** LabelledPanel(label, selected, modifier, action). */
    public CustomizeSheetRecompose(String label, boolean selected, Modifier modifier, Function0 action, int changed, int defaults) {
        this((byte) 2, label, selected, modifier, action, null, 0, changed, defaults);
    }

    private CustomizeSheetRecompose(byte kind, Object first, Object second, Object third, Function0 action, Function0 action2,
            int position, int changed, int defaults) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.action2 = action2;
        this.position = position;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                CustomizeUi.TextSheet((String) first, (String) second, (String) third, action, action2, c, flags);
                break;
            case 1:
                CustomizeUi.ReorderSheet(position, (Function0) first, action, action2, c, flags);
                break;
            default:
                CustomizeUi.LabelledPanel((String) first, (Boolean) second, (Modifier) third, action, c, flags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
