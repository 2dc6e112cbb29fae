/*
 * An import failure that carries a byte count. Two instances are equal exactly when their counts
 * are equal.
 */
package unnamed;

public final class NotEnoughSpace implements ImportFailure {
	public final long requiredBytes;

	public NotEnoughSpace(long requiredBytes) {
		this.requiredBytes = requiredBytes;
	}

	public final String toString() {
		return MiscUtils.concatLongStrings(this.requiredBytes, "NotEnoughSpace(requiredBytes=", ")");
	}

	public final int hashCode() {
		// Long.hashCode folds the high 32 bits into the low ones, so equal counts give equal
		// hashes, as equals requires.
		return Long.hashCode(this.requiredBytes);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NotEnoughSpace)) {
			return false;
		}
		NotEnoughSpace other = (NotEnoughSpace) obj;
		return this.requiredBytes == other.requiredBytes;
	}
}
