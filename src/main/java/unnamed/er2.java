package unnamed;

/**
 * Outlined static helpers (R8 merged holder, obfuscated name). C is guava's
 * MathPreconditions.checkRoundingUnnecessary; g the settings screens' button (ShellButtons.button).
 */
public final class er2 {
    private er2() {
    }

    /** Throws ArithmeticException unless the value needed no rounding. */
    public static void C(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** The settings screens' text button (ShellButtons.button), with Compose's masks. */
    public static void g(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            tv.own.owntv.ui.components.OwnTVButtonStyle style, Object icon, boolean autoFocus, boolean enabled, Object trailing,
            boolean fillWidth, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ShellButtons.button(text, onClick, modifier, style, icon, autoFocus, enabled, trailing, fillWidth, composer, changed, defaults);
    }
}
