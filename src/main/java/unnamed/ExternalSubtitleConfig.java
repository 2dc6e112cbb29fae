/*
 * Immutable value describing an external subtitle: its path, title, optional language and source.
 * Equality, hash code and text form all use all four fields, so two configs with the same values
 * compare equal and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.player.ExternalSubtitleSource;

public final class ExternalSubtitleConfig {
    public final String path;
    public final String title;
    public final String language;
    public final ExternalSubtitleSource source;

    public ExternalSubtitleConfig(String path, String title, String language, ExternalSubtitleSource source) {
        // Each getClass call throws NullPointerException on a null argument, so path, title and
        // source must be non-null. Language is not checked and may be null.
        path.getClass();
        title.getClass();
        source.getClass();
        this.path = path;
        this.title = title;
        this.language = language;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalSubtitleConfig)) {
            return false;
        }
        ExternalSubtitleConfig cfg = (ExternalSubtitleConfig) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.path, cfg.path)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, cfg.title)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.language, cfg.language)
                && this.source == cfg.source;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.path.hashCode() * 31;
        int hashCode2 = DataClassFormat.hash(this.title, hashCode, 31);
        String str = this.language;
        // The fields are folded in the order path, title, language, source, multiplying by 31
        // between them. A null language adds 0, which keeps the hash consistent with equals.
        return ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31) + this.source.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.path;
        String str2 = this.title;
        String str3 = this.language;
        ExternalSubtitleSource externalSubtitleSource = this.source;
        StringBuilder s = DataClassFormat.start("ExternalSubCfg(path=", str, ", title=", str2, ", lang=");
        s.append(str3);
        s.append(", source=");
        s.append(externalSubtitleSource);
        s.append(")");
        return s.toString();
    }
}
