/*
 * Value object pairing a count with a refreshFailed flag; it is compared, hashed and printed field
 * by field.
 */
package unnamed;

public final class ShowingState implements TrendingStatus {
    public final int count;
    public final boolean refreshFailed;

    public ShowingState(int count, boolean refreshFailed) {
        this.count = count;
        this.refreshFailed = refreshFailed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowingState)) {
            return false;
        }
        ShowingState other = (ShowingState) obj;
        if (count != other.count) {
            return false;
        }
        return refreshFailed == other.refreshFailed;
    }

    @Override
    public final int hashCode() {
        // Worked example: count 3 and refreshFailed false give 3 * 31 + 1237 = 1330.
        int result = Integer.hashCode(count) * 31;
        return Boolean.hashCode(refreshFailed) + result;
    }

    @Override
    public final String toString() {
        return "Showing(count=" + count + ", refreshFailed=" + refreshFailed + ")";
    }
}
