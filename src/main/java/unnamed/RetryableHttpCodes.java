/*
 * Exposes a constant set of seven HTTP status codes, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public final class RetryableHttpCodes implements StatusCodePolicy {
  public static final Set<Integer> retryableStatusCodes;

  static {
    retryableStatusCodes = CipherUtils.toSet(new Integer[] {300, 301, 404, 405, 410, 414, 501});
  }
}
