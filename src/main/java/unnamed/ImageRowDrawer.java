/*
 * Drawing action run against a PaintScope. It draws the row items from origin at rowFraction, then
 * a band of RowDefaults.BAND_ITEMS sized from the canvas height with bandAlpha, then ends the
 * layer. Last it fills a bar with brush, as wide as the canvas and barHeight tall, starting at
 * packed offset 0.
 */
package unnamed;

import java.util.List;

public final class ImageRowDrawer implements Action {
    public final List items;
    public final long origin;
    public final float rowFraction;
    public final float bandAlpha;
    public final PaintBrush brush;
    public final float barHeight;

    public ImageRowDrawer(List list, long j, float f, float f2, PaintBrush paintBrush, float f3) {
        this.items = list;
        this.origin = j;
        this.rowFraction = f;
        this.bandAlpha = f2;
        this.brush = paintBrush;
        this.barHeight = f3;
    }

    @Override
    public final Object perform(Object obj) {
        PaintScope hw = (PaintScope) obj;
        hw.getClass();
        FileResolver.drawRow(hw, this.items, this.origin, this.rowFraction);
        List list = RowDefaults.BAND_ITEMS;
        CanvasState canvas = hw.canvas;
        // Masking with 0xFFFFFFFF keeps the low half of the packed size, which is the height. Both
        // values read that same half.
        float intBitsToFloat = Float.intBitsToFloat((int) (canvas.packedSize() & 4294967295L));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (canvas.packedSize() & 4294967295L));
        float f = this.bandAlpha;
        // Example: a canvas height of 1000 passes 580 (0.58 × 1000) and 1000 as the band's two
        // extents.
        FileResolver.drawBand(hw, list, intBitsToFloat * 0.58f, intBitsToFloat2, f);
        hw.finishLayer();
        PaintBrush brushValue = this.brush;
        // width taken from the canvas size (high 32 bits), height from barHeight (low 32 bits)
        long packed = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.packedSize() >> 32)))) << 32) | (((long) Float.floatToRawIntBits(this.barHeight)) & 4294967295L);
        CanvasState.fillRect(hw, brushValue, 0L, packed, 0.0f, null, 122);
        return UnitResult.INSTANCE;
    }
}
