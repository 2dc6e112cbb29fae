package unnamed;

/**
 * Marks a policy over HTTP status codes; RetryableHttpCodes, the one implementer, keeps the set
 * of codes it treats as retryable.
 */
public interface StatusCodePolicy {
}
