/*
 * Listener event that reports a surface size: invoke casts its argument to a Media3
 * Player.Listener and calls onSurfaceSizeChanged, passing row as the width and column as the
 * height.
 */
package unnamed;

public final class CellSetter implements androidx.media3.common.util.ListenerSet.Event {
    public final int column;
    public final int row;

    public CellSetter(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final void invoke(Object obj) {
        int column = this.column;
        ((androidx.media3.common.Player.Listener) obj).onSurfaceSizeChanged(this.row, column);
    }
}
