package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    /**
     * Holds ComposeRoot.DEFAULT, read once when this class loads.
     */
    public static final ComposeRoot defaultOptions = ComposeRoot.DEFAULT;
}
