package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings' overlay dialog under the name the recording settings call it by (SurfaceDialog):
 * DialogScaffold.d, which takes the same arguments.
 */
public final class DialogSurfaces {
    private DialogSurfaces() {
    }

    public static void SurfaceDialog(Function0 onDismiss, boolean dismissOnBack, boolean dismissOnClickOutside, float width,
            Function3 content, Composer composer, int changed, int defaults) {
        DialogScaffold.d(onDismiss, dismissOnBack, dismissOnClickOutside, width, content, composer, changed, defaults);
    }
}
