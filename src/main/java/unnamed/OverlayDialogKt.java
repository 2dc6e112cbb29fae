package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The dialog overlay under the name the Metadata settings (MetadataSettingsKt) call. */
public final class OverlayDialogKt {
    private OverlayDialogKt() {
    }

    /**
     * Draws content in a card over a scrim; Back calls onDismiss. The two flags and the level
     * after onDismiss are not drawn apart.
     */
    public static void OverlayDialog(Function0 onDismiss, boolean flag1, boolean flag2, float level, Function2 content,
            Composer composer, int changed, int defaults) {
        MetadataSettingsWidgets.overlayDialog(onDismiss, content, composer, 0);
    }
}
