package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes MetadataSettingsKt.MetadataDialog with the arguments it was called with. */
public final class DialogRestartLambda implements Function2 {
    private final String keyText;
    private final String selfHostUrl;
    private final Function1 onKeyChange;
    private final Function1 onSelfHostUrlChange;
    private final Function0 onRemoteSetup;
    private final Function0 onClear;
    private final Function0 onSave;
    private final Function0 onDismiss;
    private final int changed;

    public DialogRestartLambda(String keyText, String selfHostUrl, Function1 onKeyChange, Function1 onSelfHostUrlChange,
            Function0 onRemoteSetup, Function0 onClear, Function0 onSave, Function0 onDismiss, int changed, byte kind) {
        this.keyText = keyText;
        this.selfHostUrl = selfHostUrl;
        this.onKeyChange = onKeyChange;
        this.onSelfHostUrlChange = onSelfHostUrlChange;
        this.onRemoteSetup = onRemoteSetup;
        this.onClear = onClear;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MetadataSettingsKt.MetadataDialog(keyText, selfHostUrl, onKeyChange, onSelfHostUrlChange, onRemoteSetup, onClear, onSave,
                onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
