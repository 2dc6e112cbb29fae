/*
 * Immutable record of a cached subtitle file. It holds the file's source, its optional
 * OpenSubtitles file id, its language, release and format, whether it is for hearing-impaired
 * viewers, its file name and cached path, and when it was last used. Equality, hashing and
 * toString cover all eleven fields. withId produces a copy under a different id.
 */
package unnamed;

public final class SubtitleCache {
    public final long id;
    public final String source;
    public final Long openSubFileId;
    public final String language;
    public final String languageName;
    public final String releaseName;
    public final String format;
    public final boolean hearingImpaired;
    public final String fileName;
    public final String cachedPath;
    public final long lastUsedAt;

    public SubtitleCache(long id, String source, Long openSubFileId, String language,
                         String languageName, String releaseName, String format,
                         boolean hearingImpaired, String fileName, String cachedPath,
                         long lastUsedAt) {
        this.id = id;
        this.source = source;
        this.openSubFileId = openSubFileId;
        this.language = language;
        this.languageName = languageName;
        this.releaseName = releaseName;
        this.format = format;
        this.hearingImpaired = hearingImpaired;
        this.fileName = fileName;
        this.cachedPath = cachedPath;
        this.lastUsedAt = lastUsedAt;
    }

    /**
     * Leaves id at 0 and uses bit 0x80 of flags to override hearingImpaired. When the bit is set,
     * false is stored whatever the argument. For example, flags 0x80 with true stores false, while
     * flags 0 with true stores true.
     */
    public SubtitleCache(String source, Long openSubFileId, String language, String languageName,
                         String releaseName, String format, boolean hearingImpaired,
                         String fileName, String cachedPath, long lastUsedAt, int flags) {
        this(0L, source, openSubFileId, language, languageName, releaseName, format,
                (flags & 0x80) != 0 ? false : hearingImpaired, fileName, cachedPath, lastUsedAt);
    }

    public final long getId() { return id; }

    public final String getSource() { return source; }

    public final Long getOpenSubFileId() { return openSubFileId; }

    public final String getLanguage() { return language; }

    public final String getLanguageName() { return languageName; }

    public final String getReleaseName() { return releaseName; }

    public final String getFormat() { return format; }

    public final boolean isHearingImpaired() { return hearingImpaired; }

    public final String getFileName() { return fileName; }

    public final String getCachedPath() { return cachedPath; }

    public final long getLastUsedAt() { return lastUsedAt; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubtitleCache)) return false;
        SubtitleCache s = (SubtitleCache) other;
        if (id != s.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(source, s.source)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(openSubFileId, s.openSubFileId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(language, s.language)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(languageName, s.languageName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(releaseName, s.releaseName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(format, s.format)) return false;
        if (hearingImpaired != s.hearingImpaired) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fileName, s.fileName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(cachedPath, s.cachedPath)) return false;
        if (lastUsedAt != s.lastUsedAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates the fields in declaration order with multiplier 31, and a null Long or
        // String here adds 0. Any change to the fields compared in equals must be mirrored here,
        // so that equal entries keep equal hashes.
        int result = Long.hashCode(id) * 31;
        result = DataClassFormat.hash(source, result, 31);
        result = (result + (openSubFileId == null ? 0 : openSubFileId.hashCode())) * 31;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        result = (result + (languageName == null ? 0 : languageName.hashCode())) * 31;
        result = (result + (releaseName == null ? 0 : releaseName.hashCode())) * 31;
        // Adds the format hash, then folds in hearingImpaired through the DataClassFormat helper.
        result = DataClassFormat.hash((result + (format == null ? 0 : format.hashCode())) * 31, 31, hearingImpaired);
        result = DataClassFormat.hash(fileName, result, 31);
        result = DataClassFormat.hash(cachedPath, result, 31);
        return Long.hashCode(lastUsedAt) + result;
    }

    @Override
    public final String toString() {
        // The output is labelled SubtitleCacheEntity rather than the class name and lists every
        // field in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("SubtitleCacheEntity(id="); sb.append(id);
        sb.append(", source="); sb.append(source);
        sb.append(", openSubFileId="); sb.append(openSubFileId);
        sb.append(", language="); sb.append(language);
        sb.append(", languageName="); sb.append(languageName);
        sb.append(", releaseName="); sb.append(releaseName);
        sb.append(", format="); sb.append(format);
        sb.append(", hearingImpaired="); sb.append(hearingImpaired);
        sb.append(", fileName="); sb.append(fileName);
        sb.append(", cachedPath="); sb.append(cachedPath);
        sb.append(", lastUsedAt="); sb.append(lastUsedAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Copies every field except id, which becomes newId. The given entry itself is not modified.
     */
    public static SubtitleCache withId(SubtitleCache entry, long newId) {
        return new SubtitleCache(newId, entry.source, entry.openSubFileId, entry.language,
                entry.languageName, entry.releaseName, entry.format, entry.hearingImpaired,
                entry.fileName, entry.cachedPath, entry.lastUsedAt);
    }
}
