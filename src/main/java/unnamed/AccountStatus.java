/*
 * Immutable result of an account check: expiry as milliseconds and as text, a status string, a
 * trial flag, and active and maximum connection counts. A bitmask in the constructor lets callers
 * leave out any argument. Equality, hashing and the "Ok(...)" text each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStatus implements AccountCheckResult {
  public final int activeConnections;
  public final Long expiryMs;
  public final String expiryText;
  public final int maxConnections;
  public final String status;
  public final boolean trial;

  /** Each set bit of {@code defaults} replaces the matching argument with its default value. */
  public AccountStatus(
      Long expiryMs,
      String expiryText,
      String status,
      boolean trial,
      int activeConnections,
      int maxConnections,
      int defaults) {
    // Bits 1, 2, 4, 8, 16 and 32 reset the arguments in parameter order. For example, defaults =
    // 48 (16 | 32) keeps the first four arguments but stores -1 active and 0 maximum connections.
    this.expiryMs = (defaults & 1) != 0 ? null : expiryMs;
    this.expiryText = (defaults & 2) != 0 ? null : expiryText;
    this.status = (defaults & 4) != 0 ? null : status;
    this.trial = (defaults & 8) == 0 ? trial : false;
    // An omitted active count becomes -1 rather than 0, so it differs from the omitted maximum's
    // 0.
    this.activeConnections = (defaults & 16) != 0 ? -1 : activeConnections;
    this.maxConnections = (defaults & 32) != 0 ? 0 : maxConnections;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountStatus contentData)) {
      return false;
    }
    // The three nullable fields go through Intrinsics.areEqual, so two nulls compare equal and no
    // NullPointerException occurs.
    if (!Intrinsics.areEqual(this.expiryMs, contentData.expiryMs)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.expiryText, contentData.expiryText)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status, contentData.status)) {
      return false;
    }
    if (this.trial != contentData.trial) {
      return false;
    }
    if (this.activeConnections != contentData.activeConnections) {
      return false;
    }
    return this.maxConnections == contentData.maxConnections;
  }

  @Override
  public final int hashCode() {
    Long l = this.expiryMs;
    // A null field contributes 0. Fields fold in the order expiryMs, expiryText, status, trial,
    // activeConnections, maxConnections, multiplying by 31 between steps, so values equal under
    // equals give equal hashes.
    int hash = (l == null ? 0 : l.hashCode()) * 31;
    String expiry = this.expiryText;
    int hash2 = (hash + (expiry == null ? 0 : expiry.hashCode())) * 31;
    String statusText = this.status;
    return Integer.hashCode(this.maxConnections)
        + (Integer.hashCode(this.activeConnections) + (Boolean.hashCode(this.trial) + (hash2 + (statusText != null ? statusText.hashCode() : 0)) * 31) * 31) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Ok(expiryMs=");
    sb.append(this.expiryMs);
    sb.append(", expiryText=");
    sb.append(this.expiryText);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", trial=");
    sb.append(this.trial);
    sb.append(", activeConnections=");
    sb.append(this.activeConnections);
    sb.append(", maxConnections=");
    sb.append(this.maxConnections);
    sb.append(")");
    return sb.toString();
  }
}
