package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    /**
     * Holds the empty CompositionLocalMap, read once when this class loads.
     */
    public static final androidx.compose.runtime.CompositionLocalMap defaultOptions = androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty();
}
