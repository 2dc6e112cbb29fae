package unnamed;

/**
 * Copy of protobuf-lite's Utf8.UnpairedSurrogateException: a string holds a surrogate char that
 * is not part of a valid pair, so it has no UTF-8 form.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
