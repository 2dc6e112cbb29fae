/*
 * Contract for a consumer that reports a track type, decides which formats and samples it takes,
 * and writes samples; isFormatAllowed accepts everything unless overridden.
 */
package unnamed;

public interface SampleSink {
    boolean acceptsFormat(DisplayNode displayNode);

    boolean canWriteSample(SampleBuffer sampleBuffer, ViewState viewState);

    int getTrackType();

    default boolean isFormatAllowed(DisplayNode displayNode) {
        return true;
    }

    boolean isSampleReady(ViewState viewState);

    void writeSample(ViewState viewState, long timeUs, SampleBuffer sampleBuffer, int index, boolean flag);
}
