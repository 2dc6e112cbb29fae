package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the Metadata settings' advanced connection dialog (MetadataSettingsKt.MetadataDialog):
 * the form of MetadataSettingsWidgets.metadataDialogContent with the dialog's drafts and callbacks.
 */
public final class MetadataDialogContent implements Function2 {
    private final FocusRequester focusRequester;
    private final Function0 onRemoteSetup;
    private final String keyText;
    private final Function1 onKeyChange;
    private final String selfHostUrl;
    private final Function1 onSelfHostUrlChange;
    private final Function0 onClear;
    private final Function0 onDismiss;
    private final Function0 onSave;

    public MetadataDialogContent(Object colors, FocusRequester focusRequester, Function0 onRemoteSetup, String keyText, Function1 onKeyChange,
            String selfHostUrl, Function1 onSelfHostUrlChange, Function0 onClear, Function0 onDismiss, Function0 onSave, byte kind) {
        this.focusRequester = focusRequester;
        this.onRemoteSetup = onRemoteSetup;
        this.keyText = keyText;
        this.onKeyChange = onKeyChange;
        this.selfHostUrl = selfHostUrl;
        this.onSelfHostUrlChange = onSelfHostUrlChange;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (((Integer) flags & 3) != 2 || !composer.getSkipping()) {
            MetadataSettingsWidgets.metadataDialogContent(focusRequester, onRemoteSetup, keyText, onKeyChange, selfHostUrl,
                    onSelfHostUrlChange, onClear, onDismiss, onSave, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
