/*
 * Value describing an available update: a version, release notes and an APK URL. equals and
 * hashCode call methods on all three fields, so none of them may be null.
 */
package unnamed;

public final class UpdateInfo {

  public final String notes;
  public final String version;
  public final String apkUrl;

  public UpdateInfo(String version, String notes, String apkUrl) {
    this.version = version;
    this.notes = notes;
    this.apkUrl = apkUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UpdateInfo contentData)) {
      return false;
    }
    // Equality requires all three strings to match exactly.
    if (!this.version.equals(contentData.version) || !this.notes.equals(contentData.notes) || !this.apkUrl.equals(contentData.apkUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The version hash times 31 and the notes go through MiscUtils.hashString, and the URL's hash
    // is added to that result.
    return this.apkUrl.hashCode()
        + MiscUtils.hashString(notes, this.version.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("UpdateInfo(version=");
    sb.append(this.version);
    sb.append(", notes=");
    sb.append(this.notes);
    sb.append(", apkUrl=");
    sb.append(this.apkUrl);
    sb.append(")");
    return sb.toString();
  }
}
