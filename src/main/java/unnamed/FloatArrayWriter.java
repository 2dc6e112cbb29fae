/*
 * Callback that writes a float value into a caller-supplied float array.
 */
package unnamed;

public interface FloatArrayWriter {
    void write(float value, float[] values);
}
