package tv.own.owntv.features.shell.components;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.guidetv.app.direct.R;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Stand-in for a helper of the settings components that SettingsComponents4 calls while the
 * first-commit file holding it is kept out of the build: formatEpgShift is
 * SettingsComponents7.EpgShiftLabel (same rules, same strings).
 */
public final class SettingsDialogParts {
    private SettingsDialogParts() {
    }

    /**
     * An EPG time shift in minutes as a signed label: zero is "off"; otherwise the typographic minus
     * or a plus, then minutes, hours, or hours and minutes, numbers in the first locale of the
     * configuration (Locale.US when there is none). 45 is "+45 min", -120 "−2 h", 90 "+1 h 30 min".
     */
    public static String formatEpgShift(int shiftMinutes, Composer composer) {
        composer.startReplaceGroup(-678677506);
        if (shiftMinutes == 0) {
            String off = StringResources_androidKt.stringResource(R.string.common_off, composer, 0);
            composer.endReplaceGroup();
            return off;
        }
        Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                .getLocales().get(0);
        NumberFormat numbers = NumberFormat.getIntegerInstance(locale == null ? Locale.US : locale);
        String sign = shiftMinutes < 0 ? "\u2212" : "+";
        int total = Math.abs(shiftMinutes);
        int hours = total / 60;
        int minutes = total % 60;
        String label;
        if (hours == 0) {
            label = StringResources_androidKt.stringResource(R.string.content_epg_shift_minutes,
                    new Object[]{sign, numbers.format(minutes)}, composer, 0);
        } else if (minutes == 0) {
            label = StringResources_androidKt.stringResource(R.string.content_epg_shift_hours,
                    new Object[]{sign, numbers.format(hours)}, composer, 0);
        } else {
            label = StringResources_androidKt.stringResource(R.string.content_epg_shift_hours_minutes,
                    new Object[]{sign, numbers.format(hours), numbers.format(minutes)}, composer, 0);
        }
        composer.endReplaceGroup();
        return label;
    }
}
