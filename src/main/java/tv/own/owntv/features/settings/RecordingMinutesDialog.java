package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recording settings' minutes dialog under the name they call it by (PlaybackOverlay): the
 * first commit's value dialog (PlayerUtils.PlaybackOverlay, kept out of the build with PlayerUtils)
 * in short, RecordingSettingsPartsKt.minutesDialog. Bit 4 of defaults set means step takes its
 * default, 1; num, url and nowPlaying are taken as the callers give them (null) and not shown.
 */
public final class RecordingMinutesDialog {
    private RecordingMinutesDialog() {
    }

    public static void PlaybackOverlay(String title, int value, int minValue, int maxValue, int step, Integer num, String url,
            String nowPlaying, String unitLabel, Function1 onValueChange, Function0 onDone, Function0 onDismiss, Composer composer,
            int changed, int defaults) {
        RecordingSettingsPartsKt.minutesDialog(title, value, minValue, maxValue, (defaults & 0x10) != 0 ? 1 : step, unitLabel,
                onValueChange, onDone, onDismiss, composer, 0);
    }
}
