package unnamed;

/**
 * The four accent roles of one scheme as Compose colours (packed longs), made by
 * ThemeColors2.toColors or from an AccentColor through Collections3.
 */
public final class AccentRoles {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;

    public AccentRoles(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
    }
}
