package unnamed;

/**
 * One labelled line of a sync run's report (PlaybackStats.collectEntries): a key and its value,
 * with an optional detail and a level.
 */
public final class StatItem {
    public final String key;
    public final String value;
    public final String detail;
    public final int level;

    public StatItem(String key, String value, String detail, int level) {
        this.key = key;
        this.value = value;
        this.detail = detail;
        this.level = level;
    }

    /** Bit 4 of mask sets detail to null and bit 8 sets level to 0. */
    public StatItem(String key, String value, String detail, int level, int mask) {
        this(key, value, (mask & 4) != 0 ? null : detail, (mask & 8) != 0 ? 0 : level);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatItem)) {
            return false;
        }
        StatItem o = (StatItem) other;
        return java.util.Objects.equals(key, o.key) && java.util.Objects.equals(value, o.value)
                && java.util.Objects.equals(detail, o.detail) && level == o.level;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, value, detail, level);
    }

    @Override
    public String toString() {
        return "StatItem(key=" + key + ", value=" + value + ", detail=" + detail + ", level=" + level + ")";
    }
}
