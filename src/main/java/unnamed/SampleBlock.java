/*
 * Base holder for sample data; both arrays are cloned, so later edits to the caller's arrays do
 * not reach this object.
 */
package unnamed;

public abstract class SampleBlock {
    public final short[] shorts;
    public final byte[] bytes;
    public final float scale;
    public final String label;

    public SampleBlock(short[] shorts, byte[] bytes, float scale, String label) {
        this.shorts = shorts.clone();
        this.bytes = bytes.clone();
        this.scale = scale;
        this.label = label;
    }
}
