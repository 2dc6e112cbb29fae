package unnamed;

/**
 * One accent colour's roles for both themes: dark for the dark theme, light for the light one
 * (ThemeColors.schemeFor picks by its light flag).
 */
public final class AccentScheme {
    public final AccentRoleValues dark;
    public final AccentRoleValues light;

    public AccentScheme(AccentRoleValues dark, AccentRoleValues light) {
        this.dark = dark;
        this.light = light;
    }
}
