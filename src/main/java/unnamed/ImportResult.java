package unnamed;

/**
 * How adding a source or restoring a backup ended, as the setup screens show it: ImportSuccess
 * with its counts, Failed with its reason, PasswordRequired for a sealed backup file, or one of
 * the idle and in-progress states.
 */
public interface ImportResult {
}
