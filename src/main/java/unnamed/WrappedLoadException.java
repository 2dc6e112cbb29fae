package unnamed;

/**
 * Adds nothing to LoadException. It only lets callers tell this case apart by type.
 */
public final class WrappedLoadException extends LoadException {
    public WrappedLoadException(Exception exc, int i) {
        super(exc, i);
    }
}
