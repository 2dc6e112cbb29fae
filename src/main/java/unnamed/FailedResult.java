package unnamed;

/**
 * A download state for a failure, carrying the failure and optional retry info. equals, hashCode
 * and toString all cover both fields.
 */
public final class FailedResult implements DownloadState {
    public final ImportFailure failure;
    public final UpdateInfo retryInfo;

    public FailedResult(ImportFailure failure, UpdateInfo retryInfo) {
        this.failure = failure;
        this.retryInfo = retryInfo;
    }

    /**
     * This constructor leaves retryInfo null.
     */
    public FailedResult(ImportFailure failure) {
        this(failure, null);
    }

    public final ImportFailure getFailure() {
        return this.failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult df = (FailedResult) obj;
        if (!Objects2.areEqual(this.failure, df.failure)) {
            return false;
        }
        return Objects2.areEqual(this.retryInfo, df.retryInfo);
    }

    @Override
    public final int hashCode() {
        // hashCode returns failure.hashCode() * 31 plus the retry info's hash, or 0 when it is
        // null. A null failure throws NullPointerException here.
        int iHashCode = this.failure.hashCode() * 31;
        UpdateInfo info = this.retryInfo;
        return iHashCode + (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ", retryInfo=" + this.retryInfo + ")";
    }
}
