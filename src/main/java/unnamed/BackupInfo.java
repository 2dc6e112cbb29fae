package unnamed;

/** The last backup as the settings store records it: when, how many bytes, where, and whether encrypted. */
public final class BackupInfo {
    public final long at;
    public final long bytes;
    public final String path;
    public final boolean encrypted;

    public BackupInfo(long at, long bytes, String path, boolean encrypted) {
        this.at = at;
        this.bytes = bytes;
        this.path = path;
        this.encrypted = encrypted;
    }

    public final long getAt() {
        return this.at;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean getEncrypted() {
        return this.encrypted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupInfo)) return false;
        BackupInfo that = (BackupInfo) other;
        return this.at == that.at && this.bytes == that.bytes && this.path.equals(that.path) && this.encrypted == that.encrypted;
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(this.at) * 31 + Long.hashCode(this.bytes)) * 31 + this.path.hashCode()) * 31 + Boolean.hashCode(this.encrypted);
    }

    @Override
    public final String toString() {
        return "BackupInfo(at=" + this.at + ", bytes=" + this.bytes + ", path=" + this.path + ", encrypted=" + this.encrypted + ")";
    }
}
