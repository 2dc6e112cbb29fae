/*
 * Value object pairing an item count with an eligibility flag; equality, hashing and text are
 * built from both fields.
 */
package unnamed;

public final class ReplacedResult implements ResultState {

    public final int itemCount;

    public final boolean eligible;

    public ReplacedResult(int itemCount, boolean eligible) {
        this.itemCount = itemCount;
        this.eligible = eligible;
    }

    public final boolean isEligible() {
        return this.eligible;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReplacedResult) {
                ReplacedResult other = (ReplacedResult) obj;
                // Both fields must match; any other type, including null, is unequal.
                if (this.itemCount == other.itemCount && this.eligible == other.eligible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: itemCount 2 and eligible true give 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.eligible) + (Integer.hashCode(this.itemCount) * 31);
    }

    @Override
    public final String toString() {
        return "Replaced(itemCount=" + this.itemCount + ", eligible=" + this.eligible + ')';
    }
}
