/*
 * Mutable record for a media item identified by key, holding a title, a subtitle and watched,
 * downloaded and hidden flags. Every accessor and mark method switches on kind, but both branches
 * do the same thing, so kind changes no result. markWatched and markDownloaded only ever set their
 * flag to true, and no method here clears either flag.
 */
package unnamed;

public final class MediaEntry {
    /**
     * Fixed at construction and read only by the switch statements below.
     */
    public final byte kind;
    public final String key;
    /**
     * Public and mutable; title, subtitle and hidden have no setters here, so they are assigned
     * directly.
     */
    public String title;
    public String subtitle;
    public boolean watched;
    public boolean downloaded;
    public boolean hidden;

    public MediaEntry(String str, byte b) {
        this.kind = b;
        this.key = str;
    }

    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return this.title;
            default:
                return this.title;
        }
    }

    public final boolean isWatched() {
        switch (this.kind) {
            case 0:
                return this.watched;
            default:
                return this.watched;
        }
    }

    public final String getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    public final boolean isHidden() {
        switch (this.kind) {
            case 0:
                return this.hidden;
            default:
                return this.hidden;
        }
    }

    public final String getSubtitle() {
        switch (this.kind) {
            case 0:
                return this.subtitle;
            default:
                return this.subtitle;
        }
    }

    public final boolean isDownloaded() {
        switch (this.kind) {
            case 0:
                return this.downloaded;
            default:
                return this.downloaded;
        }
    }

    public final void markWatched() {
        switch (this.kind) {
            case 0:
                this.watched = true;
                return;
            default:
                this.watched = true;
                return;
        }
    }

    public final void markDownloaded() {
        switch (this.kind) {
            case 0:
                this.downloaded = true;
                return;
            default:
                this.downloaded = true;
                return;
        }
    }
}
