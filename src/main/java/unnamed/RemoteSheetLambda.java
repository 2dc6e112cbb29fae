package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The companion sheet of the Metadata settings: built with the colours and a focus requester it
 * is the sheet's content (MetadataSettingsWidgets.remoteSheetContent); built with the listener
 * callbacks and the caller's changed flags it recomposes MetadataSettingsKt.RemoteAdvancedSection.
 */
public final class RemoteSheetLambda implements Function2 {
    private final int titleRes;
    private final CompanionState configState;
    private final FocusRequester focusRequester;
    private final Function1 onStartListener;
    private final Function0 onStopListener;
    private final Function0 onDismiss;
    private final int changed;
    private final boolean restart;

    public RemoteSheetLambda(int titleRes, Object colors, CompanionState configState, FocusRequester focusRequester, Function0 onDismiss) {
        this.titleRes = titleRes;
        this.configState = configState;
        this.focusRequester = focusRequester;
        this.onStartListener = null;
        this.onStopListener = null;
        this.onDismiss = onDismiss;
        this.changed = 0;
        this.restart = false;
    }

    public RemoteSheetLambda(int titleRes, CompanionState configState, Function1 onStartListener, Function0 onStopListener,
            Function0 onDismiss, int changed, byte kind) {
        this.titleRes = titleRes;
        this.configState = configState;
        this.focusRequester = null;
        this.onStartListener = onStartListener;
        this.onStopListener = onStopListener;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            MetadataSettingsKt.RemoteAdvancedSection(titleRes, configState, onStartListener, onStopListener, onDismiss, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (((Integer) flags & 3) != 2 || !composer.getSkipping()) {
            MetadataSettingsWidgets.remoteSheetContent(titleRes, configState, focusRequester, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
