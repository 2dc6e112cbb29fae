package unnamed;

public abstract class PriorityDefaults {
    /**
     * Holds FontWeight Medium (W500) as the default and Normal (W400) as the fallback.
     */
    public static final androidx.compose.ui.text.font.FontWeight defaultPriority = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight fallbackPriority = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
}
