package unnamed;

/**
 * Outlined StringBuilder starts (R8 merged the app's "new StringBuilder().append(text)" into one
 * helper). Only the shape the app calls is here.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding text, for the caller to go on appending (a query's head, say). */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
