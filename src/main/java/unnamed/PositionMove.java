/*
 * Value type pairing an item id with a sort order, with equality, hashing and text built from both
 * fields.
 */
package unnamed;

public final class PositionMove {
    public final long id;
    public final int sortOrder;

    public PositionMove(long id, int sortOrder) {
        this.id = id;
        this.sortOrder = sortOrder;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionMove)) {
            return false;
        }
        PositionMove positionMove = (PositionMove) obj;
        // Two moves are equal only when both the id and the sort order match.
        return this.id == positionMove.id && this.sortOrder == positionMove.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash times 31 with the sort order: id 1 and sortOrder 2 give 31 + 2 = 33.
        return Integer.hashCode(this.sortOrder) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "PositionMove(id=" + this.id + ", sortOrder=" + this.sortOrder + ")";
    }
}
