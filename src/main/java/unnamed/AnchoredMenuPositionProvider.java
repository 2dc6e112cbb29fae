/*
 * Supplies a context-menu position from an anchor whose layout coordinates sit in a state holder.
 * getAnchorOffset converts the stored offset from the anchor's coordinates into the caller's, and
 * getOffsetState wraps that point as a zero-size rect.
 */
package unnamed;

public final class AnchoredMenuPositionProvider implements Playlist {
    public final SettingsViewModel2 anchorHolder;
    public final long offset;

    public AnchoredMenuPositionProvider(SettingsViewModel2 settingsViewModel2, long j) {
        this.anchorHolder = settingsViewModel2;
        this.offset = j;
    }

    @Override
    public final Row getPositionProvider() {
        return SourceInfo.of(this.anchorHolder);
    }

    @Override
    public final long getAnchorOffset(DrawScope2 drawScope2) {
        DrawScope2 drawScope22 = (DrawScope2) this.anchorHolder.stateHolder.getValue();
        if (drawScope22 != null) {
            // An anchor that exists but is not yet placed gives 0 instead of a converted point.
            return !drawScope22.isPlaced() ? 0L : drawScope2.convert(drawScope22.positionOf(this.offset));
        }
        // A null holder value means the anchor has no coordinates yet; the 0L below is reached
        // only if Logger2.fail() returns.
        Diagnostics.warn("Tried to open context menu before the anchor was placed.");
        Logger2.fail();
        return 0L;
    }

    @Override
    public final PointF getOffsetState(DrawScope2 drawScope2) {
        return ComposeUtilsKt.rectFromPosAndSize(getAnchorOffset(drawScope2), 0L);
    }
}
