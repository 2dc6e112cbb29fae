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

    /**
     * A picker's row (the playlist picker's): [label] as a full-width button, filled when it is the
     * [selected] choice, else outlined; [changed] is Compose's mask.
     */
    public static void j(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, String label, boolean selected) {
        ShellButtons.button(label, onClick, modifier, selected ? tv.own.owntv.ui.components.OwnTVButtonStyle.PRIMARY
                : tv.own.owntv.ui.components.OwnTVButtonStyle.SECONDARY, null, false, true, null, true, composer, 0, 0);
    }
}
