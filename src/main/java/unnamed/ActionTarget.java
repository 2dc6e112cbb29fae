package unnamed;

/**
 * What a CallbackAction ends when it runs: {@link #finish()} closes the target (the bulk-rename
 * rules dialog's Cancel: BulkRenameCallbacks). Only the member CallbackAction calls is here.
 */
public interface ActionTarget {
    /** Ends the target (closes it without further effect). */
    void finish();
}
