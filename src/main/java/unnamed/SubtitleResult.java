/*
 * Immutable subtitle search result with a file id, language and languageName, release name, three
 * flags and a download count, plus value equality, hashing and a text form over all eight fields.
 */
package unnamed;

/** One search result. */
public final class SubtitleResult {
    /**
     * Compared first in equals and seeds the hash through Long.hashCode.
     */
    public final long fileId;
    public final String language;
    public final String languageName;
    public final String releaseName;
    public final boolean hearingImpaired;
    public final boolean aiTranslated;
    public final boolean fromTrusted;
    /**
     * Added last in hashCode through Integer.hashCode, so it is not multiplied by 31.
     */
    public final int downloads;

    public SubtitleResult(
            long fileId,
            String language,
            String languageName,
            String releaseName,
            boolean hearingImpaired,
            boolean aiTranslated,
            boolean fromTrusted,
            int downloads) {

        this.fileId = fileId;
        this.language = language;
        this.languageName = languageName;
        this.releaseName = releaseName;
        this.hearingImpaired = hearingImpaired;
        this.aiTranslated = aiTranslated;
        this.fromTrusted = fromTrusted;
        this.downloads = downloads;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference; the three
     * strings are compared with Intrinsics.areEqual, which accepts nulls.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleResult)) {
            return false;
        }
        SubtitleResult that = (SubtitleResult) other;
        if (this.fileId != that.fileId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.languageName, that.languageName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.releaseName, that.releaseName)) {
            return false;
        }
        if (this.hearingImpaired != that.hearingImpaired) {
            return false;
        }
        if (this.aiTranslated != that.aiTranslated) {
            return false;
        }
        if (this.fromTrusted != that.fromTrusted) {
            return false;
        }
        if (this.downloads == that.downloads) {
            return true;
        }
        return false;
    }

    /**
     * Each step adds the next field's hash to the running value and multiplies by 31, with null
     * strings adding 0. For fileId 5 and all strings null: 5*31 = 155, then 4805, 148955 and
     * 4617605 before the flags are mixed in.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.fileId) * 31;
        String str = this.language;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.languageName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.releaseName;
        // hearingImpaired, aiTranslated and fromTrusted are folded in that order through
        // DataClassFormat.hash, each with multiplier 31, before downloads is added.
        return Integer.hashCode(this.downloads)
                + DataClassFormat.hash(
                        DataClassFormat.hash(
                                DataClassFormat.hash(
                                        (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31,
                                        31,
                                        this.hearingImpaired),
                                31,
                                this.aiTranslated),
                        31,
                        this.fromTrusted);
    }

    /**
     * The text is labelled "Result(" rather than with the class name, and lists fields in
     * declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(fileId=");
        sb.append(this.fileId);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", releaseName=");
        sb.append(this.releaseName);
        sb.append(", hearingImpaired=");
        sb.append(this.hearingImpaired);
        sb.append(", aiTranslated=");
        sb.append(this.aiTranslated);
        sb.append(", fromTrusted=");
        sb.append(this.fromTrusted);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(")");
        return sb.toString();
    }
}
