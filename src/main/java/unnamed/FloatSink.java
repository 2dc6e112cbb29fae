/*
 * Callback taking float arrays stamped with a time, plus a reset call.
 */
package unnamed;

public interface FloatSink {
    void reset();

    void write(long time, float[] values);
}
