package unnamed;

/**
 * A pending piece of work that is run when its owner flushes (FlushTask runs a stored function).
 */
public interface FlushAction {
    void flush();
}
