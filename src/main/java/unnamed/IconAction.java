package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import tv.own.owntv.features.more.MoreMenu;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class IconAction implements Function2 {
    public final byte kind;
    public final String label;
    public final OwnTVIcon icon;
    public final Object target;
    public final Object extra;
    public final boolean enabled;
    public final short size;
    public final byte style;

    public IconAction(String str, OwnTVIcon icon, Function0 callback, Modifier modifier3, boolean z, int i, int i2) {
        this.kind = (byte) 0;
        this.label = str;
        this.icon = icon;
        this.target = callback;
        this.extra = modifier3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    public IconAction(OwnTVIcon icon, String str, String str2, String str3, boolean z, int i, int i2) {
        this.kind = (byte) 2;
        this.icon = icon;
        this.label = str;
        this.target = str2;
        this.extra = str3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    public IconAction(String str, Function0 callback, OwnTVIcon icon, Modifier modifier3, boolean z, int i, int i2) {
        this.kind = (byte) 1;
        this.label = str;
        this.target = callback;
        this.icon = icon;
        this.extra = modifier3;
        this.enabled = z;
        this.size = (short) i;
        this.style = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                FlowUtils.renderIcon(iUpdateChangedFlags, this.style, (Function0) this.target, (Composer) obj, (Modifier) this.extra, this.label, this.icon, this.enabled);
                break;
            case 1:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                ShellFlowCombiner.render(iUpdateChangedFlags2, this.style, (Function0) this.target, (Composer) obj, (Modifier) this.extra, this.label, this.icon, this.enabled);
                break;
            default:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                MoreMenu.show(this.icon, this.label, (String) this.target, (String) this.extra, this.enabled, (Composer) obj, iUpdateChangedFlags3, this.style);
                break;
        }
        return Unit.INSTANCE;
    }
}
