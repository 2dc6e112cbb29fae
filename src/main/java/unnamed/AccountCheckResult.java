package unnamed;

/**
 * The result of checking a source's account (PlaylistChecker): AccountStatus when the account is
 * usable, or invalid credentials, expired, or an error with its message.
 */
public interface AccountCheckResult {
}
