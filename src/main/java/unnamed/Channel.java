package unnamed;

import java.util.Objects;

/**
 * A TV channel.
 *
 * @param id              Channel identifier.
 * @param name            Channel name.
 * @param number          Display number, or {@code null}.
 * @param cmd             Stream descriptor.
 * @param logo            Logo, or {@code null}.
 * @param xmltvId         XMLTV channel id, or {@code null}.
 * @param genreId         Genre id, or {@code null}.
 * @param archive         {@code true} if an archive is available for this channel.
 * @param archiveDuration Duration of the archive.
 */
public final class Channel {
    public final String id;
    public final String name;
    public final String number;
    public final String cmd;
    public final String logo;
    public final String xmltvId;
    public final String genreId;
    public final boolean archive;
    public final int archiveDuration;

    /**
     * id, name and cmd are dereferenced in equals and hashCode, so they must not be null; the
     * other strings may be.
     */
    public Channel(String id, String name, String number, String cmd, String logo,
                   String xmltvId, String genreId, boolean archive, int archiveDuration) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.cmd = cmd;
        this.logo = logo;
        this.xmltvId = xmltvId;
        this.genreId = genreId;
        this.archive = archive;
        this.archiveDuration = archiveDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel that)) return false;
        // Every field takes part, so two entries with the same id but a different logo or number
        // are not equal.
        return id.equals(that.id)
                && name.equals(that.name)
                && Objects.equals(number, that.number)
                && cmd.equals(that.cmd)
                && Objects.equals(logo, that.logo)
                && Objects.equals(xmltvId, that.xmltvId)
                && Objects.equals(genreId, that.genreId)
                && archive == that.archive
                && archiveDuration == that.archiveDuration;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals, using 0 for a null string, so equal channels hash
        // alike; a new field belongs in both.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + cmd.hashCode();
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (xmltvId != null ? xmltvId.hashCode() : 0);
        result = 31 * result + (genreId != null ? genreId.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(archive);
        result = 31 * result + Integer.hashCode(archiveDuration);
        return result;
    }

    @Override
    public final String toString() {
        return "Channel(id=" + id + ", name=" + name + ", number=" + number + ", cmd=" + cmd
                + ", logo=" + logo + ", xmltvId=" + xmltvId + ", genreId=" + genreId
                + ", archive=" + archive + ", archiveDuration=" + archiveDuration + ")";
    }
}
