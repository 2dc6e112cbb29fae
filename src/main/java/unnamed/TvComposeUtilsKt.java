package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Start-up timing marks. markStartRealtime records the elapsedRealtime at which the app started;
 * logRealtime then logs how long after that start a step was reached. Before the start mark
 * (startRealtime is -1) logRealtime does nothing.
 */
public final class TvComposeUtilsKt {
    public static volatile long startRealtime = -1L;

    private TvComposeUtilsKt() {
    }

    public static void markStartRealtime() {
        startRealtime = SystemClock.elapsedRealtime();
    }

    public static void logRealtime(String label) {
        long start = startRealtime;
        if (start >= 0) {
            Log.d("OwnTVStartup", label + " +" + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    /**
     * The TV text button as the customise screens call it (text, onClick, modifier, style, icon,
     * enabled, autoFocus, trailing, fillWidth, composer, changed, defaults): TvActionButtons.button,
     * which takes the same arguments.
     */
    public static void TvActionButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            tv.own.owntv.ui.components.OwnTVButtonStyle style, Object icon, boolean enabled, boolean autoFocus, Object trailing, boolean fillWidth,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TvActionButtons.button(text, onClick, modifier, style, icon, enabled, autoFocus, trailing, fillWidth, composer, changed, defaults);
    }

    /** The same TV text button under the name the guide's empty state calls (EpgEmptyStateContent). */
    public static void button(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            tv.own.owntv.ui.components.OwnTVButtonStyle style, Object icon, boolean enabled, boolean autoFocus, Object trailing, boolean fillWidth,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TvActionButtons.button(text, onClick, modifier, style, icon, enabled, autoFocus, trailing, fillWidth, composer, changed, defaults);
    }

    /** The same TV text button under the name the zoom dialog calls it by; arguments and masks pass on in place. */
    public static void ActionButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            tv.own.owntv.ui.components.OwnTVButtonStyle style, Object icon, boolean enabled, boolean autoFocus, Object trailing, boolean fillWidth,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TvActionButtons.button(text, onClick, modifier, style, icon, enabled, autoFocus, trailing, fillWidth, composer, changed, defaults);
    }

    /**
     * A chip of a choice among several as the mini player settings call it (changed, onClick,
     * composer, modifier, label, selected): MiniPlayerSettings.choiceChip.
     */
    public static void TvChoiceChip(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, String label, boolean selected) {
        MiniPlayerSettings.choiceChip(onClick, modifier, label, selected, composer, 0);
    }
}
