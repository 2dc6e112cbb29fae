package unnamed;

/**
 * A series sort order shown by the sort-order dialog (EpgIndexDao.SortOrderDialog): two flags,
 * each switched on its own by BooleanCallbackAdapter (mode 0 the first, any other mode the
 * second). Value equality over both flags.
 */
public final class SortOrderDefault {
    public final boolean first;
    public final boolean second;

    public SortOrderDefault(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SortOrderDefault)) return false;
        SortOrderDefault that = (SortOrderDefault) other;
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.first) * 31 + Boolean.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "SortOrderDefault(first=" + this.first + ", second=" + this.second + ")";
    }
}
