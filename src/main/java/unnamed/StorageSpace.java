/*
 * Value pair of free and total byte counts, compared, hashed and printed by both fields.
 */
package unnamed;

public final class StorageSpace {
  public final long freeBytes;
  public final long totalBytes;

  public StorageSpace(long freeBytes, long totalBytes) {
    this.freeBytes = freeBytes;
    this.totalBytes = totalBytes;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof StorageSpace)) {
      return false;
    } else {
      StorageSpace other = (StorageSpace)obj;
      if (this.freeBytes != other.freeBytes) {
        return false;
      } else {
        return this.totalBytes == other.totalBytes;
      }
    }
  }

  public int hashCode() {
    // Example: freeBytes 10 and totalBytes 20 hash to 10 * 31 + 20 = 330.
    int hash = Long.hashCode(this.freeBytes);
    return hash * 31 + Long.hashCode(this.totalBytes);
  }

  public String toString() {
    // The printed label is Space rather than the class name, so the text reads
    // Space(freeBytes=..., totalBytes=...).
    StringBuilder builder = (new StringBuilder()).append("Space(freeBytes=");
    long value = this.freeBytes;
    StringBuilder builder2 = builder.append(value).append(", totalBytes=");
    value = this.totalBytes;
    return builder2.append(value).append(")").toString();
  }
}
