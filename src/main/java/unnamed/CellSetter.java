package unnamed;

public final class CellSetter implements s33 {
    public final int column;
    public final int row;

    /**
     * Passed on to G as row, then column.
     */
    public CellSetter(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final void b(Object obj) {
        int column = this.column;
        ((dt4) obj).G(this.row, column);
    }
}
