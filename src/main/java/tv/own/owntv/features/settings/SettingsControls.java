package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The settings' small controls under the name the first commit's screens call them by; only the
 * members called from compiled code are written. StepperButton(changed, onClick, composer,
 * modifier, description, enabled) is a stepper's minus or plus button (MiniPlayerSettings).
 */
public final class SettingsControls {
    private SettingsControls() {
    }

    public static void StepperButton(int changed, Function0 onClick, Composer composer, Modifier modifier, String description, boolean enabled) {
        unnamed.MiniPlayerSettings.stepperButton(onClick, modifier, description, enabled, composer, 0);
    }
}
