/*
 * Immutable pair of a StreamInfoLabel and an InfoValue with value equality.
 */
package unnamed;

import tv.own.owntv.player.StreamInfoLabel;

public final class StreamInfoRow {
    public final StreamInfoLabel label;
    public final InfoValue value;

    public StreamInfoRow(StreamInfoLabel label, InfoValue value) {
        label.getClass();
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamInfoRow)) {
            return false;
        }
        StreamInfoRow o = (StreamInfoRow) other;
        // Labels compare by reference and values by equals. value is not null-checked, so equals
        // and hashCode need a non-null value.
        return label == o.label && value.equals(o.value);
    }

    @Override
    public final int hashCode() {
        // The label hash times 31 plus the value hash, built from the same fields that equals
        // uses.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StreamInfoRow(label=" + this.label + ", value=" + this.value + ")";
    }
}
