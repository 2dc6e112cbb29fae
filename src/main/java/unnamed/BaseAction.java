package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read in composition, as the glass settings (SettingsComponents7) call them:
 * Compose's stringResource, plain and with format arguments.
 */
public final class BaseAction {
    private BaseAction() {
    }

    public static String string(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String formattedString(int resId, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(resId, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }
}
