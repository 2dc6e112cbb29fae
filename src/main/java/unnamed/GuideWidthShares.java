/*
 * Holds the channel and guide column shares as a value type, with equality, hashing and a text
 * form over both fields.
 */
package unnamed;

public final class GuideWidthShares {
    public final int channels;
    public final int epg;

    public GuideWidthShares(int channels, int epg) {
        this.channels = channels;
        this.epg = epg;
    }

    /**
     * Valid only when each share lies from 10 to 90 and the two sum to 100, so 30 and 70 pass
     * while 5 and 95, or 40 and 50, fail.
     */
    public final boolean isValidShare() {
        int channels = this.channels;
        if (10 <= channels && channels < 91) {
            int epg = this.epg;
            if (10 <= epg && epg < 91 && channels + epg == 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideWidthShares)) {
            return false;
        }
        GuideWidthShares guideWidthShares = (GuideWidthShares) obj;
        return this.channels == guideWidthShares.channels && this.epg == guideWidthShares.epg;
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining both fields as 31 times channels plus epg.
        return Integer.hashCode(this.epg) + (Integer.hashCode(this.channels) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuideWidthShares(channels=");
        sb.append(this.channels);
        sb.append(", epg=");
        sb.append(this.epg);
        sb.append(")");
        return sb.toString();
    }
}
